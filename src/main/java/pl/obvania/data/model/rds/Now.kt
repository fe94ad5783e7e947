package pl.obvania.data.model.rds

/**
 * The song on air: the fields of [NextSong] plus its cover. startDate is null when the feed gives
 * none.
 */
data class Now(
    val artist: String = "",
    val duration: String = "",
    val endDate: String = "",
    val id: String = "",
    val startDate: String? = null,
    val title: String = "",
    val img: String? = null
)
