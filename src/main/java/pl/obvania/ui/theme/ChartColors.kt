package pl.obvania.ui.theme

/**
 * The palette's colours under the names the chart uses; kept apart from Color.kt, whose lower-case
 * names would share their JVM getters.
 */
val Green = green
val Red = red
val Gray = gray
val White = white
val Black = black
