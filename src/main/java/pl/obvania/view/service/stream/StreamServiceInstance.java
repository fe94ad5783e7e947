/*
 * Starts StreamService if it is not already running, binds to it, and on connection wires the
 * client's listener, connection manager and notification activity into the service. Starting the
 * service as well as binding keeps it alive after unbindActivityFromService; destroyService both
 * unbinds and stops it. mBound tracks whether serviceConnection is currently bound, so the two
 * unbind paths call unbindService only once between binds.
 */
package pl.obvania.view.service.stream;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import pl.obvania.view.service.stream.listener.ServiceConnectionManager;
import pl.obvania.view.service.stream.listener.StreamServiceListener;
import pl.lorronia.util.DataConstants;

public class StreamServiceInstance {

    boolean mBound = false;
    private Context ctx;
    /**
     * Null until onServiceConnected runs, which happens after construction returns; callers such
     * as StreamServiceManager.getAppPlayer check it.
     */
    StreamService streamService;
    private ServiceConnection serviceConnection;
    StreamServiceListener serviceListener;
    private ServiceConnectionManager serviceConnectionManager;
    private Class notificationActivity;

    public StreamServiceInstance(Context ctx, StreamServiceListener serviceListener, Class notificationActivity, ServiceConnectionManager serviceConnectionManager) {
        this.serviceListener = serviceListener;
        this.notificationActivity = notificationActivity;
        setServiceConnectionManager(serviceConnectionManager);
        init(ctx);
    }

    public void setServiceConnectionManager(ServiceConnectionManager serviceConnectionManager) {
        this.serviceConnectionManager = serviceConnectionManager;
    }

    public StreamService getStreamService() {
        return streamService;
    }

    private void init(Context context) {
        if (streamService != null) {
            return;
        }

        // ctx must be assigned before isStreamServiceRunning below, which reads it to get the
        // ActivityManager.
        this.ctx = context;

        serviceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName className,
                                           IBinder service) {

                StreamService.LocalBinder binder = (StreamService.LocalBinder) service;
                if (serviceConnectionManager != null) {
                    // With a connection manager, the binder also hands it the player;
                    // registerListener then pushes the bound event, and
                    // setNotificationIntentContext puts the service in the foreground.
                    streamService = binder.getService(serviceConnectionManager); //getting streamService object
                } else {
                    streamService = binder.getService();
                }
                streamService.registerListener(serviceListener);
                streamService.setNotificationIntentContext(notificationActivity);
                mBound = true;
                Log.w("ANTYRADIO_SERVICE", "Service bound successfully!");
            }

            @Override
            public void onServiceDisconnected(ComponentName className) {
                // The system calls this when the service's process dies, not on unbindService, and
                // streamService keeps its last value here.
                mBound = false;
                // Event 5: service disconnected
                serviceListener.onEvent(DataConstants.ON_UNBOUND_TO_SERVICE_EVENT_TYPE);
                Log.w("ANTYRADIO_SERVICE", "Service unbound");
            }
        };

        if (!isStreamServiceRunning(StreamService.class)) {
            // Without this start, the service would exist only while bound and would be destroyed
            // by the unbind in unbindActivityFromService.
            context.startService(new Intent(context, StreamService.class));
        }
        bindToService(context);
    }

    public void destroyService(Context context) {
        if (mBound) {
            if (streamService != null) {
                streamService.unregisterListener();
            }
            // The listener is cleared before unbinding, so the service stops sending events to
            // this client.
            context.unbindService(serviceConnection);
            mBound = false;
        }

        // stopService ends the started state; once the binding is also released, the system can
        // destroy the service, which runs its onDestroy cleanup.
        if (isStreamServiceRunning(StreamService.class)) {
            context.stopService(new Intent(context, StreamService.class));
        }
    }

    /**
     * Drops the listener and unbinds; the started service keeps running and playing.
     */
    public void unbindActivityFromService(Context context) {
        if (mBound) {
            if (streamService != null) {
                streamService.unregisterListener();
            }
            context.unbindService(serviceConnection);
            mBound = false;
        }
    }

    public void bindToService(Context context){
        Intent i = new Intent(context, StreamService.class);
        // Marked bound at once, so an unbind or destroy before onServiceConnected still unbinds.
        mBound = context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean isStreamServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running service the ActivityManager reports and matches by fully qualified
        // class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
