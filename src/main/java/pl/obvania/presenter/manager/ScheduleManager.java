/*
 * Extends BaseManager with a callback that receives schedule BlockData.
 */
package pl.obvania.presenter.manager;

import pl.lorronia.api.model.schedule.BlockData;

public interface ScheduleManager extends BaseManager {
    public void onSchedule(BlockData blockData);
}
