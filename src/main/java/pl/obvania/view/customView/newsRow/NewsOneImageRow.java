/*
 * Shows one news item as a full-width image with a white bold title, its height equal to the
 * screen width. init inflates the layout, finds the title, image and click area, and gives the
 * image and the click area the same size. initData then sets the title, loads the image from its
 * URL and attaches the click listener to the click area.
 */
package pl.obvania.view.customView.newsRow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.view.util.ImageCreator;

public class NewsOneImageRow extends RelativeLayout implements BaseNewsRow {

    TextView newsTitle;
    ImageView newsImg;
    LinearLayout frameClickArea;

    public NewsOneImageRow(Context context) {
        super(context);
        init(context);
    }

    public NewsOneImageRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsOneImageRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_news_one_image_row, this, true);
        newsTitle = findViewById(R.id.newsTitle);
        newsImg = findViewById(R.id.newsImg);
        frameClickArea = findViewById(R.id.frameClickArea);
        // Must run after frameClickArea is found, because the sizing also sets that area's layout
        // params.
        setLayoutParametersForImage(newsImg, c);
        StyleManager.setOswaldBoldWhiteFont(newsTitle, c);
    }

    public void initData(String newsTitleString, String imgUrl, OnClickListener onClickListener,
                         Context context) {
        newsTitle.setText(newsTitleString);
        // The image is loaded on every call, so a recycled row shows the picture of its new item.
        ImageCreator.createDrawable(imgUrl, newsImg);
        // Only the click area gets the listener, not the title or the image.
        frameClickArea.setOnClickListener(onClickListener);
    }

    @Override
    public void setLayoutParametersForImage(ImageView imageView, Context context) {
        // Height equals the screen width, so on a 1080 px wide screen the image and click area are
        // 1080 px tall and as wide as their parent allows.
        LayoutParams newsContainerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StyleManager.getScreenWidth(context));
        newsContainerParams.setMargins(
                0, 0, 0, 0);
        imageView.setLayoutParams(newsContainerParams);
        // The same params object goes to both views, so the click area always covers exactly the
        // image's bounds.
        frameClickArea.setLayoutParams(newsContainerParams);
    }
}
