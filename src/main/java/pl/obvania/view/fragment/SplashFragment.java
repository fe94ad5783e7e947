/*
 * Shows a splash layout and, after a delay posted on each resume, closes the splash through the
 * host listener and removes the splash container. Leaving the screen cancels the pending delay,
 * and every pause also asks the host to set up the main view.
 */
package pl.obvania.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pl.obvania.R;
import pl.obvania.view.util.AppConstants;

public class SplashFragment extends BaseFragment {

    View splashFragmentLayout;
    int attempt_number;

    Runnable nextScreenAction;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the splash as the active view as soon as the fragment is created, before its
        // layout exists.
        listener.setActiveView(AppConstants.SPLASH_FRAGMENT_VIEW_ID);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        splashFragmentLayout = inflater.inflate(R.layout.fragment_splash, container, false);
        attempt_number = 0;
        // One Runnable instance is shared by onResume and onPause, because removeCallbacks matches
        // the posted instance.
        nextScreenAction = new Runnable() {
            public void run() {
                removeSplashFragmentAction();
            }
        };
        return splashFragmentLayout;
    }

    /**
     * Closes the splash first, then removes the fragment held in the splash container.
     */
    private void removeSplashFragmentAction() {
        listener.closeSplashScreen();
        listener.removeFragment(AppConstants.SPLASH_CONTAINER);
    }

    @Override
    public void onResume() {
        // A new 3000 ms delay is posted on every resume and cancelled in onPause. When it fires,
        // the splash is closed and fragment 0 is removed.
        handler.postDelayed(nextScreenAction, AppConstants.SPLASH_FRAGMENT_INTERVAL);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Runs on every pause, before the pending removal is cancelled, whether or not the delay
        // has already fired.
        listener.initMainView();
        handler.removeCallbacks(nextScreenAction);
        super.onPause();
    }
}
