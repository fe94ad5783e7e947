/*
 * Wraps the current schedule block together with a boolean elementData flag.
 */
package pl.lorronia.api.model.schedule;

public class Current {

  BlockData blockData;
  boolean elementData;

  public BlockData getBlockData() {
    return blockData;
  }

  public boolean isElementData() {
    return elementData;
  }
}
