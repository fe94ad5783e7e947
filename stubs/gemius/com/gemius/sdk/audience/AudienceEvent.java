/*
 * Stand-in for the Gemius audience SDK's AudienceEvent (see BaseEvent): instead of sending the event
 * to the hit collector it writes it to the log under the tag "AudienceEvent".
 */
package com.gemius.sdk.audience;

import android.content.Context;
import android.util.Log;

public class AudienceEvent extends BaseEvent {
    public static final String TAG = "AudienceEvent";

    public AudienceEvent(Context context) {
    }

    @Override
    public void sendEvent() {
        Log.i(TAG, eventType + " " + extraParameters);
    }
}
