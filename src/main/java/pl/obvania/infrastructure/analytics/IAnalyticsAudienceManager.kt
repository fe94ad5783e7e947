/*
 * Reports a keyed string value as an audience event of implementation-chosen type T.
 */
package pl.obvania.infrastructure.analytics

interface IAnalyticsAudienceManager<T> {
    fun onNewAudienceEvent(key: AnalyticsKey, value: String, eventType: T)
}
