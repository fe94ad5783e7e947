/*
 * Plays one radio station's stream through ExoPlayer and mirrors its state into the media session,
 * the notification layout, an optional service listener and Gemius stream statistics.
 * initRadioStation selects the station, prepares its first stream URL, builds the session metadata
 * and restarts the RDS polling loop. manageState then moves playback between playing, stopped and
 * error, while ExoPlayer's own callbacks push buffering and ready events out. RDS results come
 * back through onRds, which spreads the "artist / title" text to the session, the service
 * connection and the notification. ExoPlayer callbacks never write the state field; only
 * manageState, startStreaming and setState do.
 */
package pl.obvania.presenter.player;

import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.webkit.URLUtil;

import com.gemius.sdk.stream.Player;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import pl.obvania.R;
import pl.obvania.domain.model.RadioStation;
import pl.obvania.model.SongData;
import pl.obvania.presenter.RdsPresenter;
import pl.obvania.presenter.gemius.GemiusStreamPresenter;
import pl.obvania.presenter.manager.NotificationLayoutManager;
import pl.obvania.presenter.manager.RdsManager;
import pl.obvania.view.service.stream.listener.ServiceConnectionManager;
import pl.obvania.view.service.stream.listener.StreamServiceListener;
import pl.lorronia.util.DataConstants;

/**
 * Stream Player management class.
 */
public class AppPlayer implements RdsManager{

    /**
     * Application context, used for the data source, the user agent and the bitmap resources.
     */
    private Context context;
    /**
     * Created in the constructor and never reassigned; it owns the cached Gemius Player.
     */
    private GemiusStreamPresenter gemiusStreamManager;

    /**
     * Set by initRadioStation; while it is null, the Gemius action methods send nothing.
     */
    private Player gemiusPlayer;

    /**
     * Current station: its first stream URL feeds ExoPlayer, and its name labels Gemius events and
     * session metadata.
     */
    private RadioStation playerRadioModel;

    public enum State{
        playing,
        buffering,
        paused,
        stopped,
        completed,
        error,
        dismiss
    }

    public enum Type{
        undefined ,
        channel
    }

    /**
     * Starts as undefined and becomes channel once a station is set, which lets
     * startStreaming(RadioStation) prepare a source.
     */
    private Type type = Type.undefined;
    /**
     * Starts as dismiss; manageState and startStreaming only ever assign playing, stopped,
     * buffering or error.
     */
    private State state = State.dismiss;

    private boolean isNotificationAction = false;
    private boolean isHeadphonesUnplugged = false;
    private boolean onCallReceived = false;

    /**
     * Receives metadata and playback state on Lollipop and later; each push is skipped while this
     * is null.
     */
    MediaSessionCompat mMediaSession;
    /**
     * Used for metadata below Lollipop; initMediaSessionMetadata dereferences it there without a
     * null check, so it must be set before a station is initialised on those versions.
     */
    RemoteControlClient mRemoteControlClient;
    /**
     * Created only on the Lollipop-and-later path, so below Lollipop updateRdsInMediaSession never
     * writes anything.
     */
    MediaMetadataCompat.Builder metadataBuilder;
    /**
     * Created lazily by whichever playback-state method runs first.
     */
    PlaybackStateCompat.Builder playbackstateBuilder;
    NotificationLayoutManager notificationLayoutManager;

    ServiceConnectionManager serviceConnectionManager;

    /**
     * Optional; every use below is null-checked.
     */
    private StreamServiceListener serviceListener;

    /**
     * Created once here and freed only by release(); stop() keeps the instance usable.
     */
    private SimpleExoPlayer exoPlayer;

    RdsPresenter rdsPresenter;

    /**
     * Only the application context is kept, so the player holds no reference to the Service. The
     * listener below dereferences notificationLayoutManager and playerRadioModel without null
     * checks, while serviceListener may be null. setNotificationLayoutManager and initRadioStation
     * must therefore run before any source is prepared.
     */
    public AppPlayer(Service context, RdsPresenter rdsPresenter) {
        this.context = context.getApplicationContext();
        gemiusStreamManager = new GemiusStreamPresenter();
        this.rdsPresenter = rdsPresenter;

        exoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector(), new DefaultLoadControl());
        exoPlayer.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
                Log.i("Antyradio_TAG", "ExoPlayer: onTimelineChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
                Log.w("Antyradio_TAG", "ExoPlayer: onTracksChanged");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.w("Antyradio_TAG", "ExoPlayer: onLoadingChanged");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only buffering and ready reach the listeners; idle is only logged, and any other
                // state falls through without action.
                switch (playbackState){
                    case ExoPlayer.STATE_BUFFERING:
                        notificationLayoutManager.onStateChange(DataConstants.ON_LOADING_STREAM_EVENT_TYPE);
                        if(serviceListener != null) serviceListener.onEvent(DataConstants.ON_LOADING_STREAM_EVENT_TYPE);
                        if(gemiusStreamManager != null){
                            gemiusStreamManager.onBufferAction(gemiusPlayer, playerRadioModel.getName());
                        }
                        break;
                    case ExoPlayer.STATE_READY:
                        notificationLayoutManager.onStateChange(DataConstants.ON_PLAYING_STREAM_EVENT_TYPE);
                        if(serviceListener != null) serviceListener.onEvent(DataConstants.ON_PLAYING_STREAM_EVENT_TYPE);
                        if(gemiusStreamManager != null){
                            // Every transition to ready reports a new PLAY with duration -1 and
                            // typology "2". validDuration is false, so no autoplay data is
                            // attached.
                            gemiusStreamManager.onPlaySend(gemiusPlayer, playerRadioModel.getName(), false, GemiusStreamPresenter.STREAM_LIVE_DEFAULT_DURATION, GemiusStreamPresenter.DEFAULT_TYPOLOGY);
                        }
                        break;
                    case ExoPlayer.STATE_IDLE:
                        Log.w("Antyradio_TAG", "ExoPlayer idle!");
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.w("Antyradio_TAG", "ExoPlayer: onPlaybackError: " + error.getMessage());
                // manageState(error) already stops ExoPlayer and sends a stopping event to both
                // listeners, so they receive stopping first and then the error code sent below.
                manageState(State.error, false);
                if(serviceListener != null) serviceListener.onEvent(DataConstants.ON_ERROR_STREAM_EVENT_TYPE);
                notificationLayoutManager.onStateChange(DataConstants.ON_ERROR_STREAM_EVENT_TYPE);
            }

            @Override
            public void onPositionDiscontinuity() {
                Log.w("Antyradio_TAG", "ExoPlayer: onPositionDiscontinuity");
            }
        });
    }

    public void setServiceConnectionManager(ServiceConnectionManager serviceConnectionManager) {
        this.serviceConnectionManager = serviceConnectionManager;
    }

    public boolean isHeadphonesUnplugged() {
        return isHeadphonesUnplugged;
    }

    public void setHeadphonesUnplugged(boolean headphonesUnplugged) {
        isHeadphonesUnplugged = headphonesUnplugged;
    }

    public void setNotificationLayoutManager(NotificationLayoutManager notificationLayoutManager) {
        this.notificationLayoutManager = notificationLayoutManager;
    }

    public void setServiceListener(StreamServiceListener serviceListener) {
        this.serviceListener = serviceListener;
    }

    public void setOnCallReceived(boolean onCallReceived) {
        this.onCallReceived = onCallReceived;
    }

    public boolean isOnCallReceived() {
        return onCallReceived;
    }

    public void setState(State state) {
        this.state = state;
    }

    private void setType(Type type) {
        this.type = type;
    }

    public State getState() {
        return state;
    }

    public void setmMediaSession(MediaSessionCompat mMediaSession) {
        this.mMediaSession = mMediaSession;
    }

    public void setmRemoteControlClient(RemoteControlClient mRemoteControlClient) {
        this.mRemoteControlClient = mRemoteControlClient;
    }

    /**
     * Also switches type to channel, which startStreaming(RadioStation) needs before it will
     * prepare a source.
     */
    private void setRadioViewModel(RadioStation item) {
        this.playerRadioModel = item;
        setType(Type.channel);
    }

    public RadioStation getPlayerRadioModel() {
        return playerRadioModel;
    }

    private void setGemiusPlayer(Player gemiusPlayer){
        this.gemiusPlayer = null;
        this.gemiusPlayer = gemiusPlayer;
    }

    /**
     * Only the first entry of the station's stream list is used. A URL that isn't https has its
     * leading "http" rewritten, so "http:" becomes "https:". With no station set, nothing is
     * prepared and the player keeps its previous source.
     */
    private void setMediaSource(){
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "antyradio_player"), null);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        ExtractorMediaSource mediaSource = null;

        String stream = null;
        if(playerRadioModel != null){
            stream = playerRadioModel.getStream().get(0);

            if (!URLUtil.isHttpsUrl(stream)) {
                stream = stream.replaceFirst("^http", "https");
            }

            mediaSource = new ExtractorMediaSource(Uri.parse(stream), defaultDataSourceFactory, extractorsFactory, null, null);
        }

        if(mediaSource != null){
            // prepare only loads; sound starts once playWhenReady is also true.
            exoPlayer.prepare(mediaSource);
        }
    }

    /**
     * With ExoPlayer, false pauses while keeping the prepared source, and true plays once the
     * source is ready.
     */
    private void playPausePlayer(boolean play){
        exoPlayer.setPlayWhenReady(play);
    }

    /**
     * A source is prepared again only when type is channel. Playback always uses playerRadioModel;
     * the radioViewModel argument supplies only the RDS value for the polling loop.
     */
    public void startStreaming(RadioStation radioViewModel){

        isNotificationAction = false;

        switch (type){
            case channel:
                initData();
                break;
        }
        playPausePlayer(true);
        setState(State.playing);
        setPlaybackPlayingState();
        rdsPresenter.initRdsLoop(this, radioViewModel.getRds());
    }

    /**
     * Prepares the source again when stop() has left the player idle, then resumes it and records
     * whether a notification triggered the call.
     */
    private void startStreaming(boolean isNotificationAction){
        this.isNotificationAction = isNotificationAction;
        // After stop(), ExoPlayer is idle and has released its source, so the source must be
        // prepared again before play can resume.
        if(exoPlayer.getPlaybackState() == ExoPlayer.STATE_IDLE){
            initData();
        }
        playPausePlayer(true);
        setPlaybackPlayingState();
    }

    /**
     * Leaves ExoPlayer idle, which is why the boolean startStreaming prepares again. Gemius
     * receives stop and then close; the try block stops a Gemius failure, including a null
     * station, from breaking the stop sequence.
     */
    private void stopStreaming() {

        exoPlayer.stop();

        if(serviceListener != null) serviceListener.onEvent(DataConstants.ON_STOPPING_STREAM_EVENT_TYPE);
        if(notificationLayoutManager != null) notificationLayoutManager.onStateChange(DataConstants.ON_STOPPING_STREAM_EVENT_TYPE);

        try {
            gemiusStreamManager.onStopAction(gemiusPlayer, playerRadioModel.getName());
            gemiusStreamManager.onCloseAction(gemiusPlayer, playerRadioModel.getName());
        }catch (Exception e){
            Log.w("Antyradio_TAG", "GemiusManager problem");
        }
    }

    /**
     * The station is replaced only when none is set or the name differs; a station with the same
     * name keeps the old object. Every call still prepares ExoPlayer again, fetches the cached
     * Gemius Player, rebuilds metadata from item and restarts the RDS loop for item.
     */
    public void initRadioStation(RadioStation item){
        if(playerRadioModel == null){
            setRadioViewModel(item);
        }else {
            if(!playerRadioModel.getName().equals(item.getName())){
                setRadioViewModel(item);
            }
        }

        setGemiusPlayer(gemiusStreamManager.getPlayer(GemiusStreamPresenter.CHANNEL_PLAYER_ID, context));
        setMediaSource();
        initMediaSessionMetadata(item);

        rdsPresenter.suspendRdsLoop();
        rdsPresenter.initRdsLoop(this, item.getRds());
    }

    /**
     * heavyAction matters only for playing, where it is stored as the notification flag. Example:
     * stopped stops ExoPlayer, marks the session stopped and suspends RDS; a later playing call
     * finds ExoPlayer idle, prepares it and resumes. error stops playback too but leaves the RDS
     * loop running, and buffering only records the state.
     */
    public void manageState(State state, boolean heavyAction){

        switch (state){
            case playing:
                startStreaming(heavyAction);
                setState(State.playing);
                setPlaybackPlayingState();
                break;
            case stopped:
                stopStreaming();
                setState(State.stopped);
                setPlaybackPauseState();
                rdsPresenter.suspendRdsLoop();
                break;
            case buffering:
                setState(State.buffering);
                break;
            case error:
                stopStreaming();
                setState(State.error);
                setPlaybackPauseState();
                break;
        }
    }

    /**
     * Builds the text as artist, " / ", title (for example "A / B") and sends it to the session
     * metadata, the service connection and the notification; the last two are skipped when null.
     */
    @Override
    public void onRds(SongData songData) {

        updateRdsInMediaSession(getPlayerRadioModel(), (songData.getArtist() + " / " + songData.getSongTitle()));
        if(serviceConnectionManager != null) {
            serviceConnectionManager.rdsUpdate(songData);
        }
        if(notificationLayoutManager != null){
            notificationLayoutManager.updateRds(songData.getArtist() + " / " + songData.getSongTitle());
        }
    }

    /**
     * Public entry point that prepares the current station's source again.
     */
    public void initData(){
        setMediaSource();
    }

    /**
     * Frees the ExoPlayer; the owning service calls this when it is destroyed.
     */
    public void release(){
        exoPlayer.release();
    }

    /**
     * Below Lollipop, it writes the title and a fixed artist to the RemoteControlClient. From
     * Lollipop on, it fills the compat metadata builder and marks the session as playing.
     */
    private void initMediaSessionMetadata(RadioStation radioViewModel) {
        //Notification media
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //Notification info needs to be set
            RemoteControlClient.MetadataEditor metadataEditor = mRemoteControlClient.editMetadata(true);

            //Set the remote controls
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, radioViewModel.getName());

            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "Antyradio");

            //The metadataEditor will not be applied until calling this method
            metadataEditor.apply();

            // Inside this branch, this condition holds only on API 19 and 20.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //Notify the system of the current state
                mRemoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING, RemoteControlClient.PLAYBACK_POSITION_INVALID, 0);
            }
        } else {
            if (metadataBuilder == null) {
                metadataBuilder = new MediaMetadataCompat.Builder();
            }

            // Sets the title and a placeholder artist text, which the first RDS update replaces.
            initMediaSessionMediadata(radioViewModel);

            if (playbackstateBuilder == null) {
                playbackstateBuilder = new PlaybackStateCompat.Builder();
            }

            // A newly set station shows as playing at once, before ExoPlayer reports ready.
            setPlaybackPlayingState();
        }
    }

    /**
     * Decodes the same icon once for each of the three art keys.
     */
    private void initMediaSessionMediadata(RadioStation radioViewModel){
        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ikona_anty));

        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(
                context.getResources(),
                R.mipmap.ikona_anty));

        metadataBuilder.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, BitmapFactory.decodeResource(
                context.getResources(),
                R.mipmap.ikona_anty));

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, radioViewModel.getName());

        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "Trwa pobieranie danych...");

        if(mMediaSession!= null){
            mMediaSession.setMetadata(metadataBuilder.build());
        }

        if (playbackstateBuilder == null) {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }
    }

    /**
     * Does nothing until metadataBuilder exists, which requires Lollipop or later and an
     * initialised station.
     */
    public void updateRdsInMediaSession(RadioStation radioViewModel, String rds) {
        if (metadataBuilder != null) {
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, radioViewModel.getName());

            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, rds);

            if (mMediaSession != null) {
                mMediaSession.setMetadata(metadataBuilder.build());
            }
        }
    }

    /**
     * While playing, pause and play/pause are advertised, with position unknown and speed 0.
     */
    private void setPlaybackPlayingState(){
        // Lazy creation lets state updates work before initMediaSessionMetadata has run.
        if (playbackstateBuilder == null) {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }

        playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE);

        playbackstateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);

        if (mMediaSession != null) {
            mMediaSession.setPlaybackState(playbackstateBuilder.build());
        }
    }

    /**
     * While stopped, play and play/pause are advertised.
     */
    private void setPlaybackPauseState(){
        // Same lazy creation as the playing variant, so either method can run first.
        if (playbackstateBuilder == null) {
            playbackstateBuilder = new PlaybackStateCompat.Builder();
        }

        playbackstateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE);

        playbackstateBuilder.setState(PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0);

        if (mMediaSession != null) {
            mMediaSession.setPlaybackState(playbackstateBuilder.build());
        }
    }

    /**
     * Both BaseManager callbacks are empty, so the RDS presenter's request-start and error
     * notifications have no effect here.
     */
    @Override
    public void onStartRequest() {

    }

    @Override
    public void onError() {

    }
}
