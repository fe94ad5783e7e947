/*
 * One radio channel row with an icon and a title in grey bold Oswald at the large panel font size.
 * init inflates the layout and finds the icon, title and row container. initData sets the title
 * each time it is called, but loads the icon only on its first call for a given row. The same
 * click listener goes on the title, the icon and the whole row, so a tap on any of them is handled
 * alike.
 */
package pl.obvania.view.customView.radioList;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.view.util.ImageCreator;

public class RadioListItem extends RelativeLayout {

    ImageView channelIcon;
    TextView channelTitle;
    LinearLayout rowLayout;
    /**
     * Becomes true on the first initData, after which the icon is never reloaded, so a reused row
     * keeps its first icon while its title changes.
     */
    boolean imageShown = false;

    public RadioListItem(Context context) {
        super(context);
        init(context);
    }

    public RadioListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadioListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_radio_list_row, this, true);
        channelIcon = findViewById(R.id.channelIcon);
        channelTitle = findViewById(R.id.channelTitle);
        rowLayout = findViewById(R.id.radioRowLayout);

        StyleManager.setOswaldBoldGreyFont(channelTitle, c);
        channelTitle.setTextSize(StyleManager.auditionPanelHighFontSize);
    }

    public void initData(String channelIconUrl, String channelTitleStr, final Context context,
                         OnClickListener onClickListener) {
        channelTitle.setText(channelTitleStr);
        if (!imageShown) {
            imageShown = true;
            // The title, URL, target view, context and a transparent colour are all handed to the
            // image helper in one call.
            ImageCreator.createGraphicDrawableFromFile(channelTitleStr, channelIconUrl, channelIcon,
                    context, Color.TRANSPARENT);
        }
        // Setting the listener on all three views makes every part of the row respond to a tap in
        // the same way.
        channelTitle.setOnClickListener(onClickListener);
        channelIcon.setOnClickListener(onClickListener);
        rowLayout.setOnClickListener(onClickListener);
    }
}
