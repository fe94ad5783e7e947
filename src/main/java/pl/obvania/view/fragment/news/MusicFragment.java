/*
 * Lists music news in a vertical RecyclerView through a MusicAdapter, and handles the news request
 * it starts itself. onCreateView inflates the music layout, hides the warning, the disconnected
 * box, the progress bar and the reload button, attaches the adapter, and requests the
 * NEWS_MUSIC_FRAGMENT_VIEW_ID feed. The presenter's callbacks show the spinner on start, hide it
 * on error, and on success replace the adapter's list before hiding it. Lifecycle handling is
 * inherited unchanged from NewsFragment, which uses newsManager and newsType to cancel and restart
 * the refresh.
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
import pl.obvania.view.adapter.newsAdapter.twoImages.MusicAdapter;
import pl.lorronia.api.response.NewsResponse;
import pl.lorronia.util.DataConstants;

public class MusicFragment extends NewsFragment implements NewsManager {
    ProgressBar progressBar;
    RelativeLayout disconnectedBox;
    TextView disconnectedLabel;
    TextView weakInternetConnectionWarning;
    TextView reloadButton;
    private View musicFragmentLayout;
    private MusicAdapter musicAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        musicFragmentLayout = inflater.inflate(R.layout.fragment_music, container, false);
        progressBar = musicFragmentLayout.findViewById(R.id.progressBar);
        disconnectedBox = musicFragmentLayout.findViewById(R.id.disconnectBox);
        disconnectedLabel = musicFragmentLayout.findViewById(R.id.disconnectLabel);
        weakInternetConnectionWarning = musicFragmentLayout.findViewById(R.id.weakInternetConnectionWarning);
        reloadButton = musicFragmentLayout.findViewById(R.id.reloadButton);
        // Invisible from creation; this class never shows it again.
        reloadButton.setVisibility(View.INVISIBLE);
        StyleManager.setOswaldBoldBlackFont(disconnectedLabel, getActivity());
        StyleManager.setOswaldBoldBlackFont(weakInternetConnectionWarning, getActivity());
        // These calls need progressBar, disconnectedBox and the warning to be bound already.
        hideWeakInternetConnectionWarning();
        hideDisconnectedBox();
        hideProgressBar();
        listLayoutManager = new LinearLayoutManager(getActivity());
        listLayoutManager.setOrientation(RecyclerView.VERTICAL);
        newsList = musicFragmentLayout.findViewById(R.id.newsList);
        newsList.setLayoutManager(listLayoutManager);
        musicAdapter = new MusicAdapter(this);
        newsList.setAdapter(musicAdapter);
        // The call happens after musicAdapter is attached, so setNews can always reach the adapter
        // when the response arrives.
        listener.getNewsPresenter().getNews(DataConstants.NEWS_MUSIC_FRAGMENT_VIEW_ID, this);
        // Marks this fragment as taking part in refresh scheduling; without it NewsFragment skips
        // cancelling and restarting the refresh.
        newsManager = this;
        newsType = DataConstants.NEWS_MUSIC_FRAGMENT_VIEW_ID;
        return musicFragmentLayout;
    }

    public void setNews(NewsResponse newsResponse) {
        // Clears the attached rows; notifyDataSetChanged then rebinds all rows from the replaced
        // list.
        listLayoutManager.removeAllViews();
        musicAdapter.setNewsList(newsResponse.getItem());
        musicAdapter.notifyDataSetChanged();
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
