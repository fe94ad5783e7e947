/*
 * Pairs each tab's visible label with a source. The first four entries hold JSON feed URLs, while
 * LISTING and PROPOSALS hold short marker strings instead.
 */
package pl.obvania.ui.composables.navigation

enum class TabItem(val tabName: String, val url: String) {
    FILMS_SERIALS("FILMY I SERIALE", "https://www.media.example/externals/xml/filmy-i-seriale.json"),
    MUSIC("MUZYKA", "https://www.media.example/externals/xml/muzyka.json"),
    NEWS("NEWSY", "https://www.media.example/externals/xml/news.json"),
    RADIO("RADIO", "https://www.media.example/externals/xml/radio.json"),
    LISTING("NAJNOWSZE NOTOWANIE", "first"),
    PROPOSALS("PROPOZYCJE", "second");

    companion object {
        /**
         * Each getter builds a fresh array on every access. The news order puts NEWS before MUSIC,
         * which differs from the declaration order.
         */
        val newsTabs: Array<TabItem>
            get() = arrayOf(FILMS_SERIALS, NEWS, MUSIC, RADIO)
        val chartTabs: Array<TabItem>
            get() = arrayOf(LISTING, PROPOSALS)
    }
}
