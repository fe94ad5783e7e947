/*
 * Contact block that shows a header, street, postal code, telephone number and e-mail address;
 * init styles it and initData fills it. The phone and e-mail texts are clickable. The phone starts
 * a call intent with a tel: URI, and the e-mail opens a chooser for a send intent addressed to the
 * given address. A SecurityException from the call is caught and printed, and a missing handler
 * for the e-mail chooser shows a short toast.
 */
package pl.obvania.view.customView;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;

public class CustomContactSection extends LinearLayout {
    /**
     * Kept so the click listeners can start activities and show toasts later.
     */
    Context context;
    TextView contactSectionHeader;
    TextView contactSectionStreet;
    TextView contactSectionPostalCode;
    TextView contactSectionTelephoneLabel;
    TextView contactSectionTelephone;
    TextView contactSectionEmailLabel;
    TextView contactSectionEmail;

    public CustomContactSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CustomContactSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomContactSection(Context context) {
        super(context);
        init(context);
    }

    /**
     * Each constructor calls this. It inflates the layout into this view before looking up the
     * children, and then sets a font and size for each text.
     */
    private void init(Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.custom_contact_section, this, true);
        contactSectionHeader = findViewById(R.id.contactSectionHeader);
        contactSectionStreet = findViewById(R.id.contactSectionStreet);
        contactSectionPostalCode = findViewById(R.id.contactSectionPostalCode);
        contactSectionTelephone = findViewById(R.id.contactSectionTelephone);
        contactSectionTelephoneLabel = findViewById(R.id.contactSectionTelephoneLabel);
        contactSectionEmail = findViewById(R.id.contactSectionEmail);
        contactSectionEmailLabel = findViewById(R.id.contactSectionEmailLabel);

        //Set fontSize and Type
        StyleManager.setOswaldBoldBlackFont(contactSectionHeader, context);
        contactSectionHeader.setTextSize(StyleManager.contactSectionHeaderFontSize);

        StyleManager.setOswaldRegularBlackFont(contactSectionStreet, context);
        contactSectionStreet.setTextSize(StyleManager.contactSectionFontSize);

        StyleManager.setOswaldRegularBlackFont(contactSectionPostalCode, context);
        contactSectionPostalCode.setTextSize(StyleManager.contactSectionFontSize);

        StyleManager.setOswaldRegularBlackFont(contactSectionTelephoneLabel, context);
        contactSectionTelephoneLabel.setTextSize(StyleManager.contactSectionFontSize);

        // The phone and e-mail values get the blue underlined style, which marks them as the
        // clickable parts.
        StyleManager.setOswaldRegularBlueUnderlineFont(contactSectionTelephone, context);
        contactSectionTelephone.setTextSize(StyleManager.contactSectionFontSize);

        StyleManager.setOswaldRegularBlackFont(contactSectionEmailLabel, context);
        contactSectionEmailLabel.setTextSize(StyleManager.contactSectionFontSize);

        StyleManager.setOswaldRegularBlueUnderlineFont(contactSectionEmail, context);
        contactSectionEmail.setTextSize(StyleManager.contactSectionFontSize);
    }

    /**
     * The last two parameters have the same names as the TextView fields. So this. refers to the
     * view, and the bare name refers to the string that the listener captures.
     */
    public void initData(String header, String street, String postalCode, final String contactSectionTelephone, final String contactSectionEmail) {
        contactSectionHeader.setText(header);
        contactSectionStreet.setText(street);
        contactSectionPostalCode.setText(postalCode);

        this.contactSectionTelephone.setText(contactSectionTelephone);
        this.contactSectionTelephone.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // A call action needs the CALL_PHONE permission. Without it, startActivity throws
                // the SecurityException caught below.
                Intent intent = new Intent("android.intent.action.CALL");
                // The number is appended as given, so "123" becomes "tel:123".
                intent.setData(Uri.parse("tel:" + contactSectionTelephone));
                try {
                    context.startActivity(intent);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }
        });
        this.contactSectionEmail.setText(contactSectionEmail);
        this.contactSectionEmail.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                // The address goes in a one-element array, because the e-mail extra takes a list
                // of recipients.
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{contactSectionEmail});
                try {
                    // The chooser lets the user pick any installed app that handles the send
                    // intent.
                    context.startActivity(Intent.createChooser(emailIntent, "Wyślij wiadomość..."));
                } catch (ActivityNotFoundException e1) {
                    // Shown when no activity can handle the chooser's intent.
                    Toast.makeText(context, "Nie posiadasz zainstalowanej aplikacji klinta e-mail...", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
