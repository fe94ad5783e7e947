/*
 * Base class for the app's activities. In onCreate it creates one StreamServiceManager and one
 * AlarmAppPresenter, then registers a headset-plug receiver, a call-state listener and a
 * notification play/pause receiver, and each of these receives that same manager. The @Inject
 * fields stay null until the subclass's setupActivityComponent injects them. Registration failures
 * are caught and logged, and removing these registrations is left to subclasses, as AlarmActivity
 * does in onDestroy.
 */
package pl.obvania.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import pl.obvania.presenter.AlarmAppPresenter;
import pl.obvania.presenter.RadioPresenter;
import pl.obvania.view.receiver.HeadphonesStateReceiver;
import pl.obvania.view.receiver.NotificationStateReceiver;
import pl.obvania.view.receiver.PhoneCallReceiver;
import pl.obvania.view.service.stream.StreamService;
import pl.obvania.view.service.stream.StreamServiceManager;
import pl.obvania.view.util.gemius.GemiusAgent;
import pl.lorronia.sharedPreferences.SharedPreferencesManager;

public abstract class BaseActivity extends AppCompatActivity {
    protected HeadphonesStateReceiver headphonesStateReceiver;
    protected PhoneCallReceiver phoneStateListener;
    protected NotificationStateReceiver notificationStateReceiver;
    protected TelephonyManager telephonyManager;
    protected StreamServiceManager streamServiceManager;
    protected AlarmAppPresenter alarmApplicationManager;

    @Inject
    protected GemiusAgent gemiusAgent;
    @Inject
    public RadioPresenter radioPresenter;
    @Inject
    protected SharedPreferencesManager sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because all three registrations below pass it to their receivers.
        streamServiceManager = new StreamServiceManager();
        alarmApplicationManager = new AlarmAppPresenter();
        initHeadphonesStateReceiver();
        initPhoneStateListener();
        registerNotificationStateReceiver();
    }

    public abstract void setupActivityComponent();

    private void initHeadphonesStateReceiver() {
        // Matches headset plug and unplug broadcasts.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.HEADSET_PLUG");
        headphonesStateReceiver = new HeadphonesStateReceiver(streamServiceManager);

        try {
            registerReceiver(headphonesStateReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPhoneStateListener() {
        try {
            phoneStateListener = new PhoneCallReceiver(streamServiceManager);

            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Only call-state changes are delivered, and AlarmActivity removes them with
            // LISTEN_NONE.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network, getActiveNetworkInfo gives null, the call on it throws, and the catch
     * returns false.
     */
    public boolean checkInternetConnection() {
        boolean internetConnection;

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            internetConnection = activeNetwork.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }

        return internetConnection;
    }

    public void registerNotificationStateReceiver() {
        notificationStateReceiver = new NotificationStateReceiver();
        notificationStateReceiver.setStreamServiceManager(streamServiceManager);

        // Matches broadcasts with either StreamService.PAUSE_ACTION or StreamService.PLAY_ACTION
        // that carry the default category.
        IntentFilter intentFilter = new IntentFilter(StreamService.PAUSE_ACTION);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(StreamService.PLAY_ACTION);
        try {
            registerReceiver(notificationStateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
