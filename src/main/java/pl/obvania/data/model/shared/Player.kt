package pl.obvania.data.model.shared

/**
 * stream has no default, so every Player must be given one.
 */
data class Player(
	val stream: String
)
