/*
 * Callback contract that receives an array of device id strings.
 */
package pl.obvania.presenter.manager;

public interface AdsProvidersManager {
    public void onAdsProviders(String[] deviceIds);
}
