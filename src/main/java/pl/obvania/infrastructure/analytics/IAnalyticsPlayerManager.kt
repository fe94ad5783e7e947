/*
 * Reports player events of implementation-defined type T and each new program's media item.
 */
package pl.obvania.infrastructure.analytics

import pl.obvania.data.wrappers.PlayerMediaItemModel

interface IAnalyticsPlayerManager<T> {
    fun onNewPlayerEvent(eventType: T)
    fun onNewProgram(mediaItem: PlayerMediaItemModel)
}
