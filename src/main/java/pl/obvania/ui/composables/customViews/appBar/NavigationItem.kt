/*
 * Each constant binds a navigation route string to a drawable icon and a string title resource;
 * values() returns them in declaration order.
 */
package pl.obvania.ui.composables.customViews.appBar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.obvania.R

enum class NavigationItem(
    val route: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val size: Int = 32
) {
    ON_RADIO(
        "onRadioView",
        R.drawable.on_radio,
        R.string.onRadio,
    ),
    NEWS("newsView", R.drawable.ic_news, R.string.news),
    HOME(
        "homeView",
        R.drawable.ic_home,
        R.string.home,
    ),
    PODCASTS("podcastView", R.drawable.ic_podcast, R.string.podcast),
    HAMBURGER(
        "hamburgerView",
        R.drawable.ic_menu,
        R.string.menu,
    ),
}
