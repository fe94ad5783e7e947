/*
 * Sends one Gemius audience event per call. The event is built with the application context,
 * tagged with the caller's event type, and carries a single extra parameter keyed by the
 * AnalyticsKey constant name, so renaming a constant changes the key that is sent.
 */
package pl.obvania.infrastructure.analytics

import android.content.Context

import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GemiusEventAudienceManager @Inject constructor(@ApplicationContext private val context: Context) : IAnalyticsAudienceManager<BaseEvent.EventType> {
    override fun onNewAudienceEvent(key: AnalyticsKey, value: String, eventType: BaseEvent.EventType) {
        val event = AudienceEvent(context).apply {
            setEventType(eventType)
            addExtraParameter(key.name, value)
        }

        event.sendEvent()
    }
}
