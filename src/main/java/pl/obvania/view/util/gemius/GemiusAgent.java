/*
 * Tracks listening time for the current station and reports player events through GemiusPresenter.
 * A Handler task raises second once per second while playing. Each event writes an action string
 * with the current second into the shared GemiusPlayerLog, then calls sendRequest with this agent.
 * sendStartRadio sends nothing until initRadioStation has set a station, the other senders do
 * nothing until a start has recorded an identifier, and every send is skipped while
 * GemiusPresenter.isActive() is false.
 */
package pl.obvania.view.util.gemius;

import android.os.Handler;
import android.util.Log;

import pl.obvania.domain.model.RadioStation;
import pl.obvania.presenter.GemiusPresenter;
import pl.obvania.view.util.AppConstants;

public class GemiusAgent {

    /**
     * second counts ticks since the last start or time check; lastActionSecond is the second of
     * the last reported action, so their difference is the time since it; intervalCounter numbers
     * the time checks.
     */
    private int second = 0, lastActionSecond = 0, intervalCounter = 0;
    private String lastRadioIdentifier = "";
    private Handler secondCounterHandler = new Handler();
    private final static int TIMECHECK_INTERVAL = 300;

    public GemiusPlayerLog gemiusPlayerLog;

    private RadioStation radioStation;
    private GemiusPresenter gemiusPresenter;

    public GemiusAgent(GemiusPresenter gemiusPresenter) {
        this.gemiusPresenter = gemiusPresenter;
        second = 0;
        lastActionSecond = 0;
        intervalCounter = 0;

        gemiusPlayerLog = new GemiusPlayerLog();
    }

    public void initRadioStation(RadioStation station) {
        radioStation = station;
    }


    private int intAssignedPlayerMaterialOffset() {
        return 0;
    }

    public void sendStartRadio() {
        if(GemiusPresenter.isActive() && radioStation != null) {
            String identifier = "";

            if(radioStation != null) {
                identifier = radioStation.getGemiusStreamMaterialId();
            } else {
                Log.e(AppConstants.TAG, "Brak inicjowanej stacji");
            }

            // Starting the same station again keeps the counters: a pause at second 40 followed by
            // a start reports second 40, sets lastActionSecond to 40 and resumes counting.
            if(lastRadioIdentifier.length() != 0 && lastRadioIdentifier.compareTo(identifier) == 0) {
                secondCounterHandler.postDelayed(secondCounterTask, 1000);
                gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";0!f");
                lastActionSecond = second;
                gemiusPresenter.sendRequest(this);  // replay without any pause, stop or data loss
            } else {
                lastRadioIdentifier = identifier;

                Log.e(AppConstants.TAG, "new lastRadioIdentifier : " + lastRadioIdentifier);

                second = 0;
                lastActionSecond = 0;
                intervalCounter = 0;

                // A new station resets all counters and drops any pending tick before posting a
                // fresh one, so the previous station's count stops.
                secondCounterHandler.removeCallbacks(secondCounterTask);
                secondCounterHandler.postDelayed(secondCounterTask, 1000);

                // The station named "Warszawa" gets the first custom package; every other station
                // gets the second.
                if(radioStation.getName().equals("Warszawa")) {
                    gemiusPlayerLog.setMaterialData(lastRadioIdentifier, true);
                } else {
                    gemiusPlayerLog.setMaterialData(lastRadioIdentifier, false);
                }

                gemiusPlayerLog.setActionData(second, "0;0;0!f");
                gemiusPresenter.sendRequest(this);
            }
        }
    }

    public void sendTimeCheck() {
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            intervalCounter++;

            // Reports the seconds since the last action and the running check number, then resets
            // second; e.g. at second 300 with lastActionSecond 120, the first check sends
            // 0;0;180#1.
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "#" + intervalCounter);

            second = 0;
            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);  //interval send every 5 minutes
        }
    }

    public void sendStopRadio() {
        secondCounterHandler.removeCallbacks(secondCounterTask);
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "^p$s");

            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);
        }
    }

    public void sendPauseRadio() {
        secondCounterHandler.removeCallbacks(secondCounterTask);
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "^p$p");

            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);
        }
    }

    public void sendBufferingRadio() {
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "$b");

            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);
        } else {
            GemiusPresenter.isActive();
        }
    }

    public void sendCompletedRadio() {
        secondCounterHandler.removeCallbacks(secondCounterTask);
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "$s");

            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);
        }
    }

    public void sendQuitRadio() {
        secondCounterHandler.removeCallbacks(secondCounterTask);
        if(GemiusPresenter.isActive() && lastRadioIdentifier.length() != 0) {
            gemiusPlayerLog.setActionData(second, "0;" + intAssignedPlayerMaterialOffset() + ";" + (second - lastActionSecond) + "^p$q");

            lastActionSecond = second;

            gemiusPresenter.sendRequest(this);
        }
    }

    /**
     * Ticks every 1000 ms through the Handler; each multiple of TIMECHECK_INTERVAL (300 ticks,
     * about five minutes) calls sendTimeCheck, which resets second, so the next check comes 300
     * ticks later.
     */
    private Runnable secondCounterTask = new Runnable() {
        @Override
        public void run() {
            ++second;

            if(second % TIMECHECK_INTERVAL ==0) {
                sendTimeCheck();
            }

            // Removing before reposting leaves exactly one pending tick of this runnable.
            secondCounterHandler.removeCallbacks(secondCounterTask);
            secondCounterHandler.postDelayed(this, 1000);
        }
    };
}
