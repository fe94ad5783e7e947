/*
 * Display model for a news article, flattened from a category feed item.
 */
package pl.obvania.data.model.news

data class NewsModel(
    val title: String,
    val link: String,
    val imageUrl: String?,
    val category: String?,
    val publishDate: String?
) {
    companion object {
        /**
         * Fields map one to one: url becomes imageUrl, parent becomes category and pubDate2
         * becomes publishDate. Nulls pass through unchanged.
         */
        fun fromCategoryToNewsModel(item: CategoryNewsItem): NewsModel =
            NewsModel(
                title = item.title,
                link = item.link,
                imageUrl = item.url,
                category = item.parent,
                publishDate = item.pubDate2
            )
    }
}
