package pl.obvania.data.wrappers

import java.io.Serializable
import pl.obvania.infrastructure.services.music.MediaType

/**
 * What the player plays and shows. uri is the stream; rds is the now-playing feed of a channel;
 * nodeId is the programme of a podcast. Serializable, so intents to MusicService can carry it.
 */
data class PlayerMediaItemModel(
    val title: String,
    val artist: String,
    val subtitle: String,
    val img: String?,
    val uri: String?,
    val mediaType: MediaType,
    val nodeId: String? = null,
    val rds: String? = null
) : Serializable {
    /**
     * Shown under the title; it follows the artist, which track changes update.
     */
    val author: String
        get() = artist
}
