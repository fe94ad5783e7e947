/*
 * Shows a vertical list of movie and TV series news using a MovieAdapter, and handles the news
 * request for its own feed. onCreateView binds the views of the movie layout, resets the status
 * indicators, sets a vertical LinearLayoutManager and requests the
 * NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID feed with itself as the callback. onStartRequest shows the
 * progress bar, onNewsReceived replaces the adapter's list and hides the bar, and onError only
 * hides it. newsManager and newsType are set for NewsFragment's refresh scheduling.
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
import pl.obvania.view.adapter.newsAdapter.oneImage.MovieAdapter;
import pl.lorronia.api.response.NewsResponse;
import pl.lorronia.util.DataConstants;

public class MovieTvSeriesFragment extends NewsFragment implements NewsManager {
    MovieAdapter movieAdapter;
    ProgressBar progressBar;
    RelativeLayout disconnectedBox;
    TextView disconnectedLabel;
    TextView weakInternetConnectionWarning;
    TextView reloadButton;
    View movieFragmentLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        movieFragmentLayout = inflater.inflate(R.layout.fragment_movie, container, false);
        // The list is bound first here, but it only needs to exist before setLayoutManager below.
        newsList = movieFragmentLayout.findViewById(R.id.newsList);
        progressBar = movieFragmentLayout.findViewById(R.id.progressBar);
        disconnectedBox = movieFragmentLayout.findViewById(R.id.disconnectBox);
        disconnectedLabel = movieFragmentLayout.findViewById(R.id.disconnectLabel);
        weakInternetConnectionWarning = movieFragmentLayout.findViewById(R.id.weakInternetConnectionWarning);
        reloadButton = movieFragmentLayout.findViewById(R.id.reloadButton);
        // Hidden at creation; no method in this class makes it visible.
        reloadButton.setVisibility(View.INVISIBLE);

        StyleManager.setOswaldBoldBlackFont(disconnectedLabel, getActivity());
        StyleManager.setOswaldBoldBlackFont(weakInternetConnectionWarning, getActivity());
        // Runs after all status views are bound, because each hide method dereferences its view.
        hideWeakInternetConnectionWarning();
        hideDisconnectedBox();
        hideProgressBar();
        listLayoutManager = new LinearLayoutManager(getActivity());
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newsList.setLayoutManager(listLayoutManager);
        movieAdapter = new MovieAdapter(this);
        newsList.setAdapter(movieAdapter);
        // The adapter is attached before the request, so a response always finds movieAdapter set
        // in setNews.
        listener.getNewsPresenter().getNews(DataConstants.NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID, this);
        newsManager = this;
        newsType = DataConstants.NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID;
        return movieFragmentLayout;
    }

    public void setNews(NewsResponse newsResponse) {
        // Removes the attached rows so that, after notifyDataSetChanged, every row is rebound from
        // the new item list.
        listLayoutManager.removeAllViews();
        movieAdapter.setNewsList(newsResponse.getItem());
        movieAdapter.notifyDataSetChanged();
    }

    /**
     * onPause and onResume add nothing; the base class cancels and restarts the periodic request.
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
        setNews(newsResponse);
        hideProgressBar();
    }
}
