package pl.obvania.data.model.chart

/**
 * A track of the latest listing; the positions are numbers given as text.
 */
data class ChartVotingPosition(
    val cvp_id: String,
    val cvp_position: String,
    val cvp_previous_position: String,
    val artist: String,
    val title: String,
    val image: ChartImage
)
