/*
 * Section header for the radio list, showing one line of text in grey bold Oswald at the small
 * panel font size; setHeader replaces that text.
 */
package pl.obvania.view.customView.radioList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;

public class RadioListHeader extends RelativeLayout {

    TextView header;

    public RadioListHeader(Context context) {
        super(context);
        init(context);
    }

    public RadioListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioListHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_radio_list_header_row, this, true);
        header = findViewById(R.id.header);
        StyleManager.setOswaldBoldGreyFont(header, c);
        // setTextSize with a single number reads it as scaled pixels (sp), so the size follows the
        // user's font scale.
        header.setTextSize(StyleManager.auditionPanelSmallFontSize);
    }

    public void setHeader(String header) {
        this.header.setText(header);
    }
}
