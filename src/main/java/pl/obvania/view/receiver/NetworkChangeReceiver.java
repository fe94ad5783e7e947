/*
 * Forwards connectivity changes to a NetworkManager: a connectivity-change broadcast with status 0
 * calls onDisconnection, and any other status calls onInternetConnectionInit.
 */
package pl.obvania.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.obvania.presenter.manager.NetworkManager;
import pl.obvania.view.util.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Set through setNetworkManager; while it is null, broadcasts are received but nothing is
     * forwarded.
     */
    NetworkManager networkManager;

    public void setNetworkManager(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Status is read before the action check, so it is computed even for broadcasts that are
        // then ignored.
        int status = NetworkUtil.getConnectivityStatusString(context);

        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            // Status 0 means there is no connection
            if (status == 0) {
                if (networkManager != null) {
                    networkManager.onDisconnection();
                }
            } else {
                if (networkManager != null) {
                    networkManager.onInternetConnectionInit();
                }
            }
        }
    }

}
