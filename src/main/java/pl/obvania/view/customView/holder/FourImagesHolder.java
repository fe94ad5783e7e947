/*
 * Holds one news list row, cast from the item view to the four-image row when the view type is the
 * first news type and to the default row otherwise.
 */
package pl.obvania.view.customView.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsFourImagesRow;
import pl.obvania.view.util.AppConstants;

public class FourImagesHolder extends RecyclerView.ViewHolder {
    NewsFourImagesRow newsFourImagesRow;
    NewsDefaultRow newsDefaultRow;

    /**
     * Only one of the two fields is set; the getter that does not match the view type returns
     * null.
     */
    public FourImagesHolder(View itemView, int viewType) {
        super(itemView);
        if(viewType == AppConstants.NEWS_FIRST_TYPE_VIEW)
            newsFourImagesRow = (NewsFourImagesRow) itemView;
        else
            newsDefaultRow = (NewsDefaultRow) itemView;
    }

    public NewsDefaultRow getNewsDefaultRow() {
        return newsDefaultRow;
    }

    public NewsFourImagesRow getNewsFourImagesRow() {
        return newsFourImagesRow;
    }
}
