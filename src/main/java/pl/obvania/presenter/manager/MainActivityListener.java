/*
 * Listener contract that receives an integer event code per call.
 */
package pl.obvania.presenter.manager;

public interface MainActivityListener {

    public void onEvent(int event);

}
