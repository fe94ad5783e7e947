/*
 * Pairs each drawer entry's label, given as a string resource id, with the route string it names
 * as its destination.
 */
package pl.obvania.ui.composables.views.hamburger

import androidx.annotation.StringRes
import pl.obvania.R

enum class HamburgerItem(@StringRes val stringResId: Int, val destination: String) {
    LIVE_RADIO(R.string.live_radio, "homeView"),
    MUSIC_CHANNELS(R.string.music_channels, "musicChannelsView"),
    NEWS(R.string.news, "newsView"),
    CHARTS(R.string.charts, "chartsView"),
    PODCASTS(R.string.podcast, "podcastView"),
    ON_RADIO(R.string.onRadio, "onRadioView"),
    MUSIC_LIST(R.string.check_playlist, "musicListView"),
    /**
     * The INFO label leads to the "contactView" route, since labels and routes are linked only by
     * these pairs.
     */
    INFO(R.string.info, "contactView")
}
