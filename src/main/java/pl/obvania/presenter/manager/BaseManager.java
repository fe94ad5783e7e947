/*
 * Shared callbacks for a request starting and for a failure.
 */
package pl.obvania.presenter.manager;

public interface BaseManager {
    public void onStartRequest();
    public void onError();
}
