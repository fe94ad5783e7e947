/*
 * Shared compile-time constants used across the app: log tags, preference and state keys, polling
 * and animation intervals, animation and container indices, and fragment view ids.
 */
package pl.obvania.view.util;

public class AppConstants {

    public static final String TAG = "Antyradio_TAG";
    public static final String HUAWEI_TAG = "::Huawei:Antyradio::";
    public static final String FLURRY_AGENT_ID = "YOUR_FLURRY_AGENT_ID";
    public static final String PACKAGE = "pl.obvania";

    public static final String ADS_OPENING_DATE_TAG ="adsOpeningDate";
    public static final String GDPR_STATUS_TAG ="gdprStatusTag";
    public static final String GDPR_OPEN_TAG ="gdprOpenTag";
    public static final String ALARM_TAG = "onAlarmOpening";
    public static final String ACTIVE_VIEW = "activeView";
    public static final String MAIN_CHANNEL_IDENTIFIER = "live";

    public static final int NUMBER_OF_NEWS_FRAGMENTS = 4;
    public static final int NUMBER_OF_SAVED_PAGES = 3;
    public static final int NEWS_REQUEST_TIME_INTERVAL = 300000;
    public static final int RDS_DOWNLOADER_TIME_INTERVAL = 3000;
    public static final int SCHEDULE_DOWNLOADER_TIME_INTERVAL = 300000;

    /**
     * Passed to TransitionDrawable.startTransition by ImageCreator, which takes milliseconds, so
     * images fade in over half a second.
     */
    public static final int IMAGE_FADE_IN_INTERVAL = 500;
    public static final int SPLASH_FRAGMENT_INTERVAL = 3000;
    /**
     * The anim, container and news-type values each form their own 0-based sequence, so equal
     * numbers in different groups have no relation.
     */
    public static final int SPLASH_ANIM = 0;
    public static final int CHANNELS_ANIM = 1;
    public static final int SPLASH_CONTAINER = 0;
    public static final int RADIO_CONTAINER = 1;
    public static final int NEWS_CONTAINER = 2;
    public static final int NEWS_FIRST_TYPE_VIEW = 0;

    /**
     * Fragment view ids are distinct negative values from -1 down to -9; a new one needs the next
     * unused negative number so none collide.
     */
    public static final int DEFAULT_FRAGMENT_VIEW_ID = -1;
    public static final int SPLASH_FRAGMENT_VIEW_ID = -2;
    public static final int RADIO_FRAGMENT_VIEW_ID = -3;
    public static final int EXIT_DIALOG_VIEW_ID = -4;
    public static final int NEWS_SLIDER_FRAGMENT_VIEW_ID  = -5;
    public static final int ALARM_FRAGMENT_VIEW_ID  = -6;
    public static final int UPDATE_FRAGMENT_VIEW_ID  = -7;
    public static final int NETWORK_FRAGMENT_VIEW_ID  = -8;
    public static final int GDPR_FRAGMENT_VIEW_ID  = -9;

    public static final String ALARM_ACTIVITY_PACKAGE = "pl.obvania.view.activity.AlarmActivity";
    /**
     * Preference keys that AutoRestart reads after boot to restore the alarm: a boolean on/off
     * flag plus an hour and a minute int.
     */
    public static final String ALARM_ON = "alarmOn";
    public static final String ALARM_HOUR = "alarmHour";
    public static final String ALARM_MINUTE = "alarmMinute";
}
