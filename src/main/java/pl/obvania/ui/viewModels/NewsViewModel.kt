/*
 * Keeps one news state per category, loads each through the repository on demand, and merges them
 * into one interleaved headline list. A category is fetched when its state is requested through
 * getState or when the merged flow collects it. Both paths read and write the same per-category
 * flows. Tab changes are reported as Gemius page views.
 */
package pl.obvania.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gemius.sdk.audience.BaseEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.news.NewsModel
import pl.obvania.infrastructure.analytics.AnalyticsKey
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager
import pl.obvania.infrastructure.repositories.NewsRepository

@HiltViewModel
class NewsViewModel @Inject constructor (
    private val repository: NewsRepository,
    private val gemiusEventManager: GemiusEventAudienceManager
) : ViewModel()
{
    /**
     * Each category's state is keyed by its feed address and starts as Loading, so a category
     * fetched through either path is reused by the other.
     */
    private val newsStates = mapOf(
        "https://www.media.example/externals/xml/filmy-i-seriale.json" to MutableStateFlow<ApiResult<List<NewsModel>>>(ApiResult.Loading),
        "https://www.media.example/externals/xml/muzyka.json" to MutableStateFlow<ApiResult<List<NewsModel>>>(ApiResult.Loading),
        "https://www.media.example/externals/xml/news.json" to MutableStateFlow<ApiResult<List<NewsModel>>>(ApiResult.Loading),
        "https://www.media.example/externals/xml/radio.json" to MutableStateFlow<ApiResult<List<NewsModel>>>(ApiResult.Loading)
    )

    /**
     * Runs on the IO dispatcher; a Success is kept and never refetched, while Loading or Failure
     * starts a new request whose result replaces the state.
     */
    private fun fetchNews(url: String, state: MutableStateFlow<ApiResult<List<NewsModel>>>) = viewModelScope.launch(Dispatchers.IO) {
        if (state.value !is ApiResult.Success) {
            state.value = repository.getCategoryNews(url)
        }
    }

    /**
     * The merged headlines, built once on first read, so every reader collects the same flow.
     */
    @get:JvmName("allState")
    val allState: StateFlow<ApiResult<List<NewsModel>>> by lazy { getAllState() }

    fun getAllState(): StateFlow<ApiResult<List<NewsModel>>> {
        val flows = newsStates.map { (url, state) ->
            flow {
                // The fetch starts only when this wrapper is collected, after which it mirrors the
                // category's state.
                fetchNews(url, state)
                emitAll(state)
            }
        }

        // combine emits only after every category has emitted once, and recomputes on each change;
        // sharing starts at the first subscriber and then stays active for the view model's scope.
        return combine(*flows.toTypedArray()) { results ->
            when {
                // Any loading category keeps the whole view Loading; otherwise any failure makes
                // it one Failure.
                results.any { it is ApiResult.Loading } -> ApiResult.Loading
                results.any { it is ApiResult.Failure } -> ApiResult.Failure
                else -> {
                    val successData = results.filterIsInstance<ApiResult.Success<List<NewsModel>>>()
                        .map { it.value.take(5) }

                    // Interleave the first items of every category
                    var index = 0
                    // Round robin over up to five items per category: sizes 5, 3, 0 and 2 give 3
                    // items at index 0, then 3, 2, 1 and 1, for ten in all.
                    val merged = buildList {
                        while (successData.any { it.size > index }) {
                            successData.forEach { newsList ->
                                if (newsList.size > index) add(newsList[index])
                            }
                            index++
                        }
                    }
                    ApiResult.Success(merged)
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            ApiResult.Loading
        )
    }

    fun getState(url: String): StateFlow<ApiResult<List<NewsModel>>> {
        // Unknown keys fall back to the first category's state.
        val state = newsStates[url] ?: newsStates["https://www.media.example/externals/xml/filmy-i-seriale.json"]!!
        fetchNews(url, state)
        return state
    }

    fun onTabChanged(name: String)
    {
        gemiusEventManager.onNewAudienceEvent(AnalyticsKey.SCREEN, "newsView/$name", BaseEvent.EventType.FULL_PAGEVIEW)
    }
}
