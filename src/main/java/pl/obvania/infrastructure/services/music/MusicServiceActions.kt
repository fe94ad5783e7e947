package pl.obvania.infrastructure.services.music

/**
 * Notification taps have their own values, so matching only PAUSE_ACTION or PLAY_ACTION misses
 * them.
 */
enum class MusicServiceActions {
    START_ACTION,
    PAUSE_ACTION,
    PLAY_ACTION,
    STOP_ACTION,
    REWIND_BACK,
    REWIND_FORWARD,
    REWIND_SEEK,
    //Interation from notification bar
    PAUSE_NOTIFICATION,
    PLAY_NOTIFICATION,
    //Updates from station
    ON_TRACK_CHANGED
}
