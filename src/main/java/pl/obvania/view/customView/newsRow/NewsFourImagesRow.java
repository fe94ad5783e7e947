/*
 * Shows four news items as two stacked two-image rows taken from its inflated layout. initData
 * splits its arguments between the two nested rows, and each nested row sizes and loads its own
 * images.
 */
package pl.obvania.view.customView.newsRow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.obvania.R;

public class NewsFourImagesRow extends RelativeLayout implements BaseNewsRow {

    NewsTwoImagesRow firstRow;
    NewsTwoImagesRow secondRow;

    public NewsFourImagesRow(Context context) {
        super(context);
        init(context);
    }

    public NewsFourImagesRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewsFourImagesRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void init(Context c) {
        LayoutInflater.from(c).inflate(R.layout.custom_news_four_images_row, this, true);
        // findViewById casts to the field type, so the layout must declare these two views as
        // NewsTwoImagesRow or the assignment throws at runtime.
        firstRow = findViewById(R.id.firstRow);
        secondRow = findViewById(R.id.secondRow);
    }

    /**
     * The nested rows already size their images in their own init, so this row has nothing to
     * size.
     */
    @Override
    public void setLayoutParametersForImage(ImageView imageView, Context context) {
        // do nothing!
    }

    /**
     * Titles, image URLs and listeners each come in the order left1, right1, left2, right2; every
     * value ending in 1 goes to firstRow and every value ending in 2 goes to secondRow.
     */
    public void initData(String leftTitle1, String rightTitle1, String leftTitle2,
                         String rightTitle2, String leftImg1, String rightImg1, String leftImg2, String rightImg2,
                         OnClickListener onClickListenerLeft1,
                         OnClickListener onClickListenerRight1, OnClickListener onClickListenerLeft2,
                         OnClickListener onClickListenerRight2, Context context) {

        firstRow.initData(leftTitle1, rightTitle1, leftImg1, rightImg1, onClickListenerLeft1,
                onClickListenerRight1, context);
        secondRow.initData(leftTitle2, rightTitle2, leftImg2, rightImg2, onClickListenerLeft2,
                onClickListenerRight2, context);
    }

}
