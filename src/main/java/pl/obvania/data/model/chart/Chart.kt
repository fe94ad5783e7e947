/*
 * Chart response: the ranked positions and the tracks proposed for voting.
 */
package pl.obvania.data.model.chart

data class Chart(
    val chartVotingPositions: List<ChartVotingPosition>,
    val chartVotingPropositions: List<ChartVotingProposition>
)
