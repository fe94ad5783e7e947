package pl.obvania.data.model.shared

/**
 * stream is null for an episode without audio; PodcastRepository drops those.
 */
data class Player(
	val stream: String?
)
