/*
 * Shows two news items side by side, each an image with a white bold title and its own click area.
 * init inflates the layout, finds the six child views, styles the titles and sizes both images.
 * Each image is as wide as its parent allows and half the screen width tall. Sizing also resizes
 * both click areas, so it depends on those areas being found first. initData sets both titles,
 * loads both images and attaches one listener per side.
 */
package pl.obvania.view.customView.newsRow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.view.util.ImageCreator;

public class NewsTwoImagesRow extends RelativeLayout implements BaseNewsRow {
    ImageView leftImage;
    ImageView rightImage;
    TextView leftTitle;
    TextView rightTitle;
    FrameLayout clickableLeftArea;
    FrameLayout clickableRightArea;

    public NewsTwoImagesRow(Context context) {
        super(context);
        init(context);
    }

    public NewsTwoImagesRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsTwoImagesRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_news_two_images_row, this, true);
        leftImage = findViewById(R.id.imgLeft);
        rightImage = findViewById(R.id.imgRight);
        leftTitle = findViewById(R.id.leftTitle);
        rightTitle = findViewById(R.id.rightTitle);
        // These two areas must be found before the sizing calls below, which set their layout
        // params.
        clickableLeftArea = findViewById(R.id.clickableAreaLeft);
        clickableRightArea = findViewById(R.id.clickableAreaRight);

        StyleManager.setOswaldBoldWhiteFont(leftTitle, c);
        StyleManager.setOswaldBoldWhiteFont(rightTitle, c);

        // Each call also resets both click areas; the two calls build equal params, so the areas
        // end up matching both images.
        setLayoutParametersForImage(leftImage, c);
        setLayoutParametersForImage(rightImage, c);
    }

    /**
     * Each listener goes on its side's click area, not on the image or title views.
     */
    public void initData(String leftTitleStr, String rightTitleStr, String leftImgURL,
                         String rightImgUrl, OnClickListener onClickListenerLeft,
                         OnClickListener onClickListenerRight, Context context) {
        leftTitle.setText(leftTitleStr);
        rightTitle.setText(rightTitleStr);
        // Both images are loaded on every call, so a recycled row shows the pictures of its new
        // items.
        ImageCreator.createDrawable(leftImgURL, leftImage);
        ImageCreator.createDrawable(rightImgUrl, rightImage);
        clickableLeftArea.setOnClickListener(onClickListenerLeft);
        clickableRightArea.setOnClickListener(onClickListenerRight);
    }

    @Override
    public void setLayoutParametersForImage(ImageView imageView, Context context) {
        // On a 1080 px wide screen the height is 540 px; the width fills the parent.
        LayoutParams newsContainerParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StyleManager.getScreenWidth(context) / 2);
        // The small news margin is applied left, right and bottom, with no top margin.
        newsContainerParams.setMargins(
                context.getResources().getDimensionPixelSize(R.dimen.second_news_margin_small), 0,
                context.getResources().getDimensionPixelSize(R.dimen.second_news_margin_small),
                context.getResources().getDimensionPixelSize(R.dimen.second_news_margin_small));
        imageView.setLayoutParams(newsContainerParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // One params object is shared by the image and both click areas, so all three get the same
        // size and margins.
        clickableLeftArea.setLayoutParams(newsContainerParams);
        clickableRightArea.setLayoutParams(newsContainerParams);
    }
}
