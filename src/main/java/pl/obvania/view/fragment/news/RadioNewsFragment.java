/*
 * Shows radio news items in a vertical RecyclerView through a RadioNewsAdapter, and handles the
 * news request it starts itself. onCreateView inflates the shared fragment_technology layout,
 * resets the status views, attaches the adapter and requests the NEWS_RADIO_FRAGMENT_VIEW_ID feed.
 * The presenter's callbacks show the progress bar when the request starts and hide it on error or
 * success; on success the adapter's list is replaced first. newsManager and newsType let
 * NewsFragment cancel the periodic refresh on pause and restart it on resume.
 */
package pl.obvania.view.fragment.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pl.obvania.R;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.manager.NewsManager;
import pl.obvania.view.adapter.newsAdapter.fourImages.RadioNewsAdapter;
import pl.lorronia.api.response.NewsResponse;
import pl.lorronia.util.DataConstants;

public class RadioNewsFragment extends NewsFragment implements NewsManager {
    ProgressBar progressBar;
    RelativeLayout disconnectedBox;
    TextView disconnectedLabel;
    TextView weakInternetConnectionWarning;
    TextView reloadButton;
    private View technologyFragmentLayout;
    private RadioNewsAdapter radioAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the same layout file as the information list, so the view ids bound below must
        // exist in it.
        technologyFragmentLayout = inflater.inflate(R.layout.fragment_technology, container, false);
        progressBar = technologyFragmentLayout.findViewById(R.id.progressBar);
        disconnectedBox = technologyFragmentLayout.findViewById(R.id.disconnectBox);
        disconnectedLabel = technologyFragmentLayout.findViewById(R.id.disconnectLabel);
        weakInternetConnectionWarning = technologyFragmentLayout.findViewById(R.id.weakInternetConnectionWarning);
        reloadButton = technologyFragmentLayout.findViewById(R.id.reloadButton);
        // Starts invisible, and no method here makes it visible.
        reloadButton.setVisibility(View.INVISIBLE);
        StyleManager.setOswaldBoldBlackFont(disconnectedLabel, getActivity());
        StyleManager.setOswaldBoldBlackFont(weakInternetConnectionWarning, getActivity());
        // These hide calls need the views bound above, so they cannot move before the findViewById
        // lines.
        hideWeakInternetConnectionWarning();
        hideDisconnectedBox();
        hideProgressBar();
        listLayoutManager = new LinearLayoutManager(getActivity());
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newsList = technologyFragmentLayout.findViewById(R.id.newsList);
        newsList.setLayoutManager(listLayoutManager);
        radioAdapter = new RadioNewsAdapter(this);
        newsList.setAdapter(radioAdapter);
        // The adapter is already attached, so the response callback can fill radioAdapter even if
        // it arrives quickly.
        listener.getNewsPresenter().getNews(DataConstants.NEWS_RADIO_FRAGMENT_VIEW_ID, this);
        // A non-null newsManager lets NewsFragment's onPause and onResume cancel and reschedule
        // this feed's request.
        newsManager = this;
        newsType = DataConstants.NEWS_RADIO_FRAGMENT_VIEW_ID;
        return technologyFragmentLayout;
    }

    public void setNews(NewsResponse newsResponse) {
        // Removes the current rows so that notifyDataSetChanged rebinds every row from the new
        // list.
        listLayoutManager.removeAllViews();
        radioAdapter.setNewsList(newsResponse.getItem());
        radioAdapter.notifyDataSetChanged();
    }

    /**
     * Pure delegation; the refresh cancel and restart live in NewsFragment.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideDisconnectedBox() {
        disconnectedBox.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideWeakInternetConnectionWarning() {
        weakInternetConnectionWarning.setVisibility(View.GONE);
    }

    @Override
    public void onStartRequest() {
        showProgressBar();
    }

    @Override
    public void onError() {
        hideProgressBar();
    }

    @Override
    public void onNewsReceived(NewsResponse newsResponse) {
        // Fills the list before hiding the spinner; a null response throws inside setNews.
        setNews(newsResponse);
        hideProgressBar();
    }
}
