/*
 * Stops the stream while a phone call rings or is active, and restarts it once the line goes idle.
 * The player's on-call flag records that playback was interrupted by a call, so only a stream this
 * listener stopped is restarted. Example: while playing, RINGING stops the stream and sets the
 * flag; OFFHOOK acts again only if the state is still playing or buffering; IDLE, with the flag
 * set and the state stopped, restarts the player's current radio model and clears the flag.
 */
package pl.obvania.view.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.StreamServiceManager;

public class PhoneCallReceiver extends PhoneStateListener {

    /**
     * Passed in at construction; getAppPlayer yields null before the service connects, which each
     * branch checks.
     */
    StreamServiceManager streamServiceManager;

    public PhoneCallReceiver(StreamServiceManager streamServiceManager) {
        this.streamServiceManager = streamServiceManager;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                try {
                    if (streamServiceManager.getAppPlayer() != null) {
                        // Only the stopped state resumes; if the stream is paused or playing at
                        // idle, nothing restarts and the flag stays set for a later idle event.
                        if (streamServiceManager.getAppPlayer().isOnCallReceived() && streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.stopped)) {
                            streamServiceManager.getAppPlayer().startStreaming(streamServiceManager.getAppPlayer().getPlayerRadioModel());
                            streamServiceManager.getAppPlayer().setOnCallReceived(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                try {
                    if (streamServiceManager.getAppPlayer() != null) {
                        // A playing or buffering stream is stopped here.
                        if (streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.playing) || streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.buffering)) {
                            streamServiceManager.getAppPlayer().manageState(AppPlayer.State.stopped, true);
                            streamServiceManager.getAppPlayer().setOnCallReceived(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Handled the same way as OFFHOOK, so whichever of ringing or answering arrives while
            // the stream is playing or buffering stops it.
            case TelephonyManager.CALL_STATE_RINGING:
                try {
                    if (streamServiceManager.getAppPlayer() != null) {
                        if (streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.playing) || streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.buffering)) {
                            streamServiceManager.getAppPlayer().manageState(AppPlayer.State.stopped,true);
                            streamServiceManager.getAppPlayer().setOnCallReceived(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
