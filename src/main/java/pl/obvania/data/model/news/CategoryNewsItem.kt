package pl.obvania.data.model.news

/**
 * An article of a category feed: url is its image, link the article, parent its category.
 */
data class CategoryNewsItem(
    val title: String,
    val link: String,
    val url: String? = null,
    val parent: String? = null,
    val pubDate2: String? = null
)
