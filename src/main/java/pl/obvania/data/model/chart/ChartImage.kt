/*
 * Image of a chart entry, kept as one link.
 */
package pl.obvania.data.model.chart

data class ChartImage(
    val link: String
)
