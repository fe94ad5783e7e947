/*
 * Links a block to one Show and an array of Person entries.
 */
package pl.lorronia.api.model.schedule;

public class Relations {
  Show show;
  Person[] person;

  public Show getShow() {
    return show;
  }

  public Person[] getPerson() {
    return person;
  }
}
