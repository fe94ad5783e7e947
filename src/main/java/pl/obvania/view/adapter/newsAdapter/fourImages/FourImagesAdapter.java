/*
 * Lays out news items so that the first row shows the first four items together and each later row
 * shows one item. Row p (p ≥ 1) reads item p + 3, so the row count is the item count minus three.
 * A click on any item goes to the fragment's showNewsWithAd. Subclasses set the background colour
 * applied to single-item rows.
 */
package pl.obvania.view.adapter.newsAdapter.fourImages;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.model.NewsData;
import pl.obvania.view.customView.holder.FourImagesHolder;
import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsFourImagesRow;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.lorronia.api.model.NewsModel;

public class FourImagesAdapter extends RecyclerView.Adapter<FourImagesHolder> {
    public static final int FIRST_LIST_ELEMENT_INDEX = 0;
    public static final int SECOND_LIST_ELEMENT_INDEX = 1;
    public static final int THIRD_LIST_ELEMENT_INDEX = 2;
    public static final int FOURTH_LIST_ELEMENT_INDEX = 3;

    /**
     * The extra items the first row takes beyond its own slot; every later row is offset by this
     * amount.
     */
    public static final int NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS = 3;

    protected int fragmentId;
    /**
     * Colour resource id set by subclass constructors and passed to each single-item row on bind.
     */
    protected int newsTypeBackgroundColor;

    private NewsFragment view;
    private NewsModel[] newsList;

    public FourImagesAdapter(NewsFragment view) {
    this.view = view;
    }

    /**
     * Until this is called, getItemCount reports 0, so no row is bound against a null array.
     */
    public void setNewsList(NewsModel[] newsList) {
        this.newsList = newsList;
    }


    @Override
    public FourImagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view type equals the position, so only position 0 gets the four-image row.
    if(viewType == FIRST_LIST_ELEMENT_INDEX) {
        return new FourImagesHolder(new NewsFourImagesRow(view.getActivity()), viewType);
    } else {
        return new FourImagesHolder(new NewsDefaultRow(view.getActivity()), viewType);
    }
    }

    private View.OnClickListener getOnClickListener (final NewsModel news) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Qualified with the adapter because the onClick parameter named view hides the
                // fragment field.
                FourImagesAdapter.this.view.showNewsWithAd(news);

            }
        };
    }

    @Override
    public void onBindViewHolder(FourImagesHolder holder, int position) {
        if (position == FIRST_LIST_ELEMENT_INDEX) {
            // Reads indices 0 to 3, so the array needs at least four items whenever this row is
            // shown.
            holder.getNewsFourImagesRow().initData(
                    NewsData.removeRubbishFromTitle(newsList[FIRST_LIST_ELEMENT_INDEX].getNewsTitle()),
                    NewsData.removeRubbishFromTitle(newsList[SECOND_LIST_ELEMENT_INDEX].getNewsTitle()),
                    NewsData.removeRubbishFromTitle(newsList[THIRD_LIST_ELEMENT_INDEX].getNewsTitle()),
                    NewsData.removeRubbishFromTitle(newsList[FOURTH_LIST_ELEMENT_INDEX].getNewsTitle()),

                    newsList[FIRST_LIST_ELEMENT_INDEX].getImgUrl(),
                    newsList[SECOND_LIST_ELEMENT_INDEX].getImgUrl(),
                    newsList[THIRD_LIST_ELEMENT_INDEX].getImgUrl(),
                    newsList[FOURTH_LIST_ELEMENT_INDEX].getImgUrl(),

                    getOnClickListener(newsList[FIRST_LIST_ELEMENT_INDEX]),
                    getOnClickListener(newsList[SECOND_LIST_ELEMENT_INDEX]),
                    getOnClickListener(newsList[THIRD_LIST_ELEMENT_INDEX]),
                    getOnClickListener(newsList[FOURTH_LIST_ELEMENT_INDEX]),

                    view.getActivity());
        } else {
            // Example: with ten items, position 1 shows item 4 and position 6 shows item 9.
            holder.getNewsDefaultRow().initData(
            NewsData.removeRubbishFromTitle(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getNewsTitle()),
            NewsData.getTimeFromPublicDate(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getPublishTime()),
            newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getImgUrl(),
            getOnClickListener(newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS]),
            view.getActivity(),
            newsList[position + NUMBER_OF_ADDED_TO_FIRST_ROW_ELEMENTS].getNewsParent());

            holder.getNewsDefaultRow().setNewsTypeBackgroundColor(newsTypeBackgroundColor);
        }
    }

    @Override
    public int getItemCount() {
        if(newsList != null) {
            // Example: ten items give 7 rows, and four items give 1 row, the grouped one.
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
