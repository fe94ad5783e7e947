/*
 * Turns taps on the notification's play and pause buttons, broadcast as StreamService.PLAY_ACTION
 * and PAUSE_ACTION, into player commands. Play re-initializes the current radio station and
 * requests the playing state only when NetworkUtil reports the device online, so a tap while
 * offline does nothing. Pause requests the stopped state.
 */
package pl.obvania.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.StreamService;
import pl.obvania.view.service.stream.StreamServiceManager;
import pl.obvania.view.util.NetworkUtil;

public class NotificationStateReceiver extends BroadcastReceiver {

    /**
     * Must be set through setStreamServiceManager before a button broadcast arrives, since
     * onReceive dereferences it directly.
     */
    StreamServiceManager streamServiceManager;

    public void setStreamServiceManager(StreamServiceManager streamServiceManager) {
        this.streamServiceManager = streamServiceManager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        if (intent.getAction().equals(StreamService.PLAY_ACTION)) {
            if (NetworkUtil.isOnline(context)) {
                streamServiceManager.getAppPlayer().initRadioStation(streamServiceManager.getAppPlayer().getPlayerRadioModel());
                streamServiceManager.getAppPlayer().manageState(AppPlayer.State.playing,true);
            }

        } else if (intent.getAction().equals(StreamService.PAUSE_ACTION)) {
            streamServiceManager.getAppPlayer().manageState(AppPlayer.State.stopped,true);
        }
    }

}
