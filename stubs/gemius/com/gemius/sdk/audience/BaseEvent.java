/*
 * Stand-in for the Gemius audience SDK (a vendor library that no registry serves): only the members
 * the program calls. It sends nothing; AudienceEvent logs each event it is asked to send.
 */
package com.gemius.sdk.audience;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {
    public enum EventType { FULL_PAGEVIEW, ACTION }

    protected EventType eventType;
    protected final Map<String, String> extraParameters = new LinkedHashMap<>();

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public abstract void sendEvent();
}
