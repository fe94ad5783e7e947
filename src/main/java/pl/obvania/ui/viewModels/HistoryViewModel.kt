/*
 * Holds an hour chosen with a slider, starting at the current hour, and turns each change into a
 * repository query for that hour of today. mapLatest cancels an unfinished query when the hour
 * changes again. stateIn with Eagerly runs the first query at construction and shows an empty list
 * until it returns.
 */
package pl.obvania.ui.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import pl.obvania.data.model.history.History
import pl.obvania.infrastructure.repositories.ChannelsRepository

/**
 * The playlist history of today, one hour at a time, from midnight up to the present hour.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val channelsRepository: ChannelsRepository
) : ViewModel() {

    /**
     * The hour is read afresh at each access, so the slider's upper bound moves on as the clock
     * passes the hour.
     */
    val actualHour: Int
        get() = LocalTime.now().hour

    private val _timeSliderState = MutableStateFlow(actualHour)
    val timeSliderState: StateFlow<Int> = _timeSliderState.asStateFlow()

    /**
     * The first argument is today's ISO date followed by the hour as HH:00:00, so hour 7 gives
     * 07:00:00 after the date.
     */
    val historyChannel: StateFlow<List<History>> = _timeSliderState
        .mapLatest { hour -> channelsRepository.getHistoryChannel("${LocalDate.now()} %02d:00:00".format(hour), hour) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun decreaseSliderTime() {
        // From 0 the value stays 0, and a StateFlow does not emit an equal value, so the query is
        // not repeated.
        _timeSliderState.update { (it - 1).coerceAtLeast(0) }
    }

    fun increaseSliderTime() {
        // The value is capped at the present hour, so future hours cannot be chosen.
        _timeSliderState.update { (it + 1).coerceAtMost(actualHour) }
    }
}
