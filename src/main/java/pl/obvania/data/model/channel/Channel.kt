/*
 * Channel model as the server sends it, plus its conversion into the item the player plays.
 */
package pl.obvania.data.model.channel

import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.utils.Consts

/**
 * One of the station's channels; the main station is the one with node_id Consts.MAIN_CHANNEL_ID.
 * rds is the address of the channel's now-playing feed.
 */
data class Channel(
    val node_id: Int,
    val title: String,
    val rds: String,
    val stream: String,
    val image: String? = null
) {
    companion object {
        /**
         * The passed-in track gives the title and artist, and the channel's own title becomes the
         * subtitle. For example, a node_id equal to Consts.MAIN_CHANNEL_ID gives MAIN_CHANNEL and
         * any other gives CHANNELS. Because it is an extension inside the companion, callers need
         * it imported or in scope.
         */
        fun Channel.toMediaData(title: String, artist: String): PlayerMediaItemModel =
            PlayerMediaItemModel(
                title = title,
                artist = artist,
                subtitle = this.title,
                img = image,
                uri = stream,
                mediaType = if (node_id == Consts.MAIN_CHANNEL_ID) MediaType.MAIN_CHANNEL else MediaType.CHANNELS,
                rds = rds
            )
    }
}
