/*
 * Connects GdprConsentFragment to its inflated layout. The constructor looks up every view by id,
 * checks its type and assigns it to the matching fragment field. It then attaches a click handler
 * on the back arrow that calls closeGdprConsent. unbind reverses this by clearing each field and
 * the click handler, so the fragment no longer holds the views; it may be called only once per
 * binding.
 */
package pl.obvania.view.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.obvania.R;

public class GdprConsentFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and null afterwards, which is how a second unbind is detected.
   */
  private GdprConsentFragment target;

  /**
   * Holds the back arrow view so unbind can detach its click listener.
   */
  private View view7f090062;

  public GdprConsentFragment_ViewBinding(final GdprConsentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent from the layout or
    // the view has another type, so layout and field declarations must stay in step.
    target.gdprHeader = Utils.findRequiredViewAsType(source, R.id.gdpr_header, "field 'gdprHeader'", TextView.class);
    target.consentSwitchText = Utils.findRequiredViewAsType(source, R.id.consent_switch_text, "field 'consentSwitchText'", TextView.class);
    target.consentSwitch = Utils.findRequiredViewAsType(source, R.id.consent_switch, "field 'consentSwitch'", Switch.class);
    target.gdprHeaderOne = Utils.findRequiredViewAsType(source, R.id.gdpr_header_one, "field 'gdprHeaderOne'", TextView.class);
    target.gdprHeaderTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_header_two, "field 'gdprHeaderTwo'", TextView.class);
    target.gdprHeaderThree = Utils.findRequiredViewAsType(source, R.id.gdpr_header_three, "field 'gdprHeaderThree'", TextView.class);
    target.gdprHeaderFour = Utils.findRequiredViewAsType(source, R.id.gdpr_header_four, "field 'gdprHeaderFour'", TextView.class);
    target.gdprHeaderFive = Utils.findRequiredViewAsType(source, R.id.gdpr_header_five, "field 'gdprHeaderFive'", TextView.class);
    target.gdprHeaderSix = Utils.findRequiredViewAsType(source, R.id.gdpr_header_six, "field 'gdprHeaderSix'", TextView.class);
    target.gdprHeaderSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_header_seven, "field 'gdprHeaderSeven'", TextView.class);
    target.gdprHeaderEight = Utils.findRequiredViewAsType(source, R.id.gdpr_header_eight, "field 'gdprHeaderEight'", TextView.class);
    target.gdprSectionOne = Utils.findRequiredViewAsType(source, R.id.gdpr_section_one, "field 'gdprSectionOne'", TextView.class);
    target.gdprSectionTwo = Utils.findRequiredViewAsType(source, R.id.gdpr_section_two, "field 'gdprSectionTwo'", TextView.class);
    target.gdprSectionThree = Utils.findRequiredViewAsType(source, R.id.gdpr_section_three, "field 'gdprSectionThree'", TextView.class);
    target.gdprSectionFour = Utils.findRequiredViewAsType(source, R.id.gdpr_section_four, "field 'gdprSectionFour'", TextView.class);
    target.gdprSectionFive = Utils.findRequiredViewAsType(source, R.id.gdpr_section_five, "field 'gdprSectionFive'", TextView.class);
    target.gdprSectionSix = Utils.findRequiredViewAsType(source, R.id.gdpr_section_six, "field 'gdprSectionSix'", TextView.class);
    target.gdprSectionSeven = Utils.findRequiredViewAsType(source, R.id.gdpr_section_seven, "field 'gdprSectionSeven'", TextView.class);
    target.gdprSectionEight = Utils.findRequiredViewAsType(source, R.id.gdpr_section_eight, "field 'gdprSectionEight'", TextView.class);
    target.gdprSectionNine = Utils.findRequiredViewAsType(source, R.id.gdpr_section_nine, "field 'gdprSectionNine'", TextView.class);
    target.adProviderBtn = Utils.findRequiredViewAsType(source, R.id.ad_providers_btn, "field 'adProviderBtn'", TextView.class);
    // The description string names the target method in the error raised when the back arrow is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'closeGdprConsent'");
    view7f090062 = view;
    // The debouncing listener drops clicks that arrive before the previous one has settled, so a
    // rapid double tap does not normally run closeGdprConsent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeGdprConsent();
      }
    });
  }

  @Override
  public void unbind() {
    GdprConsentFragment target = this.target;
    // A second call throws instead of repeating the cleanup on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gdprHeader = null;
    target.consentSwitchText = null;
    target.consentSwitch = null;
    target.gdprHeaderOne = null;
    target.gdprHeaderTwo = null;
    target.gdprHeaderThree = null;
    target.gdprHeaderFour = null;
    target.gdprHeaderFive = null;
    target.gdprHeaderSix = null;
    target.gdprHeaderSeven = null;
    target.gdprHeaderEight = null;
    target.gdprSectionOne = null;
    target.gdprSectionTwo = null;
    target.gdprSectionThree = null;
    target.gdprSectionFour = null;
    target.gdprSectionFive = null;
    target.gdprSectionSix = null;
    target.gdprSectionSeven = null;
    target.gdprSectionEight = null;
    target.gdprSectionNine = null;
    target.adProviderBtn = null;

    // Detaching the listener keeps a late click from reaching the fragment after its fields are
    // nulled.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
