package pl.obvania.ui.uiData

import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel
import pl.obvania.data.model.podcast.Podcasts
import pl.obvania.data.model.podcast.RadioPrograms
import pl.obvania.data.model.rds.RdsData
import pl.obvania.data.model.swipedInfo.RadioProgramItem

/**
 * What the screens show. channelsBar is the node id of the channel being started ("" when none),
 * currentProgramId the programme whose newest episode is being started, and isSeekCompleted is
 * false while the user drags the podcast slider.
 */
data class MainUiState(
    val channels: ApiResult<List<Channel>> = ApiResult.Loading,
    val podcasts: ApiResult<Podcasts> = ApiResult.Loading,
    val programs: ApiResult<List<RadioPrograms>> = ApiResult.Loading,
    val radioPrograms: ApiResult<List<RadioProgramItem>> = ApiResult.Loading,
    val nowPlayingProgram: RadioProgramItem? = null,
    val rdsData: RdsData? = null,
    val activeRdsData: RdsData? = null,
    val channelsBar: String = "",
    val currentProgramId: String? = null,
    val programPodcasts: ApiResult<Podcasts> = ApiResult.Loading,
    val isSeekCompleted: Boolean = true
)
