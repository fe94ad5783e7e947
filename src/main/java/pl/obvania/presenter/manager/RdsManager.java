/*
 * Extends BaseManager with a SongData callback; AppPlayer implements this interface.
 */
package pl.obvania.presenter.manager;

import pl.obvania.model.SongData;

public interface RdsManager extends BaseManager {
    public void onRds(SongData songData);
}
