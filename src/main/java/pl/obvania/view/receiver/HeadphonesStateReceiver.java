/*
 * Pauses and resumes the shared player as wired headphones are unplugged and plugged in, reaching
 * the player through StreamServiceManager on each broadcast. Unplugging stops a playing or
 * buffering stream and sets the player's headphones-unplugged flag. Plugging back in restarts the
 * stream only when that flag is set, then clears it, so a stream the user had already stopped is
 * not started by a plug-in.
 */
package pl.obvania.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.StreamServiceManager;

public class HeadphonesStateReceiver extends BroadcastReceiver {

    /**
     * Supplied at construction; its getAppPlayer returns null until the stream service is
     * connected, which each branch checks.
     */
    StreamServiceManager streamServiceManager;

    public HeadphonesStateReceiver(StreamServiceManager streamServiceManager) {
        this.streamServiceManager = streamServiceManager;
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            // The system puts 0 for unplugged and 1 for plugged in this extra; -1 is the fallback
            // when the extra is absent, and it falls to the default branch.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    Log.d("Antyradio_TAG", "Headset is unplugged");
                    try {
                        if (streamServiceManager.getAppPlayer() != null) {
                            if (streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.playing) || streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.buffering)) {
                                streamServiceManager.getAppPlayer().manageState(AppPlayer.State.stopped, false);
                                streamServiceManager.getAppPlayer().setHeadphonesUnplugged(true);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    Log.d("Antyradio_TAG", "Headset is plugged");
                    try {
                        if (streamServiceManager.getAppPlayer() != null && streamServiceManager.getAppPlayer().isHeadphonesUnplugged()) {
                            // Paused resumes as well as stopped, and the restart uses the radio
                            // model the player currently holds.
                            if (streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.stopped) || streamServiceManager.getAppPlayer().getState().equals(AppPlayer.State.paused)) {
                                streamServiceManager.getAppPlayer().startStreaming(streamServiceManager.getAppPlayer().getPlayerRadioModel());
                                streamServiceManager.getAppPlayer().setHeadphonesUnplugged(false);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                default:
                    Log.d("Antyradio_TAG", "I have no idea what the headset state is");
            }
        }
    }
}
