/*
 * Mirrors the JSON for one station in the getRadioChannels list. Gson leaves any missing field
 * null, or 0 for lastUpdate.
 */
package pl.lorronia.api.model;

import com.google.gson.JsonElement;

public class ParsedRadioStation {

  public String url;
  public String description;
  public String gemiusAudienceId;
  public String gemiusAudienceTimeID;
  public String gemiusTrafficId;
  public String gemiusStreamMaterialId;
  public String gemiusStreamTreeId;
  public String googleAnalyticsTracker;
  public String doubleClickZone;
  public String rds;
  public String tags;
  public String emitter;
  public String stream;
  public String hub;
  public String name;
  /**
   * Kept as JsonElement so any JSON form is accepted and read later.
   */
  public JsonElement image;
  public JsonElement image_channel;
  public int lastUpdate;
}
