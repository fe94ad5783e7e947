/*
 * Base class for the app's fragments. Because it is a DialogFragment, a subclass can be shown as a
 * dialog or embedded in a container. On attach it casts the host activity to FragmentListener,
 * which gives every subclass access to presenters, preferences, the player, the stream service and
 * fragment navigation. The host activity must implement FragmentListener, and listener stays null
 * until onAttach runs.
 */
package pl.obvania.view.fragment;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;

import pl.obvania.presenter.AdsPresenter;
import pl.obvania.presenter.AlarmAppPresenter;
import pl.obvania.presenter.NewsPresenter;
import pl.obvania.presenter.RadioPresenter;
import pl.obvania.presenter.SchedulePresenter;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.StreamServiceManager;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public class BaseFragment extends DialogFragment{
	/**
	 * Set in onAttach. Subclasses use it from onResume and from click handlers, which run after
	 * attachment.
	 */
	public FragmentListener listener;

	/**
	 * Contract the host activity implements so fragments can reach shared services and switch
	 * views without knowing the concrete activity.
	 */
	public interface FragmentListener {
		void initMainView();
		void registerMainActivityListener();
		void unregisterMainActivityListener();
		NewsPresenter getNewsPresenter();
		SchedulePresenter getSchedulePresenter();
		RadioPresenter getRadioManager();
        SharedPreferencesManager getSharedPreferencesManager();
		Context getViewContext();
		AppPlayer getPlayerNew();
        AdsPresenter getAdsPresenter();
		AlarmAppPresenter getAlarmAppPresenter();
        boolean isOnline();
		void closeSplashScreen();
        void addFragment(int containerId, int fragmentID, int animationOption);
        void removeFragment(int containerType);
		StreamServiceManager getStreamServiceManager();
		GemiusAgent getGemiusAgent();
		void setActiveView(int newViewActiveID);
		int getActiveView();
        void onCloseGdprConsent();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast throws ClassCastException at attach time if the host does not implement
		// FragmentListener.
		listener = (FragmentListener) activity;
	}

	public FragmentListener getListener() {
		return listener;
	}

}
