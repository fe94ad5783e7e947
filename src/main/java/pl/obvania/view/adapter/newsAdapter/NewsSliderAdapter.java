package pl.obvania.view.adapter.newsAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.obvania.view.fragment.news.NewsSlideFragment;

/**
 * State pager over a fragment list supplied by the caller. The list is held by reference, so
 * getItem returns those same instances and getCount follows the list's current size.
 */
public class NewsSliderAdapter extends FragmentStatePagerAdapter {
    List<NewsSlideFragment> newsList;

    public NewsSliderAdapter(FragmentManager fm, List<NewsSlideFragment> data) {
        super(fm);
    this.newsList = data;
    }


    @Override
    public Fragment getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public int getCount() {
        return newsList.size();
    }
}
