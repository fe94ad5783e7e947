/*
 * Holds one radio station with the same text fields as ParsedRadioStation, but private and behind
 * plain getters and setters. The two JsonElement images become three plain URL strings. No setter
 * checks or converts its value: each getter returns exactly what its setter last stored, or null,
 * or 0 for lastUpdate, if that setter never ran. Empty strings are stored as given.
 */
package pl.lorronia.api.model;

public class RadioData {

  private String name;
  private String description;
  /**
   * The five gemius fields from here on are opaque identifier strings, stored unchanged and never
   * checked against one another.
   */
  private String gemiusAudienceId;
  private String gemiusAudienceTimeID;
  private String gemiusTrafficId;
  private String gemiusStreamMaterialId;
  private String gemiusStreamTreeId;
  /**
   * Tracker and zone strings are also opaque and kept exactly as set.
   */
  private String googleAnalyticsTracker;
  private String doubleClickZone;
  private String rds;
  private String tags;
  private String emitter;
  private String stream;
  private String hub;
  /**
   * An int, so it cannot hold values above 2147483647; zero or negative values are accepted as
   * well.
   */
  private int lastUpdate;
  private String url;
  /**
   * The three image URLs are set independently, so any of them can be null while the others are
   * filled. Check each before use.
   */
  private String imgUrlOriginal;
  private String imgUrlMobile;
  private String panelImageUrl;

  /**
   * No null check is made, so setName(null) clears a previously stored name.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Accepts any int, including 0, which cannot be told apart from never having been set.
   */
  public void setLastUpdate(int lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setGemiusAudienceId(String gemiusAudienceId) {
    this.gemiusAudienceId = gemiusAudienceId;
  }

  public void setGemiusAudienceTimeID(String gemiusAudienceTimeID) {
    this.gemiusAudienceTimeID = gemiusAudienceTimeID;
  }

  public void setGemiusTrafficId(String gemiusTrafficId) {
    this.gemiusTrafficId = gemiusTrafficId;
  }

  public void setGemiusStreamMaterialId(String gemiusStreamMaterialId) {
    this.gemiusStreamMaterialId = gemiusStreamMaterialId;
  }

  public void setGemiusStreamTreeId(String gemiusStreamTreeId) {
    this.gemiusStreamTreeId = gemiusStreamTreeId;
  }

  public void setGoogleAnalyticsTracker(String googleAnalyticsTracker) {
    this.googleAnalyticsTracker = googleAnalyticsTracker;
  }

  public void setDoubleClickZone(String doubleClickZone) {
    this.doubleClickZone = doubleClickZone;
  }

  public void setRds(String rds) {
    this.rds = rds;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public void setEmitter(String emitter) {
    this.emitter = emitter;
  }

  public void setStream(String stream) {
    this.stream = stream;
  }

  public void setHub(String hub) {
    this.hub = hub;
  }

  public void setImgUrlOriginal(String imgUrlOriginal) {
    this.imgUrlOriginal = imgUrlOriginal;
  }

  public void setImgUrlMobile(String imgUrlMobile) {
    this.imgUrlMobile = imgUrlMobile;
  }

  public void setPanelImageUrl(String panelImageUrl) {
    this.panelImageUrl = panelImageUrl;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns 0 when setLastUpdate was never called.
   */
  public int getLastUpdate() {
    return lastUpdate;
  }

  public String getUrl() {
    return url;
  }

  public String getDescription() {
    return description;
  }

  public String getGemiusAudienceId() {
    return gemiusAudienceId;
  }

  public String getGemiusAudienceTimeID() {
    return gemiusAudienceTimeID;
  }

  public String getGemiusTrafficId() {
    return gemiusTrafficId;
  }

  public String getGemiusStreamMaterialId() {
    return gemiusStreamMaterialId;
  }

  public String getGemiusStreamTreeId() {
    return gemiusStreamTreeId;
  }

  public String getGoogleAnalyticsTracker() {
    return googleAnalyticsTracker;
  }

  public String getDoubleClickZone() {
    return doubleClickZone;
  }

  public String getRds() {
    return rds;
  }

  public String getTags() {
    return tags;
  }

  public String getEmitter() {
    return emitter;
  }

  public String getStream() {
    return stream;
  }

  public String getHub() {
    return hub;
  }

  /**
   * Returns null unless setImgUrlOriginal was called; the same holds for the mobile and panel
   * getters.
   */
  public String getImgUrlOriginal() {
    return imgUrlOriginal;
  }

  public String getImgUrlMobile() {
    return imgUrlMobile;
  }

  public String getPanelImageUrl() {
    return panelImageUrl;
  }


}
