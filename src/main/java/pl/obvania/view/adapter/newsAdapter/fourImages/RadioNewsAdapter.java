/*
 * Four-image news list for the radio news tab; after the base constructor runs, it sets the tab id
 * and the row colour.
 */
package pl.obvania.view.adapter.newsAdapter.fourImages;

import pl.obvania.R;
import pl.obvania.view.fragment.news.NewsFragment;
import pl.lorronia.util.DataConstants;

public class RadioNewsAdapter extends FourImagesAdapter {
    public RadioNewsAdapter(NewsFragment fragment) {
        super(fragment);

        fragmentId = DataConstants.NEWS_RADIO_FRAGMENT_VIEW_ID;
        newsTypeBackgroundColor = R.color.movie_news_type;
    }
}
