/*
 * Names analytics parameters; the Gemius manager sends each constant's name as the key.
 */
package pl.obvania.infrastructure.analytics

enum class AnalyticsKey {
    SCREEN,
    VOTE_CHARTS,
    RESET_CONSENT
}
