package pl.obvania.data.model.chart

/**
 * A track proposed for the chart.
 */
data class ChartVotingProposition(
    val cvp_id: String,
    val artist: String,
    val title: String,
    val image: ChartImage
)
