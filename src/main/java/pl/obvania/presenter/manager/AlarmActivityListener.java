/*
 * Listener contract that receives integer event codes, one per call.
 */
package pl.obvania.presenter.manager;

public interface AlarmActivityListener {
    public void onEvent(int event);
}
