/*
 * Configures the two-image news adapter with the music fragment identifier and a news-type color
 * that is applied to every row after the first.
 */
package pl.obvania.view.adapter.newsAdapter.twoImages;

import pl.obvania.R;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.lorronia.util.DataConstants;

public class MusicAdapter extends TwoImagesAdapter {

    public MusicAdapter(NewsFragment view) {
        super(view);
        fragmentId = DataConstants.NEWS_MUSIC_FRAGMENT_VIEW_ID;
        newsTypeBackgroundColor = R.color.movie_news_type;
    }
}
