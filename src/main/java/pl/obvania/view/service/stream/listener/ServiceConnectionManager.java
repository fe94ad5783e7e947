/*
 * Callback contract for receiving the connected player stream and each RDS song update.
 */
package pl.obvania.view.service.stream.listener;

import pl.obvania.model.SongData;
import pl.obvania.presenter.player.AppPlayer;

public interface ServiceConnectionManager {
    void onServiceConnection(AppPlayer stream);
    void rdsUpdate(SongData songData);
}
