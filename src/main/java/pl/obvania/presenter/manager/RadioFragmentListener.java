/*
 * Listener contract that receives an integer state code per call.
 */
package pl.obvania.presenter.manager;

public interface RadioFragmentListener {

    public void onEvent(int state);

}
