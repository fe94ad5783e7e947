package pl.obvania.data.model.news

/**
 * One news category as the station's feed gives it.
 */
data class CategoryNews(
    val item: List<CategoryNewsItem>
)
