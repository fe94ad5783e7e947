/*
 * Contract for news rows that size and place an image view themselves.
 */
package pl.obvania.view.customView.newsRow;

import android.content.Context;
import android.widget.ImageView;

public interface BaseNewsRow {

    void setLayoutParametersForImage(ImageView imageView, Context context);

}
