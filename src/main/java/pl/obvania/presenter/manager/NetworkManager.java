/*
 * Callbacks for an internet connection being set up or lost.
 */
package pl.obvania.presenter.manager;

public interface NetworkManager {

    public void onInternetConnectionInit();

    public void onDisconnection();

}
