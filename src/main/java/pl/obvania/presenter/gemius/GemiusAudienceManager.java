/*
 * Configures the Gemius audience SDK and sends screen page-view hits. initGemiusConfig turns SDK
 * logging on and writes the app package and version, the hit-collector host and the script
 * identifier into the SDK's static config and singleton, which later events are sent through.
 */
package pl.obvania.presenter.gemius;

import android.content.Context;
import android.util.Log;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

import pl.obvania.AntyradioApplication;

public class GemiusAudienceManager {

    public static final String GEMIUS_AUDIENCE_ID = "YOUR_GEMIUS_AUDIENCE_ID";
    public static final String PAGE_NAME_EVENT_TAG = "NAZWA EKRANU";

    public static void initGemiusConfig(Context context){
        Config.setLoggingEnabled(true);
        Config.setAppInfo(AntyradioApplication.getPackage(), AntyradioApplication.getAppVersion());
        AudienceConfig.getSingleton().setHitCollectorHost("http://gapl.hit.gemius.pl");
        AudienceConfig.getSingleton().setScriptIdentifier(GEMIUS_AUDIENCE_ID);
    }

    /**
     * Each call builds a new full-page-view event and sends it at once, with the screen title
     * attached as an extra parameter under PAGE_NAME_EVENT_TAG.
     */
    public static void sentPageViewEvent(Context context, String title){
        Log.w("::GEMIUS_MANAGER::", title);

        AudienceEvent audienceEvent = new AudienceEvent(context);
        audienceEvent.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
        audienceEvent.addExtraParameter(PAGE_NAME_EVENT_TAG, title);
        audienceEvent.sendEvent();
    }
}
