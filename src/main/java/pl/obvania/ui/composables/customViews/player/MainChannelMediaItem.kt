/*
 * Turns the loaded channel list and the feed's current song into one player item for the main
 * station, falling back to the channel's own title and image where the feed has nothing.
 */
package pl.obvania.ui.composables.customViews.player

import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.channel.Channel.Companion.toMediaData
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.ui.uiData.MainUiState
import pl.obvania.utils.Consts

/**
 * The main station as a playable item, with what its feed says is on air; null until the channel
 * list has come.
 */
fun MainUiState.mainChannelMediaItem(): PlayerMediaItemModel? {
    val channel = (channels as? ApiResult.Success)?.value?.firstOrNull { it.node_id == Consts.MAIN_CHANNEL_ID } ?: return null
    val now = rdsData?.now
    // With no feed data the title comes from the channel and the artist is empty.
    return channel.toMediaData(title = now?.title ?: channel.title, artist = now?.artist.orEmpty())
        .copy(img = now?.img ?: channel.image)
}
