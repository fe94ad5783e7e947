/*
 * Holds one news list row, cast from the item view to the one-image row for the first news view
 * type and to the default row for any other type.
 */
package pl.obvania.view.customView.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsOneImageRow;
import pl.obvania.view.util.AppConstants;

public class OneImageHolder extends RecyclerView.ViewHolder {
    NewsOneImageRow newsOneImageRow;
    NewsDefaultRow newsDefaultRow;

    /**
     * The field that does not match viewType stays null, so callers must pick the matching getter.
     */
    public OneImageHolder(View itemView, int viewType) {
        super(itemView);
        if(viewType == AppConstants.NEWS_FIRST_TYPE_VIEW)
            newsOneImageRow = (NewsOneImageRow) itemView;
        else
            newsDefaultRow = (NewsDefaultRow) itemView;
    }

    public NewsDefaultRow getNewsDefaultRow() {
        return newsDefaultRow;
    }

    public NewsOneImageRow getNewsOneImageRow() {
        return newsOneImageRow;
    }
}
