/*
 * Response wrapper whose data list holds the returned episodes.
 */
package pl.obvania.data.model.podcast

data class Podcasts(
    val data: List<Podcast>
)
