/*
 * Holds the current StreamServiceInstance and fans service events out to up to three screen
 * listeners: main activity, radio fragment and alarm activity. Screens register and unregister
 * their listener slots independently, and each event is delivered to whichever slots are non-null
 * at that moment. Receivers and other callers reach the player through getAppPlayer, which returns
 * null until the bound service has connected.
 */
package pl.obvania.view.service.stream;

import android.content.Context;

import pl.obvania.presenter.manager.AlarmActivityListener;
import pl.obvania.presenter.manager.MainActivityListener;
import pl.obvania.presenter.manager.RadioFragmentListener;
import pl.obvania.presenter.player.AppPlayer;
import pl.obvania.view.service.stream.listener.ServiceConnectionManager;
import pl.obvania.view.service.stream.listener.StreamServiceListener;

public class StreamServiceManager {

    private MainActivityListener mainActivityListener;
    private RadioFragmentListener radioFragmentListener;
    private AlarmActivityListener alarmActivityListener;
    private StreamServiceInstance streamServiceInstance;

    public void setAlarmActivityListener(AlarmActivityListener alarmActivityListener) {
        this.alarmActivityListener = alarmActivityListener;
    }

    public void unregisterAlarmActivityListener(){
        this.alarmActivityListener = null;
    }

    public void initMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    public void initRadioFragmentListener(RadioFragmentListener radioFragmentListener) {
        this.radioFragmentListener = radioFragmentListener;
    }

    public void unregisterRadioFragmentListener() {
        this.radioFragmentListener = null;
    }

    public void unregisterMainActivityListener(){
        this.mainActivityListener = null;
    }

    /**
     * Each call builds a new StreamServiceInstance, which starts and binds the service, and
     * replaces the stored one. The listener reads the fields at event time, so later register or
     * unregister calls take effect without rebinding.
     */
    public void bindToService(Context ctx, Class notificationActivity, ServiceConnectionManager serviceConnectionManager) {
        streamServiceInstance = new StreamServiceInstance(ctx, new StreamServiceListener() {
            @Override
            public void onEvent(int event) {
                // Delivery order is the fragment, then the main activity, then the alarm activity.
                if (radioFragmentListener != null) {
                    radioFragmentListener.onEvent(event);
                }

                if (mainActivityListener != null) {
                    mainActivityListener.onEvent(event);
                }

                if (alarmActivityListener != null) {
                    alarmActivityListener.onEvent(event);
                }
            }
        }, notificationActivity, serviceConnectionManager);
    }

    public AppPlayer getAppPlayer() {
        // Null both before the first bindToService and between binding and onServiceConnected.
        if (streamServiceInstance != null && streamServiceInstance.getStreamService() != null) {
            return streamServiceInstance.getStreamService().getPlayer();
        } else {
            return null;
        }
    }

    public void destroyServiceInstance(Context ctx) {
        if (streamServiceInstance != null) {
            streamServiceInstance.destroyService(ctx);
        }
    }

    /**
     * Leaves the service running and playing; destroyServiceInstance also stops it.
     */
    public void unbindActivityFromService(Context ctx) {
        if (streamServiceInstance != null) {
            streamServiceInstance.unbindActivityFromService(ctx);
        }
    }
}
