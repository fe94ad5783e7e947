/*
 * Shows the radio station list with an audition panel and a player bar, and keeps the bar in step
 * with the player held by the host listener. onCreateView builds the list and adapter and
 * registers a stream-event callback. That callback routes loading, playing, stopping and
 * disconnect events to the PlayerBarManager methods; onDestroy unregisters it. Each resume reads
 * the player state directly, starting the "live" station if the player was dismissed, and sets up
 * the panel and the play/stop button.
 */
package pl.obvania.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flurry.android.FlurryAgent;

import pl.obvania.AntyradioApplication;
import pl.obvania.R;
import pl.obvania.model.SongData;
import pl.obvania.presenter.gemius.GemiusAudienceManager;
import pl.obvania.presenter.manager.PlayerBarManager;
import pl.obvania.presenter.manager.RadioFragmentListener;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.adapter.RadioAdapter;
import pl.obvania.view.customView.CustomAuditionPanel;
import pl.obvania.view.customView.CustomPlayerBar;
import pl.obvania.view.util.AppConstants;
import pl.lorronia.util.DataConstants;

public class RadioFragment extends BaseFragment implements PlayerBarManager{

    View radioFragmentLayout;
    CustomAuditionPanel customAuditionPanel;
    CustomPlayerBar customPlayerBar;
    protected RecyclerView radioList;
    protected LinearLayoutManager listLayoutManager;
    RadioAdapter radioAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        radioFragmentLayout = inflater.inflate(R.layout.fragment_radio, container, false);
        customAuditionPanel = radioFragmentLayout.findViewById(R.id.auditionPanel);
        customPlayerBar = radioFragmentLayout.findViewById(R.id.playerBar);
        radioList = radioFragmentLayout.findViewById(R.id.radioList);
        initList();
        initAdapter();
        registerRadioFragmentListener();
        return radioFragmentLayout;
    }

    private void initList(){
        listLayoutManager = new LinearLayoutManager(getActivity());
        listLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        radioList.setLayoutManager(listLayoutManager);
    }

    private void initAdapter(){
        // The adapter receives the same panel and bar instances that this fragment updates.
        radioAdapter = new RadioAdapter(listener);
        radioAdapter.setRadioListAndAuditionPanel(listener.getRadioManager().getRadioList(), customAuditionPanel, customPlayerBar);
        radioList.setAdapter(radioAdapter);
    }

    private void managePlayer(){
        // Only the four listed states are handled. A dismissed player is switched to the "live"
        // station and started; the other states redraw the bar as the matching stream event would.
        switch(listener.getPlayerNew().getState()){
            case dismiss:
                // The station is set before the state change below, so playback begins on it; the
                // panel is cleared and the schedule loaded because it is the main channel.
                listener.getPlayerNew().initRadioStation(listener.getRadioManager().getRadioStationWithEmitter("live"));
                customAuditionPanel.removeChannelView();
                listener.getSchedulePresenter().getSchedule(customAuditionPanel);
                listener.getPlayerNew().manageState(AppPlayer.State.playing,false);
                break;
            case stopped:
                onStopping();
                break;
            case playing:
                onPlaying();
                break;
            case buffering:
                onLoading();
                break;
        }
    }

    private void manageAuditionPanel(){
        // The main channel shows the schedule; any other channel shows its own name and panel
        // image.
        if(isMainChannel()){
            customAuditionPanel.removeChannelView();
            listener.getSchedulePresenter().getSchedule(customAuditionPanel);
        }else{
            customAuditionPanel.setPanelForChosenChannel(listener.getPlayerNew().getPlayerRadioModel().getName(),
                listener.getPlayerNew().getPlayerRadioModel().getPanelImgUrl());
        }
    }

    private boolean isMainChannel(){
        // Channels are matched by name only, so any station sharing the live station's name counts
        // as main.
        if(listener.getPlayerNew().getPlayerRadioModel().getName().equals(listener.getRadioManager().getRadioStationWithEmitter("live").getName()))
            return true;
        else
            return false;
    }

    /**
     * Called from onCreateView. The callback runs the same handlers that onResume uses, so stream
     * events and resumes drive the bar the same way. Event codes other than the four constants are
     * ignored.
     */
    public void registerRadioFragmentListener(){
        listener.getStreamServiceManager().initRadioFragmentListener(new RadioFragmentListener() {
                @Override
                public void onEvent(int event) {
                    switch(event){
                        case DataConstants.ON_LOADING_STREAM_EVENT_TYPE:
                            onLoading();
                            break;
                        case DataConstants.ON_PLAYING_STREAM_EVENT_TYPE:
                            onPlaying();
                            break;
                        case DataConstants.ON_STOPPING_STREAM_EVENT_TYPE:
                            onStopping();
                            break;
                        case DataConstants.ON_DISCONNECTED_STREAM_EVENT_TYPE:
                            onDisconnected();
                            break;
                    }
                }
            }
        );
    }

    public void unregisterRadioFragmentListener(){
        listener.getStreamServiceManager().unregisterRadioFragmentListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An exception here is printed and swallowed, so the active view and tracking below still
        // run, but the play button listener may not be installed.
        try {
            managePlayer();
            manageAuditionPanel();
            customPlayerBar.setListenerOnPlayerIcon(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap starts streaming the current station when stopped and stops it when
                    // playing; taps while buffering or dismissed do nothing.
                    switch (listener.getPlayerNew().getState()) {
                        case stopped:
                            listener.getPlayerNew().startStreaming(listener.getPlayerNew().getPlayerRadioModel());
                            break;
                        case playing:
                            listener.getPlayerNew().manageState(AppPlayer.State.stopped, false);
                            break;
                    }
                }
            });
        }catch(Exception e) {
            e.printStackTrace();
        }
        listener.setActiveView(AppConstants.RADIO_FRAGMENT_VIEW_ID);
        AntyradioApplication.getInstance().trackScreenView("Radio Screen");
        GemiusAudienceManager.sentPageViewEvent(getActivity(), "Radio Screen");
    }


    @Override
    public void onLoading() {
        try{
            customPlayerBar.setProgressBar();
            // Gemius is given the current station before the buffering event, so the event refers
            // to it.
            listener.getGemiusAgent().initRadioStation(listener.getPlayerNew().getPlayerRadioModel());
            listener.getGemiusAgent().sendBufferingRadio();
            FlurryAgent.logEvent("Radio::Play::" + listener.getPlayerNew().getPlayerRadioModel().getName());
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlaying() {
        try{
            customPlayerBar.setStopIcon();
            listener.getGemiusAgent().sendStartRadio();
            AntyradioApplication.getInstance().trackEvent("chosenRadioCategory", "chosenRadioAction", listener.getPlayerNew().getPlayerRadioModel().getName());
            // The true flag starts a timed Flurry event. onStopping rebuilds the name from the
            // current station, so it matches the event started here only while that station is
            // unchanged.
            FlurryAgent.logEvent("Radio::Play::" + listener.getPlayerNew().getPlayerRadioModel().getName(), true);
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopping() {
        try{
            customPlayerBar.setPlayIcon();
            listener.getGemiusAgent().sendCompletedRadio();
            FlurryAgent.endTimedEvent("Radio::Play::" + listener.getPlayerNew().getPlayerRadioModel().getName());
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDisconnected() {
        customPlayerBar.setDisconnectedIcon();
    }

    @Override
    public void onPause() {
        // Stops the schedule refresh while hidden; on resume the schedule is requested again for
        // the main channel.
        listener.getSchedulePresenter().suspendScheduleLoop();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stream callback stays registered until destroy, so events after onPause still reach
        // the player bar.
        unregisterRadioFragmentListener();
    }


    /**
     * Passes now-playing song data to the player bar.
     */
    public void onRds(SongData songData) {
        customPlayerBar.initData(songData);
    }
}
