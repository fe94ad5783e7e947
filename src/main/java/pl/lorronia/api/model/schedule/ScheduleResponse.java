/*
 * Top-level schedule reply: the current block plus an array of upcoming blocks.
 */
package pl.lorronia.api.model.schedule;

public class ScheduleResponse {

  BlockData[] next;
  Current current;

  public BlockData[] getNext() {
    return next;
  }

  public Current getCurrent() {
    return current;
  }
}
