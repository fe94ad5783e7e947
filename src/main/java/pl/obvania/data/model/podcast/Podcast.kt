/*
 * Podcast episode model and its conversion into the item the player plays.
 */
package pl.obvania.data.model.podcast

import pl.obvania.data.model.shared.Player
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.services.music.MediaType

/**
 * One podcast episode. published_date is "yyyy-MM-dd HH:mm:ss", so its text order is its time
 * order.
 */
data class Podcast(
    val node_id: String,
    val title: String,
    val published_date: String,
    val player: Player,
    val program: PodcastProgram? = null,
    val image: String? = null,
    val author: String? = null
) {
    companion object {
        /**
         * Without its own JVM name, this extension would compile to the same signature as
         * toMediaData(podcast) below and clash. It only delegates.
         */
        @JvmName("toMediaDataOf")
        fun Podcast.toMediaData(): PlayerMediaItemModel = toMediaData(this)

        /**
         * The artist falls back from author to the programme title, then to an empty string. For
         * example, with author and program both null, artist and subtitle are empty and nodeId is
         * null.
         */
        fun toMediaData(podcast: Podcast): PlayerMediaItemModel =
            PlayerMediaItemModel(
                title = podcast.title,
                artist = podcast.author ?: podcast.program?.title.orEmpty(),
                subtitle = podcast.program?.title.orEmpty(),
                img = podcast.image,
                uri = podcast.player.stream,
                mediaType = MediaType.PODCAST,
                nodeId = podcast.program?.node_id
            )
    }
}
