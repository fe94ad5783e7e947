/*
 * Four callbacks, one each for playing, disconnected, stopping and loading.
 */
package pl.obvania.presenter.manager;

public interface PlayerBarManager {

    public void onPlaying();

    public void onDisconnected();

    public void onStopping();

    public void onLoading();

}
