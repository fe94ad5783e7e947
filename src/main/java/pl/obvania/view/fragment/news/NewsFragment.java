/*
 * Base for the news screens. It opens a news item's URL in an external browser, sometimes after an
 * interstitial ad, and ties the presenter's periodic news refresh to the fragment lifecycle.
 * showNewsWithAd chooses the ad path from the ads presenter, and each path reaches showNews either
 * at once or from an ad listener callback. showNews checks connectivity before it starts a VIEW
 * intent. Subclasses that assign newsManager and newsType take part in the cancel-on-pause and
 * restart-on-resume cycle. The four empty status methods are hooks that the list subclasses
 * override.
 */
package pl.obvania.view.fragment.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;

import java.util.Locale;

import pl.obvania.R;
import pl.obvania.presenter.NewsPresenter;
import pl.obvania.presenter.manager.NewsManager;
import pl.obvania.view.fragment.BaseFragment;
import pl.obvania.view.util.Message;
import pl.lorronia.api.model.NewsModel;

public class NewsFragment extends BaseFragment {
    /**
     * Tag for the log lines written by the huaweiAds listener.
     */
    private static final String TAG = "::Huawei:Antyradio::";

    protected NewsPresenter newsPresenter;
    protected NewsSlideFragment newsView;
    protected RecyclerView newsList;
    protected LinearLayoutManager listLayoutManager;
    /**
     * Stays null unless a subclass assigns it; while it is null, onPause and onResume skip all
     * refresh scheduling.
     */
    NewsManager newsManager;
    /**
     * The DataConstants view id that identifies this screen's request to cancelNextNewsRequest and
     * setNextNewsRequest.
     */
    int newsType;
    /**
     * Set only in onPause, so onResume restarts the refresh after a real pause but not on the
     * first resume after creation.
     */
    boolean appWasOnPause = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsPresenter = listener.getNewsPresenter();
    }

    public void showNewsWithAd(NewsModel news) {
        // When canOpenAd is false, the news opens directly with no ad.
        if (listener.getAdsPresenter().canOpenAd()) {
            switch (listener.getAdsPresenter().getAdsType()) {
                case googleAds:
                    // The listener is set before show(), so closing the ad first requests a fresh
                    // interstitial and then opens this news item.
                    listener.getAdsPresenter().getGoogleInterstitialAd().setAdListener(new AdListener() {
                        @Override
                        public void onAdOpened() {
                            super.onAdOpened();
                        }

                        @Override
                        public void onAdClosed() {
                            listener.getAdsPresenter().requestNewGoogleInterstitial();
                            showNews(news);
                        }
                    });
                    // If no interstitial is loaded yet, the user is not kept waiting and the news
                    // opens at once.
                    if (listener.getAdsPresenter().getGoogleInterstitialAd().isLoaded()) {
                        listener.getAdsPresenter().getGoogleInterstitialAd().show();
                    } else {
                        showNews(news);
                    }
                    break;
                case huaweiAds:
                    // The old listener is dropped and replaced by one bound to this news item, so
                    // callbacks from the next ad open the item tapped now.
                    if (listener.getAdsPresenter().getHuaweiInterstitialAd().getAdListener() != null) {
                        listener.getAdsPresenter().getHuaweiInterstitialAd().setAdListener(null);
                    }
                    listener.getAdsPresenter().getHuaweiInterstitialAd().setAdListener(new com.huawei.hms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.i(TAG, "InterstitialAd loaded.");
                        }

                        @Override
                        public void onAdFailed(int errorCode) {
                            Log.i(TAG, String.format(Locale.ROOT, "InterstitialAd failed to load with error code %d.", errorCode));
                            // A load failure opens the news directly.
                            showNews(news);
                        }


                        @Override
                        public void onAdOpened() {
                            Log.i(TAG, String.format("InterstitialAd opened "));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.i(TAG, "InterstitialAd clicked");
                        }

                        @Override
                        public void onAdLeave() {
                            Log.i(TAG, "InterstitialAd Leave");
                            // Leaving through the ad and closing it both queue a new interstitial
                            // and then open the news.
                            listener.getAdsPresenter().requestNewHuaweiInterstitial();
                            showNews(news);
                        }

                        @Override
                        public void onAdClosed() {
                            Log.i(TAG, "InterstitialAd closed");
                            listener.getAdsPresenter().requestNewHuaweiInterstitial();
                            showNews(news);
                        }
                    });
                    // A false return is treated as the ad not being shown, so the news opens
                    // straight away and is not left waiting for a listener callback.
                    if (!listener.getAdsPresenter().showHuaweiInterstitial()) {
                        showNews(news);
                    }
                    break;
            }
        } else {
            showNews(news);
        }
    }

    /**
     * When offline, shows a short disconnected message instead of starting the browser intent.
     */
    private void showNews(NewsModel news) {
        if (listener.isOnline()) {
            openLinkInBrowser(news.getNewsUrl());
        } else {
            Message.showMessageShort(getActivity().getResources().getString(R.string.disconnected), getActivity());
        }
    }

    public void openLinkInBrowser(String url) {
        // Any exception, such as ActivityNotFoundException when no app handles the URL, is caught
        // and printed, so a bad link does not crash the screen.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restart the periodic news refresh that was cancelled in onPause. Fragments that set no
        // newsManager (slide fragments) have no refresh of their own.
        if (appWasOnPause && newsManager != null) {
            appWasOnPause = false;
            listener.getNewsPresenter().setNextNewsRequest(newsType, newsManager);
        }
    }

    @Override
    public void onPause() {
        // Set on every pause, including for fragments with no newsManager, where onResume then
        // ignores it.
        appWasOnPause = true;
        super.onPause();
        // A failure while cancelling is caught and printed, so pausing always completes.
        try {
            if (newsManager != null) {
                listener.getNewsPresenter().cancelNextNewsRequest(newsType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op by default; list fragments override these to change their status views' visibility.
     */
    public void showProgressBar() {
    }

    public void hideProgressBar() {
    }

    public void hideDisconnectedBox() {
    }

    public void hideWeakInternetConnectionWarning() {
    }
}
