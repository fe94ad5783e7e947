/*
 * Holds the route strings that act as navigation destination keys. NavHost matches destinations by
 * these exact strings, so each value must be unique.
 */
package pl.obvania.ui.composables.navigation

object Destinations {
    const val splash = "splashView"
    const val home = "homeView"
    const val hamburger = "hamburgerView"
    const val contact = "contactView"
    const val musicList = "musicListView"
    const val main = "mainFeatureScreen"

    const val news = "newsView"
    const val charts = "chartsView"
    const val podcast = "podcastView"
    const val channels = "musicChannelsView"
    const val onRadio = "onRadioView"
}
