/*
 * Fetches one category's news feed from the given uri and maps each item to a NewsModel, with
 * safeApiCall turning the outcome into an ApiResult.
 */
package pl.obvania.infrastructure.repositories

import javax.inject.Inject
import pl.obvania.data.api.ApiResult
import pl.obvania.data.api.ApiService
import pl.obvania.data.model.news.NewsModel

class NewsRepository @Inject constructor(
        private val apiService: ApiService
): BaseRepository(){

    suspend fun getCategoryNews(uri: String): ApiResult<List<NewsModel>> = safeApiCall {
        val categoryNews = apiService.getCategoryNews(uri)
        categoryNews.item.map { NewsModel.fromCategoryToNewsModel(it) }
    }
}
