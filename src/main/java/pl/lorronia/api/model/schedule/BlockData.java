/*
 * One schedule block: integer start and end plus its related show and people.
 */
package pl.lorronia.api.model.schedule;

public class BlockData {
  int end;
  int start;
  Relations relations;

  public int getEnd() {
    return end;
  }

  public int getStart() {
    return start;
  }

  public Relations getRelations() {
    return relations;
  }
}
