/*
 * Holds mobile and original image strings, with getters but no setters.
 */
package pl.lorronia.api.model.schedule;

public class Image {
  String mobile;
  String original;

  public String getMobile() {
    return mobile;
  }

  public String getOriginal() {
    return original;
  }
}
