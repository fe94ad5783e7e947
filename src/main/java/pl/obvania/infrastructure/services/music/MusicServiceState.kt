/*
 * Lists the states a music service can be in; the enum itself holds no behavior.
 */
package pl.obvania.infrastructure.services.music

enum class MusicServiceState {
    NOT_INIT,
    PAUSE,
    PLAY,
    PREPARE,
    WAIT_FOR_NEXT_PODCAST,
    PAUSED_FROM_RECEIVERS
}
