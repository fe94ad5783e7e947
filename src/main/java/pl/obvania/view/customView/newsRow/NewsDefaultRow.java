/*
 * Builds one news list row from an inflated layout holding a title, publication time, a type badge
 * and an image, with the three text views set in Oswald bold fonts. Each constructor runs init,
 * which finds the child views and sizes the image as a square a quarter of the screen wide. After
 * that, initData fills in the texts, loads the image and wires the click listener, and
 * setNewsTypeBackgroundColor recolours the badge. The fields are only set by init, so neither of
 * those methods works before construction has finished.
 */
package pl.obvania.view.customView.newsRow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.view.util.ImageCreator;

public class NewsDefaultRow extends RelativeLayout implements BaseNewsRow {

    private TextView newsTitle;
    private RelativeLayout newsType;
    private TextView newsTypeLabel;
    private ImageView newsImg;
    private TextView newsPublicTime;
    private FrameLayout clickableArea;

    public NewsDefaultRow(Context context) {
        super(context);
        init(context);
    }

    public NewsDefaultRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsDefaultRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this row, which is
     * what lets the findViewById calls below find them.
     */
    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_news_default_row, this, true);
        newsTitle = findViewById(R.id.newsTitle);
        newsType = findViewById(R.id.newsTypeBg);
        newsTypeLabel = findViewById(R.id.newsType);
        newsImg = findViewById(R.id.newsImg);
        newsPublicTime = findViewById(R.id.publicTime);
        clickableArea = findViewById(R.id.clickableArea);

        StyleManager.setOswaldBoldBlackFont(newsTitle, c);
        StyleManager.setOswaldBoldGreyFont(newsPublicTime, c);
        StyleManager.setOswaldBoldWhiteFont(newsTypeLabel, c);
        newsTypeLabel.setTextSize(StyleManager.auditionPanelSmallFontSize);

        // A failure while sizing the image is printed and swallowed, so the row is still built and
        // the image keeps the size its layout gives it.
        try {
            setLayoutParametersForImage(newsImg, c);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * The listener goes on clickableArea only, so taps on the row outside that area are not
     * handled here.
     */
    public void initData(String newsTitleStr, String newsDateStr, String imgUrl,
                         OnClickListener onClickListener, Context context, String newsTypeStr) {
        newsTitle.setText(newsTitleStr);
        clickableArea.setOnClickListener(onClickListener);
        newsTypeLabel.setText(newsTypeStr);
        newsPublicTime.setText(newsDateStr);

        // Every call loads the image, so a recycled row shows the picture of its new item.
        ImageCreator.createDrawable(imgUrl, newsImg);
    }

    /**
     * The resource is applied to the badge container behind the type label, not to the label text.
     */
    public void setNewsTypeBackgroundColor(int resourceId) {
        newsType.setBackgroundResource(resourceId);
    }

    @Override
    public void setLayoutParametersForImage(ImageView newsImg, Context c) {
        // Width and height are both a quarter of the screen width, so a 1080 px wide screen gives
        // a 270 x 270 px image.
        LayoutParams newsContainerParams = new LayoutParams(
                StyleManager.getScreenWidth(c) / 4,
                StyleManager.getScreenWidth(c) / 4);
        // setMargins takes left, top, right, bottom, so only the left margin uses the small news
        // margin and the other three use the global left margin.
        newsContainerParams.setMargins(
                c.getResources().getDimensionPixelSize(R.dimen.second_news_margin_small),
                c.getResources().getDimensionPixelSize(R.dimen.global_left_margin),
                c.getResources().getDimensionPixelSize(R.dimen.global_left_margin),
                c.getResources().getDimensionPixelSize(R.dimen.global_left_margin));
        newsImg.setLayoutParams(newsContainerParams);
        // FIT_XY stretches the picture to fill the square, ignoring its aspect ratio.
        newsImg.setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
