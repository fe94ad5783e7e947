package pl.obvania.ui.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

// Light color palette
private val primaryLight = Color(0xFFFFFFFF) // White
private val onPrimaryLight = Color(0xFF000000) // for automatically set color on containers of primary color
val primaryContainerLight = Color(0xFF222222) // container elements with container colors as dark grey
private val onPrimaryContainerLight = Color(0xffffffff) //for automatically set color on containers of primary container color
private val secondaryLight = Color(0xffe6e6e6) // Light grey
private val onSecondaryLight = Color(0xff000000) //for automatically set color on containers of secondary color
private val tertiaryLight = Color(0xff7f7f7f) //Grey
private val tertiaryContainerLight = Color(0xFFa2a1a1) //Light grey
private val surfaceContainerLight = Color(0xFFfdf2f4) //very light pink

/**
 * Roles not passed here keep the Material 3 baseline light defaults.
 */
val LightColorPalette = lightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
    onPrimaryContainer = onPrimaryContainerLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    tertiary = tertiaryLight,
    tertiaryContainer = tertiaryContainerLight,
    surfaceContainer = surfaceContainerLight
)

val green = Color(0xff00a157)
val red = Color(0xffe02454)
val gray= Color(0xff4c4c4c)
val lightGray= Color(0xffb6b6b6)

val white = Color(0xFFffffff)

val black=Color(0xff000000)
/**
 * Top byte is alpha: 0xB5 is 181/255, about 71% opaque.
 */
val cardBlackTransparent =Color(0xB5000000)
/**
 * Alpha 0x19 is 25/255, about 10% opaque.
 */
val whiteTransparent =Color(0x19FFFFFF)

/**
 * Alpha 0xd2 is 210/255, about 82%.
 */
val blackTransparent = Color(0xd2000000)
val transparent = Color(0x00000000)

/**
 * Alpha 0xe6 is 230/255, about 90%.
 */
val storyBlackTransparent = Color(0xe6000000)
/**
 * Alpha 0x66 is 102/255, 40%.
 */
val indicatorTransparent = Color(0x66ffffff)

//Text colors
val secondText = tertiaryLight
val darkWhite = Color(0xfff3f3f3) //Almost white
