package pl.obvania.data.model.history

/**
 * One song of the playlist history; rds_start and rds_end are "yyyy-MM-dd HH:mm:ss".
 */
data class History(
    val img: String,
    val rds_artist: String,
    val rds_duration: String,
    val rds_end: String,
    val rds_song_id: String,
    val rds_start: String,
    val rds_title: String
) {
    /**
     * The hour the song started in, -1 when rds_start has no time.
     */
    val hour: Int
        get() = rds_start.substringAfter(' ', "").substringBefore(':').toIntOrNull() ?: -1
}
