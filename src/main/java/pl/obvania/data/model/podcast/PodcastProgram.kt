package pl.obvania.data.model.podcast

/**
 * The programme a podcast episode belongs to.
 */
data class PodcastProgram(
    val node_id: String,
    val title: String
)
