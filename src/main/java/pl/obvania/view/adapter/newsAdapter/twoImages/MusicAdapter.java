package pl.obvania.view.adapter.newsAdapter.twoImages;

import pl.obvania.R;
import pl.obvania.view.fragment.news.NewsFragment;

/**
 * Sets the fragment id and the colour resource for the news-type label on default rows.
 */
public class MusicAdapter extends TwoImagesAdapter {

    public MusicAdapter(NewsFragment view) {
        super(view);
        fragmentId = 0;
        newsTypeBackgroundColor = R.color.movie_news_type;
    }
}
