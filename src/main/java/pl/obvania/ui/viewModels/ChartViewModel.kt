/*
 * Loads the chart once, when the view model is created, on the IO dispatcher into a state flow
 * that starts as Loading. It exposes the repository's vote-eligibility flow as button state. Each
 * vote turns the count the repository returns into a toast message, then reports the vote as an
 * audience action event. The UI is expected to call clearToastMessage after showing a toast.
 */
package pl.obvania.ui.viewModels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gemius.sdk.audience.BaseEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.obvania.R
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.chart.Chart
import pl.obvania.infrastructure.analytics.AnalyticsKey
import pl.obvania.infrastructure.analytics.GemiusEventAudienceManager
import pl.obvania.infrastructure.repositories.ChartRepository
import pl.obvania.utils.Consts

@HiltViewModel
class ChartViewModel @Inject constructor(
    private val chartRepository: ChartRepository,
    @ApplicationContext private val context: Context,
    private val gemiusEventManager: GemiusEventAudienceManager
) : ViewModel() {

    private val _chartState = MutableStateFlow<ApiResult<Chart>>(ApiResult.Loading)
    val chartState: StateFlow<ApiResult<Chart>> = _chartState

    /**
     * Sharing runs only while the UI collects, and the button reads false until the repository
     * emits.
     */
    val buttonState: StateFlow<Boolean> = chartRepository.canVote
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _toastMessage = MutableStateFlow<String?>(null)
    val toastMessage: StateFlow<String?> = _toastMessage

    init {
        updateCharts()
    }

    /**
     * This is called only from init, so an error result stays until the view model is recreated.
     */
    private fun updateCharts(): Job =
        viewModelScope.launch(Dispatchers.IO) { _chartState.value = chartRepository.getChart() }

    /**
     * Resetting to null lets an identical message show again, since a StateFlow ignores a value
     * equal to the current one.
     */
    fun clearToastMessage() {
        _toastMessage.value = null
    }

    /**
     * This runs on viewModelScope's main dispatcher, unlike updateCharts, so the repository call
     * must not block.
     */
    fun voteForTrack(id: String): Job = viewModelScope.launch {
        // Number of votes already used; -1 signals an error, five is the limit
        val response = chartRepository.voteForTrack(id)
        _toastMessage.value = when {
            response == -1 -> context.getString(R.string.charts_error)
            // With a limit of 5 and a response of 2, the plural text below receives 3 remaining
            // votes.
            response >= Consts.MAX_VOTE_COUNT -> context.getString(R.string.charts_full)
            else -> context.resources.getQuantityString(
                R.plurals.number_of_votes,
                Consts.MAX_VOTE_COUNT - response,
                Consts.MAX_VOTE_COUNT - response
            )
        }
        // The event is sent for every outcome, including errors.
        gemiusEventManager.onNewAudienceEvent(
            AnalyticsKey.VOTE_CHARTS,
            "songId/$id",
            BaseEvent.EventType.ACTION
        )
    }
}
