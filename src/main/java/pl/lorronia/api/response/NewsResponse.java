/*
 * Carries a news feed's items, exposed through getItem, and its build date.
 */
package pl.lorronia.api.response;

import pl.lorronia.api.model.NewsModel;

public class NewsResponse {

    NewsModel[] item;

    String lastBuildDate;

    public NewsModel[] getItem() {
        return item;
    }

}
