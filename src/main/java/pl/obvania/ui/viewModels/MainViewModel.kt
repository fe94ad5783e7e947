/*
 * Drives the main screen's state: on creation it loads channels, latest podcasts, podcast programs
 * and the radio schedule into the shared _mainUiState, and it keeps two endless loops running that
 * poll RDS now-playing data and react when the music service waits for the next podcast.
 * currentProgramPodcasts follows the node id of whatever sits in playerMediaData, so podcast
 * playback can advance through that program's list. Channel cards, program cards and the
 * next-podcast logic all start playback through onPlayButton, which passes the item to the ads
 * service first. Job fields let a repeated action cancel its previous run.
 */
package pl.obvania.ui.viewModels

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.model.channel.Channel.Companion.toMediaData
import pl.obvania.data.model.podcast.Podcast.Companion.toMediaData
import pl.obvania.data.model.podcast.Podcasts
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.repositories.ChannelsRepository
import pl.obvania.infrastructure.repositories.PodcastRepository
import pl.obvania.infrastructure.services.ads.AdsPlaybackCallback
import pl.obvania.infrastructure.services.ads.AdsService
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.utils.Consts
import pl.obvania.utils.RDSHelper
import pl.obvania.utils.checkIfDateIsAfter
import pl.obvania.utils.getActualInfoFromList

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext
    private val context: Context,
    private val adsService: AdsService,
    private val channelsRepository: ChannelsRepository,
    private val podcastRepository: PodcastRepository
) : BaseServiceControllerVM(context) {

    /**
     * Each of these four jobs holds the coroutine of one action, and its method cancels the old
     * job before it launches a new one, so at most one run of each is alive.
     */
    private var channelJob: Job? = null
    private var podcastProgramJob: Job? = null
    private var radioProgramJob: Job? = null
    private var activeRdsJob: Job? = null


    /**
     * distinctUntilChanged stops two items with the same node id from triggering a refetch, and
     * filterNotNull skips the state where nothing is loaded. mapLatest cancels an unfinished fetch
     * when the node id changes. The flow starts eagerly so it collects even without subscribers,
     * because observeForNextPodcast only reads its .value.
     */
    private val currentProgramPodcasts: StateFlow<ApiResult<Podcasts>> = playerMediaData
        .map { it?.nodeId }
        .distinctUntilChanged()
        .filterNotNull()
        .mapLatest { programId ->
            _mainUiState.update { it.copy(programPodcasts = ApiResult.Loading) }
            val result = podcastRepository.getPodcastsByProgram(nodeId = programId)
            // The result is copied into the UI state and also becomes the flow's value, which
            // observeForNextPodcast reads.
            _mainUiState.update { it.copy(programPodcasts = result) }
            result
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ApiResult.Loading
        )

    init {
        viewModelScope.launch {
            // supervisorScope keeps a failure in one loader from cancelling the others. updateRds
            // and observeForNextPodcast never return, so this scope stays open for the whole life
            // of the ViewModel.
            supervisorScope {
                launch { getChannels() }
                launch { getPodcastsWithPrograms() }
                launch { getRadioProgramsList() }
                launch { updateRds() }
                launch { observeForNextPodcast() }
            }
        }
    }

    private suspend fun getChannels() {
        val result = channelsRepository.getChannels()
        _mainUiState.update { it.copy(channels = result) }
    }

    private suspend fun getPodcastsWithPrograms() = supervisorScope {
        // Both requests run at the same time. update is inline, so the awaits can suspend inside
        // its lambda. If another writer changes the state in the meantime, the lambda reruns with
        // the results that have already completed.
        val podcasts = async { podcastRepository.getLatestPodcasts() }
        val radioPrograms = async { podcastRepository.getProgramsOfPodcasts() }
        _mainUiState.update { currentState ->
            currentState.copy(
                podcasts = podcasts.await(),
                programs = radioPrograms.await()
            )
        }
    }

    private suspend fun getRadioProgramsList() {
        val result = channelsRepository.getRadioProgramsList()
        _mainUiState.update { it.copy(radioPrograms = result) }
    }

    /**
     * Polls the given channel's RDS feed every Consts.UPDATE_DELAY, publishes the parsed data as
     * activeRdsData, and reports a track change when the RDS title differs from the item's title.
     * Calling this again replaces the previous poll.
     */
    fun observeActiveRdsData(mediaItem: PlayerMediaItemModel) {
        activeRdsJob?.cancel()
        activeRdsJob = viewModelScope.launch {
            while (isActive) {
                if (mediaItem.mediaType == MediaType.CHANNELS && mediaItem.rds != null) {
                    val rdsData =
                        RDSHelper.parseRdsData(channelsRepository.getRds(mediaItem.rds))
                    _mainUiState.update { it.copy(activeRdsData = rdsData) }
                    if (mediaItem.title != rdsData?.now?.title && rdsData?.now != null) {
                        onTrackChanged(
                            mediaItem = mediaItem.copy(
                                title = rdsData.now.title,
                                artist = rdsData.now.artist,
                                img = rdsData.now.img
                            )
                        )
                    }
                } else {
                    // Cancelling its own job makes the following delay throw
                    // CancellationException, which ends the loop for items that are not channels
                    // or have no RDS source.
                    activeRdsJob?.cancel()
                }
                delay(Consts.UPDATE_DELAY)
            }
        }
    }

    // Plays the next podcast of the current program, or stops the service after the last one.
    private suspend fun observeForNextPodcast() {
        MusicService.state
            .filter { it == MusicServiceState.WAIT_FOR_NEXT_PODCAST }
            .collect {
                val actualMediaStream = playerMediaData.value?.uri
                val programPodcasts = currentProgramPodcasts.value
                val podcasts = if (programPodcasts is ApiResult.Success) programPodcasts.value.data else null
                if (podcasts != null) {
                    // The current position is found by matching stream URLs. If nothing matches,
                    // indexOfFirst gives -1, so index 0 plays. With three podcasts and index 2
                    // playing, getOrNull(3) is null and the service is destroyed. If the podcasts
                    // have not loaded successfully, the event is ignored.
                    val actualIndex = podcasts.indexOfFirst { it.player.stream == actualMediaStream }
                    val nextPodcast = podcasts.getOrNull(actualIndex + 1)
                    if (nextPodcast != null) {
                        onPlayButton(mediaItem = nextPodcast.toMediaData())
                    } else {
                        onDestroyService()
                    }
                }
            }
    }

    /**
     * While the main channel plays, every cycle waits UPDATE_DELAY, looks up the active entry of
     * the loaded radio schedule, shows it for five seconds and then hides it. The loop cancels
     * itself once another media type is playing.
     */
    fun observeRadioProgram() {
        radioProgramJob?.cancel()
        // Clearing first keeps a program from a previous run from staying on screen.
        _mainUiState.update { it.copy(nowPlayingProgram = null) }
        radioProgramJob = viewModelScope.launch {
            while (isActive) {
                delay(Consts.UPDATE_DELAY)
                if (playerMediaData.value?.mediaType == MediaType.MAIN_CHANNEL) {
                    val programList = mainUiState.value.radioPrograms
                    if (programList is ApiResult.Success) {
                        val activeProgram = getActualInfoFromList(programList.value)
                        _mainUiState.update {
                            it.copy(
                                nowPlayingProgram = activeProgram
                            )
                        }
                        delay(5_000)
                        _mainUiState.update { it.copy(nowPlayingProgram = null) }
                    } else {
                        _mainUiState.update { it.copy(nowPlayingProgram = null) }
                    }
                } else {
                    radioProgramJob?.cancel()
                }
            }
        }
    }

    /**
     * Polls the main station's RDS feed every Consts.UPDATE_DELAY for the ViewModel's lifetime and
     * pushes its now-playing title, artist and image to the player when the main channel is
     * playing.
     */
    private suspend fun updateRds() {
        coroutineScope {
            while (isActive) {
                val actualRds = _mainUiState.value.rdsData?.now
                val rdsDto =
                    RDSHelper.parseRdsData(channelsRepository.getRds("https://rds.example/reader/var/station.json"))
                // New data is accepted only when nothing is stored yet, when the stored entry has
                // no start date, or when checkIfDateIsAfter accepts the stored and fetched start
                // dates. Otherwise the stored value stays in place.
                if (actualRds == null || actualRds.startDate == null || checkIfDateIsAfter(
                        actualRds.startDate,
                        rdsDto?.now?.startDate
                    )
                ) {
                    _mainUiState.update { it.copy(rdsData = rdsDto) }

                    val mediaData = playerMediaData.value
                    if (mediaData != null && mediaData.mediaType == MediaType.MAIN_CHANNEL) {
                        if (rdsDto != null) {
                            onTrackChanged(
                                mediaItem = mediaData.copy(
                                    title = rdsDto.now.title,
                                    artist = rdsDto.now.artist,
                                    img = rdsDto.now.img
                                )
                            )
                        }
                    }
                }
                delay(Consts.UPDATE_DELAY)
            }
        }
    }

    /**
     * channelsBar holds the tapped channel's node id as text while its RDS loads. The channel is
     * looked up again in the loaded list and played with its RDS now-playing metadata.
     */
    fun onChannelCard(channel: Channel) {
        channelJob?.cancel()
        channelJob = viewModelScope.launch {
            _mainUiState.update { it.copy(channelsBar = channel.node_id.toString()) }
            val channelNodeId = channel.node_id
            val channels = _mainUiState.value.channels
            if (channels is ApiResult.Success) {
                val selectedChannel = channels.value.firstOrNull { it.node_id == channelNodeId }
                if (selectedChannel != null) {
                    val rdsDto = RDSHelper.parseRdsData(channelsRepository.getRds(selectedChannel.rds))
                    rdsDto?.let { rds ->
                        onPlayButton(
                            channel.toMediaData(
                                title = rds.now.title,
                                artist = rds.now.artist
                            ).copy(img = rds.now.img),
                        )
                    }
                }
            }
            // Reached whether or not playback started, for example when the channels are not
            // loaded, the id is not found or the RDS parse is null. This resets the bar to an
            // empty string.
            _mainUiState.update { it.copy(channelsBar = "") }
        }
    }

    /**
     * currentProgramId marks the tapped program while its podcasts load, and the first podcast is
     * played. An empty list or a failed request plays nothing, and the mark is cleared in every
     * case that runs to the end.
     */
    fun onProgramCard(id: String) {
        podcastProgramJob?.cancel()
        podcastProgramJob = viewModelScope.launch {
            _mainUiState.value = _mainUiState.value.copy(
                currentProgramId = id
            )
            val podcasts = podcastRepository.getPodcastsByProgram(
                nodeId = id,
            )
            if (podcasts is ApiResult.Success) {
                podcasts.value.data.firstOrNull()?.let {
                    onPlayButton(it.toMediaData())
                }
            }
            _mainUiState.update { it.copy(currentProgramId = null) }
        }
    }

    override fun onCleared() {
        // The music service is stopped before the base class clears, so playback does not outlive
        // this screen's ViewModel.
        onDestroyService()
        super.onCleared()
    }

    /**
     * Every start of playback passes through the ads service with the current service state and a
     * callback that carries the item and this ViewModel. Because it is launched in viewModelScope,
     * it is cancelled when the ViewModel is cleared.
     */
    fun onPlayButton(mediaItem: PlayerMediaItemModel) {
        viewModelScope.launch {
            adsService.showVAST(
                musicServiceState = serviceState.value,
                adsPlaybackCallback = AdsPlaybackCallback(7, mediaItem, this@MainViewModel)
            )
        }
    }
}
