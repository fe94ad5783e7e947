/*
 * Decides live or on-demand playback and what follows an ad or a finished item.
 */
package pl.obvania.infrastructure.services.music

/**
 * What is playing: the main station, one of its music channels, or a podcast episode.
 */
enum class MediaType {
    MAIN_CHANNEL,
    CHANNELS,
    PODCAST
}
