/*
 * Adds the podcast list for the player's bottom sheet to a lazy list, based on the result of a
 * podcasts request. Each podcast becomes a PodcastCard that gets the player and service state to
 * show which one is active.
 */
package pl.obvania.ui.composables.views.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.podcast.Podcasts
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.composables.views.pocast.PodcastCard

fun LazyListScope.playerPodcastsBottomSheet(
    podcastsState: ApiResult<Podcasts>,
    playerData: State<PlayerMediaItemModel?>,
    serviceState: State<MusicServiceState>,
    onPlayButton: (PlayerMediaItemModel) -> Unit
) {
    when (podcastsState) {
        // Failure and Loading each add one empty item, so the sheet shows no content or message
        // for either state.
        ApiResult.Failure -> item {}
        ApiResult.Loading -> item { }
        is ApiResult.Success -> {
            val podcastsList = podcastsState.value.data
            // Items are keyed by node_id, and Compose lazy lists reject duplicate keys, so two
            // podcasts with the same node_id would fail at runtime.
            items(
                count = podcastsList.size,
                key = { index -> podcastsList[index].node_id }
            ) { index ->
                val podcast = podcastsList[index]
                PodcastCard(
                    podcast = podcast,
                    isActive = playerData,
                    serviceState = serviceState,
                    onPlayPodcast = onPlayButton
                )
            }
        }
    }
}
