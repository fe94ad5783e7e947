/*
 * Callbacks for radio channels becoming initialised, or for an error.
 */
package pl.obvania.presenter.manager;

public interface AlarmAppManager {
    public void onRadioChannelsInit();
    public void onError();
}
