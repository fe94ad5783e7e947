/*
 * Lists news items so that the first item gets a large one-image row and each later item a default
 * row with publish time, parent and a colour set by subclasses. Row p shows item p, and a click on
 * any row passes its item to the fragment's showNewsWithAd.
 */
package pl.obvania.view.adapter.newsAdapter.oneImage;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.model.NewsData;
import pl.obvania.view.customView.holder.OneImageHolder;
import pl.obvania.view.customView.newsRow.NewsDefaultRow;
import pl.obvania.view.customView.newsRow.NewsOneImageRow;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.obvania.view.util.AppConstants;
import pl.lorronia.api.model.NewsModel;

public class OneImageAdapter extends RecyclerView.Adapter<OneImageHolder> {
    protected int fragmentId;
    protected int newsTypeBackgroundColor;

    private NewsModel[] newsList;
    private NewsFragment view;

    public OneImageAdapter(NewsFragment view) {
        this.view = view;
    }

    /**
     * Until this is set, getItemCount returns 0, so nothing is bound against a null array.
     */
    public void setNewsList(NewsModel[] newsList) {
        this.newsList = newsList;
    }

    @Override
    public OneImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the position, so NEWS_FIRST_TYPE_VIEW and the 0 tested in
        // onBindViewHolder must match for position 0 to get a holder with the one-image row.
        if(viewType == AppConstants.NEWS_FIRST_TYPE_VIEW) {
            return new OneImageHolder(new NewsOneImageRow(view.getActivity()), viewType);
        } else {
            return new OneImageHolder(new NewsDefaultRow(view.getActivity()), viewType);
        }
    }

    private View.OnClickListener getOnClickListener (final NewsModel news) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Qualified with the adapter because the onClick parameter named view hides the
                // fragment field.
                OneImageAdapter.this.view.showNewsWithAd(news);
            }
        };
    }

    @Override
    public void onBindViewHolder(OneImageHolder holder, int position) {
        if(position == 0) {
            holder.getNewsOneImageRow().initData(
                    NewsData.removeRubbishFromTitle(newsList[position].getNewsTitle()),
                    newsList[position].getImgUrl(),
                    getOnClickListener(newsList[position]),
                    view.getActivity());
        } else {
            holder.getNewsDefaultRow().initData(
                    NewsData.removeRubbishFromTitle(newsList[position].getNewsTitle()),
                    NewsData.getTimeFromPublicDate(newsList[position].getPublishTime()),
                    newsList[position].getImgUrl(),
                    getOnClickListener(newsList[position]),
                    view.getActivity(),
                    newsList[position].getNewsParent());

            // Colour resource id set by the subclass constructor, applied after initData on every
            // default row.
            holder.getNewsDefaultRow().setNewsTypeBackgroundColor(newsTypeBackgroundColor);
        }
    }

    @Override
    public int getItemCount() {
        if(newsList != null) {
            return newsList.length;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
