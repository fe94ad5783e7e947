/*
 * Holds one song entry; every field defaults to an empty string, so it can be built without
 * arguments.
 */
package pl.obvania.data.model.rds

data class NextSong(
	val artist: String = "",
	val duration: String = "",
	val endDate: String = "",
	val id: String = "",
	val startDate: String = "",
	val title: String = ""
)
