/*
 * Runs the radio player as a started and bound Android service that owns one AppPlayer, its
 * ongoing notification and the media-button hooks. onCreate injects the RDS presenter, builds the
 * player with it, and prepares the pending intents, the channel, the builder and the custom
 * notification layout. A binding client receives the LocalBinder. registerListener then hands the
 * player the event listener and this service as its layout manager, and
 * setNotificationIntentContext sets the tap target and calls startForeground. The player reports
 * state and RDS text through onStateChange and updateRds, which edit the shared RemoteViews and
 * re-post the notification.
 */
package pl.obvania.view.service.stream;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import javax.inject.Inject;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.injector.component.perServiceController.ServiceControllerComponent;
import pl.obvania.injector.module.perServiceController.ServiceControllerModule;
import pl.obvania.presenter.RdsPresenter;
import pl.obvania.presenter.manager.NotificationLayoutManager;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.listener.ServiceConnectionManager;
import pl.obvania.view.service.stream.listener.StreamServiceListener;
import pl.lorronia.util.DataConstants;

public class StreamService extends Service implements NotificationLayoutManager {

    /**
     * Returned from onBind; its getService methods give clients direct access to this in-process
     * service instance.
     */
    private final IBinder mBinder = new LocalBinder();
    public static final int STREAM_ID = 12345;
    /**
     * Channel display name passed to NotificationChannel; NOTIFICATION_CHANNEL_ID is the key that
     * the builder and the channel share.
     */
    public static String NOTIFICATION_CHANNEL = "antyradio.channel";
    public static String NOTIFICATION_CHANNEL_ID = "antyradio.channel.456";
    /**
     * Static, so one layout is shared across service instances; onStateChange and updateRds edit
     * it in place, and createNotification wraps it into a new Notification.
     */
    static RemoteViews notificationView;
    Intent notificationIntent, playIntent, pauseIntent;
    NotificationManager mNotificationManager;
    NotificationCompat.Builder mBuilder;

    int requestID;

    private StreamServiceListener serviceListener;

    /**
     * NotificationStateReceiver matches incoming broadcasts against these action strings, so both
     * sides must keep the same values.
     */
    public static String PLAY_ACTION = "antyradio.play";
    public static String PAUSE_ACTION = "antyradio.pause";
    PendingIntent ppauseIntent, pplayIntent;
    PendingIntent resultPendingIntent;
    Class notificationActivity;

    AppPlayer player;

    AudioManager mAudioManager;
    RemoteControlClient mRemoteControlClient;
    MediaSessionCompat mMediaSession;

    Notification notification;

    ServiceControllerComponent serviceControllerComponent;

    /**
     * Filled by setupActivityComponent, which must run before managePlayer passes it into the
     * player.
     */
    @Inject
    RdsPresenter rdsPresenter;

    public AppPlayer getPlayer() {
        return player;
    }

    private void managePlayer() {
        player = new AppPlayer(this, this.rdsPresenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: injection supplies rdsPresenter for the player, and the player exists
        // before any client can bind and call getService.
        setupActivityComponent();
        managePlayer();
        manageForegroundAction();
    }

    protected void setupActivityComponent(){
        serviceControllerComponent = AntyradioApplication.mInstance.getAppComponent()
                .plus(new ServiceControllerModule());
        serviceControllerComponent.inject(this);
    }

    private void manageForegroundAction() {
        // Enable pending intents
        playIntent = new Intent(PLAY_ACTION);
        // Both broadcasts use request code 100, but their actions differ, so the system keeps them
        // as two distinct PendingIntents.
        pplayIntent = PendingIntent.getBroadcast(this, 100, playIntent, 0);
        pauseIntent = new Intent(PAUSE_ACTION);
        ppauseIntent = PendingIntent.getBroadcast(this, 100, pauseIntent, 0);

        // Inital presets
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created before the builder refers to its id; on API 26 and later, a
        // notification posted to a missing channel is not shown.
        createNotificationChannel();
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        // The cast keeps only the low 32 bits of the millisecond clock; the value is used only as
        // the request code of the content PendingIntent.
        requestID = (int) System.currentTimeMillis();
        initNotificationView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.w("ANTYRADIO_SERVICE", "Service started successfully!");
        return super.onStartCommand(intent, flags, startId);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL, importance);
            mNotificationManager.createNotificationChannel(channel);
        }
    }

    public void setNotificationIntentContext(Class notificationActivity) {
        this.notificationActivity = notificationActivity;
        notificationIntent = new Intent(getApplicationContext(), this.notificationActivity);
        resultPendingIntent = PendingIntent.getActivity(this, requestID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Foreground starts only here, once resultPendingIntent exists for createNotification to
        // use as the content intent; StreamServiceInstance calls this from onServiceConnected.
        startForeground(STREAM_ID, createNotification());
    }

    private RemoteViews initNotificationView() {
        notificationView = new RemoteViews(getPackageName(), R.layout.custom_notification_player);
        notificationView.setTextViewText(R.id.header, getResources().getString(R.string.app_name));
        notificationView.setTextViewText(R.id.content, "Najlepsza muzyka rockowa!");
        // The layout starts with neither the loading indicator nor the button visible;
        // onStateChange shows one of them once the player reports a state.
        notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
        notificationView.setViewVisibility(R.id.pause_btn, View.INVISIBLE);

        return notificationView;
    }

    public Notification createNotification() {
        // Rebuilds from the shared builder each time and stores the result in notification, which
        // updateNotification posts; setOnlyAlertOnce keeps the repeated updates from alerting
        // again.
        notification = mBuilder.setContent(notificationView)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(getNotificationIcon())
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setChannelId(NOTIFICATION_CHANNEL_ID)
                .build();

        return notification;
    }

    private int getNotificationIcon() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification : R.drawable.icon;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Media-button handling is set up on bind rather than in onCreate, so it exists only once
        // a client has bound.
        mediaButtonsManagement();
        return mBinder;
    }

    public class LocalBinder extends Binder {

        /**
         * Wires the player to the connection manager and notifies that manager with the player
         * before returning, so the manager sees the player before the caller holds the service.
         */
        public StreamService getService(ServiceConnectionManager serviceConnectionManager) {
            player.setServiceConnectionManager(serviceConnectionManager);
            serviceConnectionManager.onServiceConnection(player);
            return StreamService.this;
        }

        public StreamService getService() {
            return StreamService.this;
        }
    }

    @Override
    public void onStateChange(int status) {
        if (notificationView != null) {
            // Status 1 shows the pause button, 2, 3 and 6 the play button, 0 the loading indicator
            if (status == DataConstants.ON_PLAYING_STREAM_EVENT_TYPE) {
                notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                notificationView.setImageViewBitmap(R.id.pause_btn,
                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.small_pause_button));
                // In the playing state the button shows the pause image and fires the PAUSE_ACTION
                // broadcast; the next branch swaps in the play image and PLAY_ACTION.
                notificationView.setOnClickPendingIntent(R.id.pause_btn, ppauseIntent);
            } else if (status == DataConstants.ON_STOPPING_STREAM_EVENT_TYPE || status == DataConstants.ON_DISCONNECTED_STREAM_EVENT_TYPE || status == DataConstants.ON_ERROR_STREAM_EVENT_TYPE) {
                notificationView.setViewVisibility(R.id.loading, View.INVISIBLE);
                notificationView.setViewVisibility(R.id.pause_btn, View.VISIBLE);
                notificationView.setImageViewBitmap(R.id.pause_btn,
                        BitmapFactory.decodeResource(getApplicationContext().getResources(),
                                R.drawable.small_play_button));
                notificationView.setOnClickPendingIntent(R.id.pause_btn, pplayIntent);
            } else if (status == DataConstants.ON_LOADING_STREAM_EVENT_TYPE) {
                notificationView.setViewVisibility(R.id.loading, View.VISIBLE);
                notificationView.setViewVisibility(R.id.pause_btn, View.INVISIBLE);
            }

            // createNotification must run first, so that updateNotification posts a notification
            // built from the edited views.
            createNotification();
            updateNotification();
        }

    }

    @Override
    public void updateRds(String rds) {
        // Only the text changes; the notification last built by createNotification is re-posted
        // without being rebuilt.
        notificationView.setTextViewText(R.id.content, rds);
        updateNotification();
    }

    public void updateNotification() {
        try {
            // Any failure from the notification manager is logged and swallowed, so a player
            // callback does not throw from here.
            mNotificationManager.notify(STREAM_ID, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerListener(StreamServiceListener serviceListener) {
        this.serviceListener = serviceListener;
        // The player receives the same listener, so events it raises and events this service
        // pushes reach the same client.
        player.setServiceListener(this.serviceListener);
        player.setNotificationLayoutManager(this);

        // A null listener still replaces the previous one on the player, but no bound event is
        // sent.
        if (this.serviceListener != null) {
            // Event 4: service connected
            pushStreamServiceEvent(DataConstants.ON_BOUND_TO_SERVICE_EVENT_TYPE);
        }
    }

    public void pushStreamServiceEvent(int event) {
        if (this.serviceListener != null) {
            this.serviceListener.onEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        // The player is stopped before it is released, and the notification is cancelled before
        // stopForeground removes the foreground status.
        player.manageState(AppPlayer.State.stopped, false);
        player.release();
        mNotificationManager.cancel(STREAM_ID);
        if (mMediaSession != null) {
            mMediaSession.release();
        }
        if (mRemoteControlClient != null) {
            // mAudioManager is non-null whenever the client exists, since mediaButtonsManagement
            // sets it before creating the client.
            mAudioManager.unregisterRemoteControlClient(mRemoteControlClient);
        }
        stopForeground(true);

        super.onDestroy();
    }

    public void unregisterListener() {
        this.serviceListener = null;
        // The player keeps this service as its notification layout manager; only the event
        // listener is cleared.
        player.setServiceListener(null);
    }

    private void mediaButtonsManagement(){
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        // The test is strictly greater than LOLLIPOP, so API 22 and later use a
        // MediaSessionCompat, while API 21 and older fall back to RemoteControlClient.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // A new session is created on every call to this method; the last one made is stored
            // in mMediaSession and given to the player.
            mMediaSession = new MediaSessionCompat(getApplicationContext(), getResources().getString(R.string.app_name));
            mMediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent intent) {

                    KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    // Only key-down events act, so each press toggles once and not again on
                    // key-up; returning true below marks every media-button event, including
                    // key-ups and other keys, as handled.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {

                        if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                            player.manageState(AppPlayer.State.stopped, true);
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                            if (getPlayer().getState().equals(AppPlayer.State.stopped) || getPlayer().getState().equals(AppPlayer.State.paused)) {
                                getPlayer().startStreaming(getPlayer().getPlayerRadioModel());
                            }
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Toggle example: stopped or paused starts the player's current radio
                            // model, playing stops it, and buffering is left alone.
                            if (getPlayer().getState().equals(AppPlayer.State.stopped) || getPlayer().getState().equals(AppPlayer.State.paused)) {
                                getPlayer().startStreaming(getPlayer().getPlayerRadioModel());
                            } else if (getPlayer().getState().equals(AppPlayer.State.playing)) {
                                player.manageState(AppPlayer.State.stopped, true);
                            }
                        }
                    }
                    return true;
                }
            });

            mMediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!mMediaSession.isActive()) {
                mMediaSession.setActive(true);
            }
            player.setmMediaSession(mMediaSession);
        } else {
            // Create remote client by registering media button event receiver.
            if (mRemoteControlClient == null) {
                // Guarded by the null check, so the client is created and registered at most once
                // per service instance.
                mRemoteControlClient = new RemoteControlClient(
                        PendingIntent.getBroadcast(
                                this,
                                0,
                                new Intent(Intent.ACTION_MEDIA_BUTTON),
                                0
                        )
                );
                // Register remote control client to handle media button events.
                mAudioManager.registerRemoteControlClient(mRemoteControlClient);
                player.setmRemoteControlClient(mRemoteControlClient);
            }
        }
    }

}
