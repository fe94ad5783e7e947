/*
 * One-image news list for the movie and TV series tab, storing that tab's id and its row
 * background colour resource.
 */
package pl.obvania.view.adapter.newsAdapter.oneImage;

import pl.obvania.R;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.lorronia.util.DataConstants;

public class MovieAdapter extends OneImageAdapter {
    public MovieAdapter(NewsFragment fragment) {
        super(fragment);

        fragmentId = DataConstants.NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID;
        newsTypeBackgroundColor = R.color.movie_news_type;
    }

}
