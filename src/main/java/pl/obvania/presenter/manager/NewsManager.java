/*
 * Extends BaseManager with a callback that receives a NewsResponse.
 */
package pl.obvania.presenter.manager;

import pl.lorronia.api.response.NewsResponse;

public interface NewsManager extends BaseManager {
    public void onNewsReceived(NewsResponse newsResponse);
}
