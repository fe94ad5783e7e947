/*
 * Shows the consent screen: a consent switch, styled header and section text, and a button that
 * lists the ad provider names reported by the Google consent SDK. The switch state lives in shared
 * preferences under "gdprStatusTag". It is read when the view is built and written on every
 * toggle. It is written again, together with "gdprOpenTag", when the back arrow closes the screen
 * through the host listener. ButterKnife fills the annotated fields in onCreateView, so manageView
 * must run after binding.
 */
package pl.obvania.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;

import java.util.List;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.presenter.DialogPresenter;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.gemius.GemiusAudienceManager;
import pl.obvania.presenter.manager.DialogListManager;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public class GdprConsentFragment extends BaseFragment{

    /**
     * Used as both the Gemius page name and the application screen-tracking name in onResume.
     */
    public static final String GEMIUS_VIEW_TAG = "gdprConsentView";

    @BindView(R.id.gdpr_header) TextView gdprHeader;
    @BindView(R.id.consent_switch_text) TextView consentSwitchText;
    @BindView(R.id.consent_switch) Switch consentSwitch;
    @BindView(R.id.gdpr_header_one) TextView gdprHeaderOne;
    @BindView(R.id.gdpr_header_two) TextView gdprHeaderTwo;
    @BindView(R.id.gdpr_header_three) TextView gdprHeaderThree;
    @BindView(R.id.gdpr_header_four) TextView gdprHeaderFour;
    @BindView(R.id.gdpr_header_five) TextView gdprHeaderFive;
    @BindView(R.id.gdpr_header_six) TextView gdprHeaderSix;
    @BindView(R.id.gdpr_header_seven) TextView gdprHeaderSeven;
    @BindView(R.id.gdpr_header_eight) TextView gdprHeaderEight;
    @BindView(R.id.gdpr_section_one) TextView gdprSectionOne;
    @BindView(R.id.gdpr_section_two) TextView gdprSectionTwo;
    @BindView(R.id.gdpr_section_three) TextView gdprSectionThree;
    @BindView(R.id.gdpr_section_four) TextView gdprSectionFour;
    @BindView(R.id.gdpr_section_five) TextView gdprSectionFive;
    @BindView(R.id.gdpr_section_six) TextView gdprSectionSix;
    @BindView(R.id.gdpr_section_seven) TextView gdprSectionSeven;
    @BindView(R.id.gdpr_section_eight) TextView gdprSectionEight;
    @BindView(R.id.gdpr_section_nine) TextView gdprSectionNine;
    @BindView(R.id.ad_providers_btn) TextView adProviderBtn;
    View thisLayout;
    /**
     * Created in onCreateView from the hosting activity and shared by the toggle listener and the
     * close handler.
     */
    SharedPreferencesManager sharedPreferencesManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        thisLayout = inflater.inflate(R.layout.fragment_gdpr_consent,container,false);
        // Binding must happen before manageView, which dereferences every bound field; a view id
        // missing from the layout fails here.
        ButterKnife.bind(this,thisLayout);
        sharedPreferencesManager = new SharedPreferencesManager(getActivity());
        manageView();
        return thisLayout;
    }

    protected void manageView(){
        // Fonts are set one view at a time: the top header and the provider button get grey bold,
        // the eight numbered headers black bold, and the switch label and nine sections black
        // regular.
        StyleManager.setOpenSansBoldGreyFont(gdprHeader, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderOne, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderTwo, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderThree, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderFour, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderFive, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderSix, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderSeven, getActivity());
        StyleManager.setOswaldBoldBlackFont(gdprHeaderEight, getActivity());
        StyleManager.setOswaldRegularBlackFont(consentSwitchText, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionOne, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionTwo, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionThree, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionFour, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionFive, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionSix, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionSeven, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionEight, getActivity());
        StyleManager.setOswaldRegularBlackFont(gdprSectionNine, getActivity());
        StyleManager.setOpenSansBoldGreyFont(adProviderBtn, getActivity());
        adProviderBtn.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens a list dialog titled "Dostawcy reklam" with one row per provider
                    // name; the item callback has an empty body, so choosing a row runs no code of
                    // this fragment.
                    DialogPresenter.showDialogList("Dostawcy reklam",parseAdProviders(),
                        new DialogListManager() {
                            @Override
                            public Context getViewContext() {
                                return getActivity();
                            }
                            @Override
                            public void onItemClick(String value, int index) {

                            }
                        });
                }
            }
        );
        // Every change of the switch is saved at once, including the programmatic change just
        // below when it alters the state.
        consentSwitch.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    sharedPreferencesManager.setDataBoolean("gdprStatusTag",isChecked);
                }
            }
        );
        // Restores the saved choice, and with no saved key defaults to checked. The listener is
        // already attached, so that default is stored as true whenever it changes the switch's
        // state.
        if(sharedPreferencesManager.checkIfContains("gdprStatusTag")){
            if(sharedPreferencesManager.getDataBoolean("gdprStatusTag"))
                consentSwitch.setChecked(true);
            else
                consentSwitch.setChecked(false);
        }else{
            consentSwitch.setChecked(true);
        }


    }

    @OnClick(R.id.back_arrow)
    public void closeGdprConsent(){
        // Saves the final switch state again and marks the consent screen as opened before handing
        // control to the host.
        sharedPreferencesManager.setDataBoolean("gdprStatusTag",consentSwitch.isChecked());
        sharedPreferencesManager.setDataBoolean("gdprOpenTag",true);
        listener.onCloseGdprConsent();
    }

    /**
     * Copies each provider's name, in list order, into an array of the same length for the dialog;
     * an empty provider list yields an empty array.
     */
    private String[] parseAdProviders(){
        List<AdProvider> adProviders = ConsentInformation.getInstance(getActivity()).getAdProviders();
        String adProvidersArray[] = new String[adProviders.size()];
        for(int i=0;i< adProviders.size();i++)
            adProvidersArray[i] = adProviders.get(i).getName();
        return adProvidersArray;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so each return to this screen counts as a new view.
        GemiusAudienceManager.sentPageViewEvent(getActivity(), GEMIUS_VIEW_TAG);
        AntyradioApplication.getInstance().trackScreenView(GEMIUS_VIEW_TAG);
    }

}
