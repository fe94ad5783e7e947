/*
 * Shows a radio list with two header rows around the main channel: position 0 is a header,
 * position 1 is the first channel, position 2 is a second header, and channel k (k ≥ 1) sits at
 * position k + 2. A click on a channel row switches the listener's shared player to that station.
 * It then updates the audition panel, passes the new station model to the listener's agent and
 * clears RDS text on the player bar. setRadioListAndAuditionPanel supplies the list, panel and
 * bar, and must run before any row is clicked.
 */
package pl.obvania.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pl.obvania.R;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.customView.CustomAuditionPanel;
import pl.obvania.view.customView.CustomPlayerBar;
import pl.obvania.view.customView.holder.RadioListHolder;
import pl.obvania.view.customView.radioList.RadioListHeader;
import pl.obvania.view.customView.radioList.RadioListItem;
import pl.obvania.view.fragment.BaseFragment;
import pl.lorronia.api.model.RadioData;

public class RadioAdapter extends RecyclerView.Adapter<RadioListHolder> {
    public static final int FIRST_HEADER_INDEX = 0;
    public static final int MAIN_CHANNEL_INDEX = 1;
    public static final int SECOND_HEADER_INDEX = 2;

    /**
     * Non-channel rows: subtracted from an adapter position to get a list index, and added to the
     * list size for the row count.
     */
    public static final int NUMBER_OF_HEADERS = 2;
    private ArrayList<RadioData> channelsList = new ArrayList<>();
    private CustomAuditionPanel customAuditionPanel;
    private CustomPlayerBar playerBar;
    private BaseFragment.FragmentListener listener;

    public RadioAdapter(BaseFragment.FragmentListener listener) {
        this.listener = listener;
    }

    public void setRadioListAndAuditionPanel(ArrayList<RadioData> channelsList, CustomAuditionPanel customAuditionPanel,
                                             CustomPlayerBar playerBar) {
        this.channelsList = channelsList;
        this.customAuditionPanel = customAuditionPanel;
        this.playerBar = playerBar;
    }

    @Override
    public RadioListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type equals the position (see getItemViewType), so positions 0 and 2 get header
        // views and every other position gets a channel row.
        if (viewType == FIRST_HEADER_INDEX || viewType == SECOND_HEADER_INDEX) {
            return new RadioListHolder(new RadioListHeader(listener.getViewContext()), viewType);
        } else {
            return new RadioListHolder(new RadioListItem(listener.getViewContext()), viewType);
        }
    }


    private View.OnClickListener getOnClickListener (final String radioName, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the station that is already loaded does nothing, and any state other
                // than the three listed is ignored.
                switch (listener.getPlayerNew().getState()) {
                    case stopped:
                        if (!listener.getPlayerNew().getPlayerRadioModel().getName().equals(radioName)) {
                            listener.getPlayerNew().initRadioStation(listener.getRadioManager().getRadioStationWithName(radioName));
                            listener.getPlayerNew().manageState(AppPlayer.State.playing, false);
                            manageSelectedRadio(position, radioName);
                        }
                        break;
                    case playing:
                    case buffering:
                        // Playback is stopped before the new station is loaded, so the old stream
                        // ends before the new one starts.
                        if (!listener.getPlayerNew().getPlayerRadioModel().getName().equals(radioName)) {
                            listener.getPlayerNew().manageState(AppPlayer.State.stopped, false);
                            listener.getPlayerNew().initRadioStation(listener.getRadioManager().getRadioStationWithName(radioName));
                            listener.getPlayerNew().manageState(AppPlayer.State.playing, false);
                            manageSelectedRadio(position, radioName);
                        }
                        break;
                }
            }
        };
    }

    private void manageSelectedRadio (int position, String radioName) {
        manageAuditionPanelView(position, radioName, customAuditionPanel);
        // Runs after initRadioStation, so the player's model here is already the newly chosen
        // station.
        listener.getGemiusAgent().initRadioStation(listener.getPlayerNew().getPlayerRadioModel());
        menageRdsData();
    }

    @Override
    public void onBindViewHolder(RadioListHolder holder, int position) {
            switch (position) {
                case MAIN_CHANNEL_INDEX:
                    try {
                        // Channel 0 is pinned to position 1, which manageAuditionPanelView treats
                        // as the main channel. With an empty list the count is 2 and this get
                        // throws; the catch only prints the trace, and the row stays unbound.
                        holder.getRadioListItem().initData(
                            channelsList.get(0).getImgUrlMobile(),
                            channelsList.get(0).getName(),
                            listener.getViewContext(),
                            getOnClickListener(channelsList.get(0).getName(), MAIN_CHANNEL_INDEX));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case FIRST_HEADER_INDEX:
                    holder.getRadioListHeader().setHeader(listener.getViewContext().getResources().getString(R.string.listenTheRadio));
                    break;
                case SECOND_HEADER_INDEX:
                    holder.getRadioListHeader().setHeader(listener.getViewContext().getResources().getString(R.string.radioChannels));
                    break;
                default:
                    try {
                        // Example: position 3 shows channelsList.get(1) and position 6 shows
                        // channelsList.get(4).
                        holder.getRadioListItem().initData(
                            channelsList.get(position - NUMBER_OF_HEADERS).getImgUrlMobile(),
                            channelsList.get(position - NUMBER_OF_HEADERS).getName(),
                            listener.getViewContext(),
                            getOnClickListener(channelsList.get(position - NUMBER_OF_HEADERS).getName(), position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }

        }

    @Override
    public int getItemCount() {
        // Example: five channels give 7 rows, the last at position 6.
        return channelsList.size() + NUMBER_OF_HEADERS;
    }



    public void manageAuditionPanelView(int position, String channelName, CustomAuditionPanel customAuditionPanel) {
        // The main channel clears the chosen-channel view and restarts the schedule loop on the
        // panel. Any other channel stops that loop and shows its name with the panel image of the
        // station now loaded in the player.
        if(position == MAIN_CHANNEL_INDEX) {
            customAuditionPanel.removeChannelView();
            listener.getSchedulePresenter().initScheduleLoop(customAuditionPanel);
        } else {
            listener.getSchedulePresenter().suspendScheduleLoop();
            customAuditionPanel.setPanelForChosenChannel(channelName, listener.getPlayerNew().getPlayerRadioModel().getPanelImgUrl());
        }
    }

    public void menageRdsData() {
        playerBar.clearRdsData();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
