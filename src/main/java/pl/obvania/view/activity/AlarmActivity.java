/*
 * Shows the alarm screen. It wakes the device, raises the music stream to its maximum volume, and
 * plays either the live radio stream or a looping bundled tone until the user dismisses it.
 * onCreate injects dependencies, registers this activity as the presenter's AlarmAppManager and
 * asks for the radio list. onRadioChannelsInit or onError then installs a listener on the stream
 * service manager and binds to the service, and the bind events choose what to play. The
 * alarmIsPlaying and radioOnAlarm flags carry that choice to stopAlarm, which undoes the matching
 * playback and writes back the volume captured in onCreate.
 */
package pl.obvania.view.activity;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import com.flurry.android.FlurryAgent;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.domain.model.RadioStation;
import pl.obvania.injector.component.perActivity.AlarmActivityComponent;
import pl.obvania.injector.module.perActivity.AlarmActivityModule;
import pl.obvania.presenter.StyleManager;
import pl.obvania.presenter.gemius.GemiusAudienceManager;
import pl.obvania.presenter.manager.AlarmActivityListener;
import pl.obvania.presenter.manager.AlarmAppManager;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.StreamService;
import pl.lorronia.util.DataConstants;

public class AlarmActivity extends BaseActivity implements AlarmAppManager {

    /**
     * Set to true just before either kind of playback starts and cleared first thing in stopAlarm,
     * so the button and onDestroy together run stopAlarm at most once.
     */
    boolean alarmIsPlaying = false;
    /**
     * Chooses the teardown path in stopAlarm: true means the stream player and service are
     * stopped, false means the MediaPlayer tone is stopped.
     */
    boolean radioOnAlarm = false;
    AudioManager mAudioManager;
    /**
     * Music-stream volume read in onCreate, before any playback raises it to maximum; stopAlarm
     * restores it.
     */
    int originalVolume;
    Button alarmButton;
    /**
     * Null until the looping tone starts, and set back to null after release in
     * stopDefaultAlarmSong.
     */
    private MediaPlayer mp;
    private PowerManager.WakeLock wl;
    AlarmActivityComponent alarmActivityComponent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        // Must run before radioPresenter is used, because radioPresenter is one of the injected
        // fields and is null until inject completes.
        setupActivityComponent();
        radioPresenter.initRadioChannels();

        final PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on as soon as the lock is acquired, so the alarm
        // is visible on a sleeping device. Released in onDestroy.
        wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");
        wl.acquire();

        final KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        final KeyguardManager.KeyguardLock kl = km.newKeyguardLock("TAG");
        // Creates a keyguard lock and only calls reenableKeyguard on it.
        kl.reenableKeyguard();

        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Captured here because both play methods overwrite the stream volume with its maximum.
        originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        alarmButton = findViewById(R.id.tunOffAlarmBtn);
        alarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After stopAlarm clears alarmIsPlaying, the onDestroy that follows finish() skips
                // a second stop.
                if (alarmIsPlaying) {
                    stopAlarm();
                }

                Intent intent = new Intent(AlarmActivity.this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                // becomes its root, and the extra lets MainActivity tell that it was opened from
                // the alarm.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("onAlarmOpening", true);
                startActivity(intent);
                finish();

            }
        });

        StyleManager.setOswaldBoldWhiteFont(alarmButton, this);

        // Registered before getRadioList so that the presenter's results can reach
        // onRadioChannelsInit or onError on this activity.
        radioPresenter.setAlarmAppManager(this);
        radioPresenter.getRadioList();

    }

    @Override
    public void setupActivityComponent() {
        // Builds a per-activity component from the application component with a module that holds
        // this activity, then inject fills the @Inject fields declared in BaseActivity.
        alarmActivityComponent = AntyradioApplication.getInstance().getAppComponent().plus(new AlarmActivityModule(this));
        alarmActivityComponent.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts an analytics session; onDestroy ends it.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onResume() {
        GemiusAudienceManager.sentPageViewEvent(this, "Alarm Activity Screen");
        super.onResume();
    }

    public void playDefaultAlarmSongWithLooping() {

        // Flag 0 changes the volume without showing volume UI or playing a sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        mp = MediaPlayer.create(AlarmActivity.this, R.raw.alarm);

        try {
            // If MediaPlayer.create returned null, this call throws inside the try, the exception
            // is only logged, and no tone plays.
            mp.setLooping(true);
            mp.setVolume(1.0f, 1.0f);
            mp.start();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void playDefaultAlarmSongWithStream() {

        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

        // Registers the "live" channel with the analytics agent before the player receives the
        // same emitter's station.
        gemiusAgent.initRadioStation(new RadioStation(radioPresenter.getChannelAccordingToEmitter("live")));

        streamServiceManager.getAppPlayer().initRadioStation(radioPresenter.getRadioStationWithEmitter("live"));
        // Requests the playing state after initRadioStation, so the player starts with the live
        // station already set.
        streamServiceManager.getAppPlayer().manageState(AppPlayer.State.playing, false);

    }

    /**
     * Any exception, including a null mp when no tone was started, is caught and logged.
     */
    public void stopDefaultAlarmSong() {
        try {
            mp.stop();
            mp.release();
            mp = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAlarm() {
        alarmIsPlaying = false;
        // Restores the volume captured in onCreate on both paths.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);

        if (radioOnAlarm) {
            // Stops the stream, then removes the alarm listener, then tears down the service
            // instance, so no later bind event restarts playback.
            streamServiceManager.getAppPlayer().manageState(AppPlayer.State.stopped, false);
            streamServiceManager.unregisterAlarmActivityListener();
            streamServiceManager.destroyServiceInstance(AlarmActivity.this);

        } else {
            stopDefaultAlarmSong();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the call-state callbacks registered in BaseActivity.initPhoneStateListener by
        // listening with LISTEN_NONE.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        // Receivers registered in BaseActivity.onCreate; a failed registration makes this throw.
        try {
            unregisterReceiver(headphonesStateReceiver);
            unregisterReceiver(notificationStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes the stream notification identified by StreamService.STREAM_ID.
        notificationManager.cancel(StreamService.STREAM_ID);

        // Destroyed while the alarm sounds (Back or the system): stop it and restore the volume.
        if (alarmIsPlaying) {
            stopAlarm();
        }
        // Releases the wake lock acquired in onCreate.
        wl.release();

        // Runs even when stopAlarm already destroyed the service instance on the radio path.
        streamServiceManager.destroyServiceInstance(AlarmActivity.this);
        FlurryAgent.onEndSession(this);
        super.onDestroy();
    }

    @Override
    public void onRadioChannelsInit() {

        // The listener is set before bindToService, so the bind or unbind event is delivered to
        // it.
        streamServiceManager.setAlarmActivityListener(new AlarmActivityListener() {
            @Override
            public void onEvent(int event) {
                switch (event) {
                    // play the live stream when online and the player is idle, otherwise the bundled tone
                    case DataConstants.ON_BOUND_TO_SERVICE_EVENT_TYPE:
                        if (checkInternetConnection()) {
                            // In any other player state nothing starts and alarmIsPlaying stays
                            // false.
                            if (streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.stopped)
                                    || streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.dismiss)) {
                                alarmIsPlaying = true;
                                radioOnAlarm = true;
                                playDefaultAlarmSongWithStream();
                            }
                        } else {
                            alarmIsPlaying = true;
                            playDefaultAlarmSongWithLooping();
                        }
                        break;

                    // Without a bound service the alarm falls back to the bundled tone.
                    case DataConstants.ON_UNBOUND_TO_SERVICE_EVENT_TYPE:
                        alarmIsPlaying = true;
                        playDefaultAlarmSongWithLooping();
                        break;

                    default:
                        break;
                }

            }
        });

        streamServiceManager.bindToService(this, AlarmActivity.class, null);

    }

    @Override
    public void onError() {
        // After a presenter error no live station is available, so both bind outcomes play the
        // looping tone and radioOnAlarm stays false.
        streamServiceManager.setAlarmActivityListener(new AlarmActivityListener() {
            @Override
            public void onEvent(int event) {
                switch (event) {
                    case DataConstants.ON_BOUND_TO_SERVICE_EVENT_TYPE:
                    case DataConstants.ON_UNBOUND_TO_SERVICE_EVENT_TYPE:
                        alarmIsPlaying = true;
                        playDefaultAlarmSongWithLooping();
                        break;

                    default:
                        break;
                }


            }
        });

        streamServiceManager.bindToService(this, AlarmActivity.class, null);

    }

}
