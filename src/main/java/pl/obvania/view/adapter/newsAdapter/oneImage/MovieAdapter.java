package pl.obvania.view.adapter.newsAdapter.oneImage;

import pl.obvania.R;
import pl.obvania.view.fragment.news.NewsFragment;

public class MovieAdapter extends OneImageAdapter {
    public MovieAdapter(NewsFragment fragment) {
        super(fragment);

        // Subclasses only set the tab id and the color resource passed to each default row.
        fragmentId = 1;
        newsTypeBackgroundColor = R.color.movie_news_type;
    }

}
