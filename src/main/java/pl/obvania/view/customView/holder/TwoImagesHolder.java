/*
 * Holds one news list row, cast from the item view to the two-image row for the first news view
 * type and to the default row otherwise.
 */
package pl.obvania.view.customView.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsTwoImagesRow;
import pl.obvania.view.util.AppConstants;

public class TwoImagesHolder extends RecyclerView.ViewHolder {
    NewsTwoImagesRow newsTwoImagesRow;
    NewsDefaultRow newsDefaultRow;

    /**
     * Only the field matching viewType is set; reading the other getter gives null.
     */
    public TwoImagesHolder(View itemView, int viewType) {
        super(itemView);
        if(viewType == AppConstants.NEWS_FIRST_TYPE_VIEW)
            newsTwoImagesRow = (NewsTwoImagesRow) itemView;
        else
            newsDefaultRow = (NewsDefaultRow) itemView;
    }

    public NewsDefaultRow getNewsDefaultRow() {
        return newsDefaultRow;
    }

    public NewsTwoImagesRow getNewsTwoImagesRow() {
        return newsTwoImagesRow;
    }
}
