/*
 * Binds an array of news items to a RecyclerView in which the first row shows the first two items
 * side by side and each later row shows one item. The row count is the array length minus one, and
 * any row position p above zero reads array index p + 1. getItemViewType returns the position
 * itself, so onCreateViewHolder builds a two-image row only for position 0 and a default row for
 * every other position. Until setNewsList supplies an array, getItemCount reports zero rows. A tap
 * on any item calls the owning fragment's showNewsWithAd with that item, and subclasses fill
 * fragmentId and newsTypeBackgroundColor in their constructors.
 */
package pl.obvania.view.adapter.newsAdapter.twoImages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.model.NewsData;
import pl.obvania.view.customView.holder.TwoImagesHolder;
import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsTwoImagesRow;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.lorronia.api.model.NewsModel;

public class TwoImagesAdapter extends RecyclerView.Adapter<TwoImagesHolder> {

    /**
     * Assigned by subclass constructors, as MusicAdapter does.
     */
    protected int fragmentId;
    /**
     * Color resource id that onBindViewHolder passes to each default row after filling it.
     */
    protected int newsTypeBackgroundColor;
    private NewsFragment view;
    private NewsModel[] newsList;

    public static final int FIRST_LIST_ELEMENT_INDEX = 0;
    public static final int SECOND_LIST_ELEMENT_INDEX = 1;
    /**
     * Number of extra items packed into the first row. It both reduces the row count and shifts
     * later positions into the array, so position 3 reads newsList[4].
     */
    public static final int NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS = 1;

    public void setNewsList(NewsModel[] newsList) {
        this.newsList = newsList;
    }

    public TwoImagesAdapter(NewsFragment view) {
        this.view = view;
    }

    @Override
    public TwoImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the position, so only position 0 gets the two-image row. Every
        // other position has its own view type, which means a holder can be reused only at the
        // same position.
        if (viewType == FIRST_LIST_ELEMENT_INDEX) {
            return new TwoImagesHolder(new NewsTwoImagesRow(view.getActivity()), viewType);
        }
        return new TwoImagesHolder(new NewsDefaultRow(view.getActivity()), viewType);
    }

    /**
     * Each call returns a new listener bound to the given item. The qualified
     * TwoImagesAdapter.this.view is required because the onClick parameter, also named view, hides
     * the fragment field.
     */
    protected View.OnClickListener getOnClickListener(final NewsModel news) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TwoImagesAdapter.this.view.showNewsWithAd(news);
            }
        };
    }

    @Override
    public void onBindViewHolder(TwoImagesHolder holder, int position) {
        //Two news in first list row
        if (position == FIRST_LIST_ELEMENT_INDEX) {
            // The first row reads indices 0 and 1, so it needs at least two items in the array.
            holder.getNewsTwoImagesRow().initData(
                    NewsData.removeRubbishFromTitle(newsList[FIRST_LIST_ELEMENT_INDEX].getNewsTitle()),
                    NewsData.removeRubbishFromTitle(newsList[FIRST_LIST_ELEMENT_INDEX + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getNewsTitle()),
                    newsList[FIRST_LIST_ELEMENT_INDEX].getImgUrl(),
                    newsList[FIRST_LIST_ELEMENT_INDEX + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getImgUrl(),
                    getOnClickListener(newsList[FIRST_LIST_ELEMENT_INDEX]),
                    getOnClickListener(newsList[FIRST_LIST_ELEMENT_INDEX + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS]),
                    view.getActivity());
        } else {
            // Index 1 is already shown in the first row, so row p reads newsList[p + 1]. For
            // example, 5 items give 4 rows, and row 1 shows index 2 while row 3 shows index 4.
            holder.getNewsDefaultRow().initData(
                    NewsData.removeRubbishFromTitle(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getNewsTitle()),
                    NewsData.getTimeFromPublicDate(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getPublishTime()),
                    newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getImgUrl(),
                    getOnClickListener(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS]),
                    view.getActivity(),
                    newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getNewsParent());

            // Runs after initData so that the subclass color is applied to the filled row.
            holder.getNewsDefaultRow().setNewsTypeBackgroundColor(newsTypeBackgroundColor);
        }
    }

    @Override
    public int getItemCount() {
        if (newsList != null) {
            // For example, an array of 5 items gives 4 rows: one paired row and three single rows.
            return newsList.length - NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
