package pl.obvania.data.model.chart

/**
 * The station's answer to a vote.
 */
data class Vote(
    val voteAddStatus: Boolean
)
