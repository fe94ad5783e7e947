/*
 * Shows the contact page. Two CustomContactSection views are filled from string resources, and a
 * third section holds an underlined e-mail address that opens a mail app chooser when tapped. The
 * GDPR area's label, arrow and container all share one action, openGdprConsent. That action casts
 * the host to MainActivity, marks the GDPR view as active, and then adds the GDPR fragment into
 * splashContainer.
 */
package pl.obvania.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.view.activity.MainActivity;
import pl.obvania.view.customView.CustomContactSection;
import pl.obvania.view.util.AppConstants;

public class ContactFragment extends BaseFragment{

	RelativeLayout gdprArea;
	ImageView gdprArrow;
	TextView gdprLabel;

	private View contactFragmentLayout;
	private CustomContactSection contactFirstSection;
	private CustomContactSection contactSecondSection;
	private TextView contactThirdHeader;
	private TextView contactThirdSectionEmail;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contactFragmentLayout = inflater.inflate(R.layout.fragment_contact, container, false);

		contactFirstSection = contactFragmentLayout.findViewById(R.id.contactFirstSection);
		contactSecondSection = contactFragmentLayout.findViewById(R.id.contactSecondSection);
		gdprArrow = contactFragmentLayout.findViewById(R.id.gdpr_arrow);
		gdprLabel = contactFragmentLayout.findViewById(R.id.gdpr_label);
		gdprArea = contactFragmentLayout.findViewById(R.id.gdpr_area);

		contactThirdHeader = contactFragmentLayout.findViewById(R.id.contactThirdHeader);
		contactThirdSectionEmail = contactFragmentLayout.findViewById(R.id.contactThirdSectionEmail);

		//fonts&Size
		contactThirdHeader.setTextSize(StyleManager.contactSectionHeaderFontSize);
		contactThirdSectionEmail.setTextSize(StyleManager.contactSectionFontSize);

		// The bitwise OR keeps the existing paint flags and adds only the underline.
		contactThirdSectionEmail.setPaintFlags(contactThirdSectionEmail.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

		contactThirdSectionEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View clickedView) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setData(Uri.parse("mailto:"));
				emailIntent.setType("text/plain");
				// mail clients read the recipients only as a String array
				emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contactThirdSectionEmail.getText().toString()});

				try {
					// The chooser lets the user pick among the installed apps. If the launch fails
					// with ActivityNotFoundException, a short toast is shown instead of a crash.
					getActivity().startActivity(Intent.createChooser(emailIntent, "Wyślij wiadomość..."));
				} catch (ActivityNotFoundException exception) {
					Toast.makeText(getActivity(), "Nie posiadasz zainstalowanej aplikacji klinta e-mail...", Toast.LENGTH_SHORT).show();
				}
			}
		});

		StyleManager.setOswaldBoldBlackFont(contactThirdHeader, getActivity());
		StyleManager.setOswaldBoldBlackFont(gdprLabel, getActivity());
		StyleManager.setOswaldRegularBlueUnderlineFont(contactThirdSectionEmail, getActivity());

		// The arguments are passed in the order header, street, postal code, telephone and e-mail,
		// each read from the string resources for the first section.
		contactFirstSection.initData(getActivity().getResources().getString(R.string.contactFirstHeader),
				getActivity().getResources().getString(R.string.contactFirstSectionStreet),
				getActivity().getResources().getString(R.string.contactFirstSectionPostalCode),
				getActivity().getResources().getString(R.string.contactFirstSectionTelephone),
				getActivity().getResources().getString(R.string.contactFirstSectionEmail));

		// Same argument order as the first section, using the second section's strings.
		contactSecondSection.initData(getActivity().getResources().getString(R.string.contactSecondHeader),
				getActivity().getResources().getString(R.string.contactSecondSectionStreet),
				getActivity().getResources().getString(R.string.contactSecondSectionPostalCode),
				getActivity().getResources().getString(R.string.contactSecondSectionTelephone),
				getActivity().getResources().getString(R.string.contactSecondSectionEmail));

		// The label, the arrow and the whole area each get a listener, so a tap anywhere on the
		// GDPR row opens the consent screen.
		gdprLabel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openGdprConsent();
			}
		});

		gdprArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openGdprConsent();
			}
		});

		gdprArea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openGdprConsent();
			}
		});
		
		return contactFragmentLayout;
	}

	/**
	 * The active view is set before the fragment is added, so the host already reports the GDPR
	 * view while it appears. If the fragment is detached, getActivity() returns null; the
	 * resulting NullPointerException is caught and printed, and nothing opens.
	 */
	public void openGdprConsent() {
		try {
			((MainActivity) getActivity()).setActiveView(AppConstants.GDPR_FRAGMENT_VIEW_ID);
			((MainActivity) getActivity()).addFragment(R.id.splashContainer, AppConstants.GDPR_FRAGMENT_VIEW_ID, AppConstants.SPLASH_ANIM);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
