/*
 * Holds one news item: image URL, title, parent, publish time and link. The fields are public, and
 * the accessors use names that differ from the fields. No value is parsed or checked.
 */
package pl.lorronia.api.model;

public class NewsModel {

  public String url;
  public String title;
  public String parent;
  public String pubDate2;
  public String link;

  /**
   * Writes the field url, while getNewsUrl reads link, so the image URL and the article URL stay
   * apart.
   */
  public void setImgUrl(String imgUrl) {
    this.url = imgUrl;
  }

  public String getImgUrl() {
    return url;
  }

  public String getNewsTitle() {
    return title;
  }

  public String getPublishTime() {
    return pubDate2;
  }

  public void setNewsTitle(String title) {
    this.title = title;
  }

  public void setPublicTime(String pubDate2) {
    this.pubDate2 = pubDate2;
  }

  public String getNewsUrl() {
    return link;

  }

  public void setNewsUrl(String link) {
    this.link = link;
  }

  /**
   * Returns the same raw pubDate2 string as getPublishTime, with no date parsing.
   */
  public String getTimeFromPublicDate() {
    return pubDate2;
  }

  /**
   * Drops &quot; entirely instead of turning it into a quote mark, for example "&quot;Hit&quot;"
   * becomes "Hit". Null input throws.
   */
  public static String removeRubbishFromTitle(String title) {
    return title.replaceAll("&quot;", "");
  }

  public void setNewsParent(String parent) {
    this.parent = parent;
  }

  public String getNewsParent() {
    return parent;
  }
}
