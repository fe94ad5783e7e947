package pl.obvania.data.model.podcast

/**
 * A programme that has podcasts, as the programme list gives it.
 */
data class RadioPrograms(
    val node_id: String,
    val title: String,
    val description: String?,
    val program_image: String,
    val node_path: String
)
