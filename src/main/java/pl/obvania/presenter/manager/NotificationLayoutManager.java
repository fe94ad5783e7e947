/*
 * Receives RDS text and integer state codes; AppPlayer drives both methods.
 */
package pl.obvania.presenter.manager;

public interface NotificationLayoutManager {

    public void updateRds(String name);

    public void onStateChange(int event);

}
