/*
 * Runs the app's main screen: a header, a tab strip over a view pager, and fragments layered on
 * top for splash, consent, network, radio, alarm and news, with events passed between them and the
 * stream service. Creation injects dependencies, binds to the stream service, builds the tabs and
 * adds the splash fragment; closing the splash starts ad setup, which may add the consent
 * fragment. The current screen is saved as an int under "activeView" in shared preferences. Back
 * handling, fragment removal and the newsFragmentActive flag together decide what that value
 * becomes. The network receiver registered on each resume is handed this activity as its
 * NetworkManager.
 */
package pl.obvania.view.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.huawei.hms.ads.banner.BannerView;

import javax.inject.Inject;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.injector.component.perActivity.MainActivityComponent;
import pl.obvania.injector.module.perActivity.MainActivityModule;
import pl.obvania.model.SongData;
import pl.obvania.presenter.AdsPresenter;
import pl.obvania.presenter.AlarmAppPresenter;
import pl.obvania.presenter.FirebaseAnalyticsPresenter;
import pl.obvania.presenter.NewsPresenter;
import pl.obvania.presenter.PushServicePresenter;
import pl.obvania.presenter.RadioPresenter;
import pl.obvania.presenter.SchedulePresenter;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.gemius.GemiusAudienceManager;
import pl.obvania.presenter.manager.CustomHeaderManager;
import pl.obvania.presenter.manager.MainActivityListener;
import pl.obvania.presenter.manager.NetworkManager;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.adapter.GeneralAdapter;
import pl.obvania.view.customView.CustomHeader;
import pl.obvania.view.customView.PagerSlidingTabStrip;
import pl.obvania.view.fragment.AlarmFragment;
import pl.obvania.view.fragment.BaseFragment;
import pl.obvania.view.fragment.ExitDialogFragment;
import pl.obvania.view.fragment.GdprConsentFragment;
import pl.obvania.view.fragment.NetworkFragment;
import pl.obvania.view.fragment.RadioFragment;
import pl.obvania.view.fragment.SplashFragment;
import pl.obvania.view.fragment.UpdateFragment;
import pl.obvania.view.fragment.news.NewsSliderFragment;
import pl.obvania.view.receiver.NetworkChangeReceiver;
import pl.obvania.view.service.stream.StreamService;
import pl.obvania.view.service.stream.StreamServiceManager;
import pl.obvania.view.service.stream.listener.ServiceConnectionManager;
import pl.obvania.view.util.AppConstants;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.obvania.view.util.tagManagemant.TagManagement;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

/**
 * Implements the fragment callback, header, network and service-connection interfaces, so
 * fragments, the header, the network receiver and the stream service manager all call back into
 * this one instance.
 */
public class MainActivity extends BaseActivity implements BaseFragment.FragmentListener, CustomHeaderManager, NetworkManager, ServiceConnectionManager {

    ////////////////////////////////// --- VARIABLES --- ///////////////////////////////////////////

    // Presenters
    @Inject
    public NewsPresenter newsPresenter;
    @Inject
    public SchedulePresenter schedulePresenter;
    @Inject
    AdsPresenter adsPresenter;
    @Inject
    public FirebaseAnalyticsPresenter firebaseAnalyticsPresenter;
    @Inject
    PushServicePresenter pushServicePresenter;

    // Ads
    @BindView(R.id.googlePublisherAdView)
    PublisherAdView googlePublisherAdView;
    @BindView(R.id.huaweiPublisherAdView)
    BannerView huaweiPublisherAdView;

    // Player
    AppPlayer appPlayer;

    // Dependency Injection
    private MainActivityComponent mainActivityComponent;

    // Header
    private CustomHeader header;
    private RelativeLayout headerView;

    // Tabs
    private ViewPager pager;
    private PagerSlidingTabStrip tabs;
    private RelativeLayout tabsLayout;
    private GeneralAdapter adapter;

    // Tag management
    protected TagManagement tagManagement;

    // Network
    NetworkChangeReceiver networkChangeReceiver;

    /**
     * When true, the next removeFragment that leaves no news fragment active skips resetting the
     * active view and clears this flag instead.
     */
    private boolean appWasKillInBackground = false;

    // Advertisement
    protected AdView mAdView = null;
    protected PublisherInterstitialAd mInterstitialAd = null;
    protected LinearLayout adContainer = null;

    // News fragment control
    public boolean newsFragmentActive = false;

    // Ad interstitial control
    boolean canOpenAd = true;
    /**
     * The runnable built in onCreate sets canOpenAd back to true each time it runs; the handler is
     * created in onCreate on the main thread, so it uses that thread's looper.
     */
    Handler interstitialAdHandler = null;
    Runnable updatePermissionToOpenAdStatus = null;


    ///////////////////////////////////// --- ONCREATE --- /////////////////////////////////////////


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the two ad views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Injection must come before the lines below, which use radioPresenter, adsPresenter and
        // pushServicePresenter.
        setupActivityComponent();

        radioPresenter.initRadioChannels();
        tagManagement = new TagManagement();
        tagManagement.invokeTagManager(this);
        StyleManager.init(this);

        headerView = findViewById(R.id.header);

        // The listener is registered before binding to the service. Its events refresh the header,
        // which only exists after initDefaultAction, so an earlier event ends in the catch inside
        // menageCustomHeader.
        registerMainActivityListener();
        streamServiceManager.bindToService(this, MainActivity.class, this);

        tabsLayout = findViewById(R.id.tabs);

        // The tab strip is built in code and added to tabsLayout, filling it in both directions.
        tabs = new PagerSlidingTabStrip(this);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabs.setLayoutParams(params);
        tabsLayout.addView(tabs);
        pager = findViewById(R.id.pager);
        // ViewPager keeps this many pages alive on each side of the current one instead of
        // destroying them.
        pager.setOffscreenPageLimit(AppConstants.NUMBER_OF_SAVED_PAGES);

        adapter = new GeneralAdapter(getSupportFragmentManager(), this);
        pager.setAdapter(adapter);

        // Runs after the pager has its adapter: it stores the default active view, builds the
        // header and adds the splash fragment.
        initDefaultAction();

        interstitialAdHandler = new Handler();
        updatePermissionToOpenAdStatus = new Runnable() {
            @Override
            public void run() {
                canOpenAd = true;
            }
        };

        // Only module setup happens here; banner setup and any consent prompt wait until
        // closeSplashScreen.
        adsPresenter.adsModuleInitialization(this);

        // Huawei push notification subscribing
        pushServicePresenter.subscribeToHcmTopic(MainActivity.this);
    }


    ////////////////////////////////// --- DEPENDENCY INJECTION --- ////////////////////////////////


    // Init main activity component
    @Override
    public void setupActivityComponent() {
        // Creates an activity-scoped subcomponent of the application component. It then fills
        // every @Inject field, including those declared in BaseActivity.
        mainActivityComponent = AntyradioApplication.getInstance().getAppComponent().plus(new MainActivityModule(this));
        mainActivityComponent.inject(this);
    }


    ///////////////////////////////--- SERVICE CONNECTION  ---//////////////////////////////////////


    // On service connected
    @Override
    public void onServiceConnection(AppPlayer appPlayer) {
        // Stores the player handed over once the service connects; getPlayerNew returns null until
        // then.
        this.appPlayer = appPlayer;
    }


    ///////////////////////////// --- MAIN ACTIVITY LISTENER --- ///////////////////////////////////


    // Activity listener interface
    @Override
    public void registerMainActivityListener() {
        // Every event type triggers the same header refresh; eventType is not read.
        streamServiceManager.initMainActivityListener(new MainActivityListener() {
            @Override
            public void onEvent(int eventType) {
                menageCustomHeader();
            }
        });
    }

    // Unregister listener
    @Override
    public void unregisterMainActivityListener() {
        streamServiceManager.unregisterMainActivityListener();
    }

    @Override
    public StreamServiceManager getStreamServiceManager() {
        return streamServiceManager;
    }

    // Managing header from listener
    @Override
    public void menageCustomHeader() {
        // header is null until initDefaultAction has run. The resulting NullPointerException, like
        // any other exception from the header, is printed and the refresh is skipped.
        try {
            header.menageRadioButtonIcon(MainActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //////////////////////////////// --- RDS LISTENER --- /////////////////////////////////////////


    // On RDS update
    @Override
    public void rdsUpdate(SongData songData) {
        // Song data reaches the fragment only when the one in fragment_container is a
        // RadioFragment; otherwise it is dropped.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RadioFragment) {
            ((RadioFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onRds(songData);
        }
    }


    ///////////////////////////// --- ACTIVITY CUSTOM HEADER --- ///////////////////////////////////


    // Initiate default action
    private void initDefaultAction() {

        setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);    // default active view
        // The header is created here but is not placed into headerView until initMainView.
        header = new CustomHeader(this, false, AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
        header.setListener(this);

        // Add splash fragment
        addFragment(R.id.splashContainer, AppConstants.SPLASH_FRAGMENT_VIEW_ID, AppConstants.SPLASH_ANIM);
    }


    /////////////////////////////////--- NETWORK EVENTS ---//////////////////////////////////////////


    // RESUME ACTIVITY
    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Every resume creates and registers a new receiver, which onPause unregisters; errors
            // are printed, not thrown.
            registerNetworkChangeReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // PAUSE ACTIVITY
    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is caught here and printed.
            unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Register network change receiver
    public void registerNetworkChangeReceiver() {

        // Listens for connectivity and Wi-Fi state changes. The receiver is given this activity as
        // its NetworkManager, the interface whose onInternetConnectionInit and onDisconnection
        // this class implements.
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);
        networkChangeReceiver.setNetworkManager(this);
    }


    //////////////////////////////// --- DESTROY ACTIVITY --- /////////////////////////////////////

    @Override
    protected void onDestroy() {

        FlurryAgent.onEndSession(this);

        // Destroyed only if an AdView has been assigned.
        if (mAdView != null) {
            mAdView.destroy();
        }
        try {
            // LISTEN_NONE stops phone state callbacks to phoneStateListener. All steps share one
            // try block, so a failure skips the rest of the block, while the cleanup after it
            // still runs.
            telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

            unregisterReceiver(headphonesStateReceiver);
            unregisterReceiver(notificationStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Removes the stream notification posted under StreamService.STREAM_ID.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(StreamService.STREAM_ID);

        // The listener is removed first; then the activity is unbound and the service instance
        // destroyed.
        unregisterMainActivityListener();
        streamServiceManager.unbindActivityFromService(this);
        streamServiceManager.destroyServiceInstance(this);

        // Huawei push notification unsubscribing
        pushServicePresenter.unsubscribeFromHcmTopic(MainActivity.this);

        // The superclass teardown runs last, after all cleanup above.
        super.onDestroy();
    }

    ////////////////////////////////// --- FRAGMENT CONTROL --- /////////////////////////////////////


    // Getters for fragments
    @Override
    public NewsPresenter getNewsPresenter() {
        return newsPresenter;
    }

    @Override
    public AdsPresenter getAdsPresenter() {
        return adsPresenter;
    }


    // Add fragment
    @Override
    public void addFragment(int containerId, int fragmentId, int animType) {

        FragmentManager fragMagnager = getSupportFragmentManager();
        FragmentTransaction transaction = fragMagnager.beginTransaction();
        // Only SPLASH_ANIM and CHANNELS_ANIM choose animations; any other animType adds the
        // fragment with none.
        if (animType == AppConstants.SPLASH_ANIM) {
            transaction.setCustomAnimations(R.anim.splash_entry, R.anim.splash_exit);
        }
        if (animType == AppConstants.CHANNELS_ANIM) {
            transaction.setCustomAnimations(R.anim.channels_entry, R.anim.channels_exit);
        }
        // For the news slider, the flag and header button change before the commit, so they stay
        // changed even if the commit below fails.
        if (fragmentId == AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID) {
            newsFragmentActive = true;
            header.setNavigationButtonToNewsFragment(MainActivity.this);
        }

        transaction.add(containerId, getNewFragment(fragmentId));

        // commit throws IllegalStateException once the activity state has been saved; it is
        // printed and the fragment is not added.
        try {
            transaction.commit();
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Maps a view id to a new fragment instance; an id that matches none of the seven constants
     * yields null.
     */
    public BaseFragment getNewFragment(int id) {

        if (id == AppConstants.SPLASH_FRAGMENT_VIEW_ID) return new SplashFragment();
        if (id == AppConstants.RADIO_FRAGMENT_VIEW_ID) return new RadioFragment();
        if (id == AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID) return new NewsSliderFragment();
        if (id == AppConstants.ALARM_FRAGMENT_VIEW_ID) return new AlarmFragment();
        if (id == AppConstants.UPDATE_FRAGMENT_VIEW_ID) return new UpdateFragment();
        if (id == AppConstants.NETWORK_FRAGMENT_VIEW_ID) return new NetworkFragment();
        if (id == AppConstants.GDPR_FRAGMENT_VIEW_ID) return new GdprConsentFragment();
        return null;
    }


    // Init main view
    @Override
    public void initMainView() {

        // Clearing first means a second call replaces the header rather than adding another copy.
        headerView.removeAllViews();
        headerView.addView(header);

        // Converts 4 dp to pixels for the screen density: density 2.0 gives 8, density 3.0 gives
        // 12.
        int margin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        pager.setPageMargin(margin);
        // The tab strip takes its tabs from the pager, so the adapter set in onCreate must already
        // be in place.
        tabs.setViewPager(pager);
        tabs.setBackgroundColor(getResources().getColor(R.color.black));
        tabs.setDividerColorResource(R.color.black);
        tabs.setTextColor(getResources().getColor(R.color.white));
        tabs.setIndicatorHeight((int) getResources().getDimension(R.dimen.indicator_height));

        // The same screen name is sent to both Gemius and Firebase.
        GemiusAudienceManager.sentPageViewEvent(MainActivity.this, "NEWS_MUSIC_FRAGMENT_VIEW");
        firebaseAnalyticsPresenter.logScreen(this, "NEWS_MUSIC_FRAGMENT_VIEW");

    }

    /**
     * Sets up the banner of the configured ad provider and hides the other. If consent handling
     * reports not initialized, the consent fragment is shown; any other ads type leaves both views
     * as they are.
     */
    private void manageAds(){

        switch (adsPresenter.getAdsType()){

            case googleAds:

                boolean initialized = adsPresenter.manageGoogleConsentAndAds(googlePublisherAdView);

                if (!initialized) {
                    showConsentForm();
                }

                huaweiPublisherAdView.setVisibility(View.GONE);

                break;
            case huaweiAds:

                // Reuses the variable declared in the googleAds case, since all cases share the
                // scope of the switch block.
                initialized = adsPresenter.manageHuaweiConsentAndAds(huaweiPublisherAdView);

                if (!initialized) {
                    showConsentForm();
                }


                googlePublisherAdView.setVisibility(View.GONE);

                break;
            default:
        }
    }


    // Remove fragment
    @Override
    public void removeFragment(int containerType) {

        try {
            FragmentManager fragManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragManager.beginTransaction();

            // SPLASH_CONTAINER and RADIO_CONTAINER pick their containers. Any other value removes
            // the news fragment and clears newsFragmentActive; an empty container leaves nothing
            // to remove.
            if (containerType == AppConstants.SPLASH_CONTAINER) {
                transaction.setCustomAnimations(R.anim.splash_entry, R.anim.splash_exit);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.splashContainer);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            } else if (containerType == AppConstants.RADIO_CONTAINER) {
                transaction.setCustomAnimations(R.anim.channels_entry, R.anim.channels_exit);
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            } else {
                newsFragmentActive = false;
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.news_container);
                if (fragment != null) {
                    transaction.remove(fragment);
                }
            }


            // Example: removing the radio fragment while the news slider is open keeps
            // newsFragmentActive true, so the active view becomes the news slider. With no news
            // open it returns to the default view, unless appWasKillInBackground is set; then only
            // that flag is cleared.
            if (!newsFragmentActive) {
                if (!appWasKillInBackground) {
                    setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                } else {
                    appWasKillInBackground = false;
                }
            } else {
                setActiveView(AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID);
            }

            // Any exception, including one from commit, is printed; by then the active view may
            // already have been changed.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showExitDialogFragment() {
        // Each call creates a new dialog instance; the active view is left unchanged here.
        DialogFragment exitDialog = new ExitDialogFragment();
        exitDialog.show(getSupportFragmentManager(), null);
    }


    ///////////////////////////////--- ACTIVE VIEW ---///////////////////////////////////////////


    // Set active view = saving info about current main view fragment
    @Override
    public void setActiveView(int viewId) {

        // Stored under "activeView". If the manager throws, a new SharedPreferencesManager
        // replaces the field and the write is retried once; a second failure propagates.
        try {
            sharedPreferencesManager.setDataInt("activeView", viewId);
        } catch (Exception e) {
            e.printStackTrace();
            sharedPreferencesManager = new SharedPreferencesManager(this);
            sharedPreferencesManager.setDataInt("activeView", viewId);
        }
    }

    @Override
    public int getActiveView() {

        // Read under the same key, with the same single retry through a new manager.
        try {
            return sharedPreferencesManager.getDataInt("activeView");
        } catch (Exception e) {
            e.printStackTrace();
            sharedPreferencesManager = new SharedPreferencesManager(this);
            return sharedPreferencesManager.getDataInt("activeView");
        }
    }


    ///////////////////////////////--- CONNECTION ---//////////////////////////////////////////


    // Is app online?
    @Override
    public boolean isOnline() {
        // Delegates to checkInternetConnection, which is inherited because this class does not
        // declare it.
        return checkInternetConnection();
    }


    ///////////////////////////////--- GETTERS ---//////////////////////////////////////////


    @Override
    public RadioPresenter getRadioManager() {
        return radioPresenter;
    }

    @Override
    public SharedPreferencesManager getSharedPreferencesManager() {
        return sharedPreferencesManager;
    }


    @Override
    public SchedulePresenter getSchedulePresenter() {
        return schedulePresenter;
    }


    @Override
    public GemiusAgent getGemiusAgent() {
        return gemiusAgent;
    }


    @Override
    public AlarmAppPresenter getAlarmAppPresenter() {
        return alarmApplicationManager;
    }



    ///////////////////////////////--- BACK PRESSED ---//////////////////////////////////////////


    @Override
    public void onBackPressed() {

        // Back handling follows only the saved active view, not the fragment back stack; a value
        // matched by no case makes back do nothing.
        int activeView = getActiveView();

        switch (activeView) {

            case AppConstants.DEFAULT_FRAGMENT_VIEW_ID:
                showExitDialogFragment();
                break;

            case AppConstants.SPLASH_FRAGMENT_VIEW_ID:
                finish();
                break;
            case AppConstants.RADIO_FRAGMENT_VIEW_ID:
            // Radio and alarm share the radio container. The active view and header button return
            // to the news slider if it is open underneath, otherwise to the default view and the
            // alarm button.
            case AppConstants.ALARM_FRAGMENT_VIEW_ID:
                header.setMenuStatus(false);
                if (!newsFragmentActive) {
                    setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                    header.setAlarmButton(this);
                } else {
                    setActiveView(AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID);
                    header.setNavigationButtonToNewsFragment(MainActivity.this);
                }
                removeFragment(AppConstants.RADIO_CONTAINER);
                header.setRadioButton(this);
                break;
            // The active view is reset before the default back handling runs.
            case AppConstants.EXIT_DIALOG_VIEW_ID:
                setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                super.onBackPressed();
                break;
            case AppConstants.NEWS_SLIDER_FRAGMENT_VIEW_ID:
                setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                header.setAlarmButton(this);
                // Removing with NEWS_CONTAINER also clears newsFragmentActive.
                removeFragment(AppConstants.NEWS_CONTAINER);
                break;
            case AppConstants.GDPR_FRAGMENT_VIEW_ID:
                setActiveView(AppConstants.DEFAULT_FRAGMENT_VIEW_ID);
                // Back on the consent screen does the same as closing it.
                onCloseGdprConsent();
                break;
        }
    }

    public boolean getNewsFragmentStatus() {
        return newsFragmentActive;
    }


    /////////////////////////////// --- FIRST USE EVENTS --- //////////////////////////////////////


    @Override
    public void closeSplashScreen() {
        // Ad setup and any consent prompt are held back until the splash closes.
        manageAds();
    }


    // Get connected player
    @Override
    public AppPlayer getPlayerNew() {
        return appPlayer;
    }


    ////////////////////////////// --- MOBILE PRIVACY CONSENT --- ///////////////////////////////


    // On close gdpr consent
    @Override
    public void onCloseGdprConsent() {

        // The consent fragment lives in splashContainer, so removing that container closes it.
        removeFragment(AppConstants.SPLASH_CONTAINER);

        // Personalization is applied to the Google banner view, whichever provider is active.
        adsPresenter.adsModulePersonalization(googlePublisherAdView);
    }

    private void showConsentForm(){
        // The active view is set first, so back on the consent screen goes to onCloseGdprConsent.
        setActiveView(AppConstants.GDPR_FRAGMENT_VIEW_ID);
        addFragment(R.id.splashContainer, AppConstants.GDPR_FRAGMENT_VIEW_ID, AppConstants.SPLASH_ANIM);

    }


    ///////////////////////////////--- INTERNET EVENTS ---//////////////////////////////////////////


    // On internet connection init
    @Override
    public void onInternetConnectionInit() {
        // Refreshes the header and removes whatever is in splashContainer, such as the splash,
        // network or consent fragment. It sets up radio channels only if that has not been done
        // yet, then reloads news.
        menageCustomHeader();

        removeFragment(AppConstants.SPLASH_CONTAINER);

        if (!radioPresenter.isRadioChannelsInit()) {
            radioPresenter.initRadioChannels();
        }

        newsPresenter.refreshNews();
    }


    // On disconnection event
    @Override
    public void onDisconnection() {
        // The network fragment is layered over the current screen in splashContainer. The active
        // view is not changed, so back acts as it would for the screen underneath.
        addFragment(R.id.splashContainer, AppConstants.NETWORK_FRAGMENT_VIEW_ID, AppConstants.SPLASH_ANIM);
    }

    // Get main view context
    @Override
    public Context getViewContext() {
        return this;
    }

}
