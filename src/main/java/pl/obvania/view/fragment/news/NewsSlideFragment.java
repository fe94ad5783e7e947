/*
 * Displays a news page in an embedded WebView whose lifetime follows the fragment's view.
 * onCreateView builds a new WebView inside webLayout, adds a suffix to the user agent, enables
 * JavaScript, and shows the progress bar from page start until the page finishes. onPause and
 * onResume pause and resume the WebView after NewsFragment's own handling, and onDestroyView
 * detaches and destroys it. It never assigns newsManager, so the base class schedules no news
 * refresh for it.
 */
package pl.obvania.view.fragment.news;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import pl.obvania.R;

public class NewsSlideFragment extends NewsFragment {
    View newsSlideFragmentLayout;
    RelativeLayout webLayout;
    ProgressBar progressBar;
    WebView webView;
    private int position;

    /**
     * The factory stores the position through setNewsPosition; the value is only kept in the
     * position field.
     */
    public static NewsSlideFragment getInstance(int position) {

        NewsSlideFragment fragment = new NewsSlideFragment();
        fragment.setNewsPosition(position);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        newsSlideFragmentLayout = inflater.inflate(R.layout.fragment_news_slide, container, false);
        webLayout = newsSlideFragmentLayout.findViewById(R.id.webLayout);
        progressBar = newsSlideFragmentLayout.findViewById(R.id.progressBar);
        // Empties the container so the WebView created below is its only child.
        webLayout.removeAllViews();
        webView = new WebView(getActivity());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        webLayout.addView(webView);
        WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Keeps the default user agent and appends the " EmbeddedBrowser" suffix, so pages can
        // tell requests from this view apart.
        userAgent += " EmbeddedBrowser";
        webSettings.setUserAgentString(userAgent);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page load shows the bar when it starts and hides it when it finishes, so a
                // new navigation shows it again.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }
        };
        // The client must be installed before a URL loads, or the progress callbacks would not
        // fire for that page.
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        return newsSlideFragmentLayout;
    }

    @Override
    public void onResume() {
        // NewsFragment's onResume runs first; for this class it schedules nothing because
        // newsManager is null.
        super.onResume();
        // Resumes the WebView paused in onPause.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the WebView through reflection
        try {
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(webView, (Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the WebView created in onCreateView; a recreated view makes a new one.
        webLayout.removeView(webView);
        // After destroy the WebView must not be used again; the next onCreateView builds a new
        // one.
        webView.destroy();
        super.onDestroyView();
    }

    /**
     * Only stores the value; nothing here reads it back.
     */
    public void setNewsPosition(int position) {
        this.position = position;
    }
}
