/*
 * Supplies a pager with one page per entry of the mainTabs string array, using each entry as that
 * page's title and building the page's fragment from its position. Titles and count are read from
 * resources on every call through the stored context, so the array order and the DataConstants ids
 * in getItem must line up.
 */
package pl.obvania.view.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import pl.obvania.R;
import pl.obvania.view.fragment.ContactFragment;
import pl.obvania.view.fragment.news.InformationFragment;
import pl.obvania.view.fragment.news.MovieTvSeriesFragment;
import pl.obvania.view.fragment.news.MusicFragment;
import pl.obvania.view.fragment.news.RadioNewsFragment;
import pl.lorronia.util.DataConstants;

public class GeneralAdapter extends FragmentPagerAdapter {
    /**
     * Used only to reach resources, so it must be set before the pager asks for titles or the page
     * count.
     */
    Context ctx;

    //Contructor to the class
    public GeneralAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        this.ctx = ctx;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ctx.getResources().getStringArray(R.array.mainTabs)[position];
    }

    @Override
    public int getCount() {
        return ctx.getResources().getStringArray(R.array.mainTabs).length;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment, and a position with no matching constant yields null.
        switch (position) {
            case DataConstants.NEWS_MUSIC_FRAGMENT_VIEW_ID:
                return new MusicFragment();
            case DataConstants.NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID:
                return new MovieTvSeriesFragment();
            case DataConstants.NEWS_INFO_FRAGMENT_VIEW_ID:
                return new InformationFragment();
            case DataConstants.NEWS_RADIO_FRAGMENT_VIEW_ID:
                return new RadioNewsFragment();
            case DataConstants.CONTACT_FRAGMENT_VIEW_ID:
                return new ContactFragment();
            default:
                return null;
        }
    }
}
