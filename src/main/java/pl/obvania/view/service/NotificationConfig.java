/*
 * Shared notification and push-messaging constants: a notification id and status tag, broadcast
 * and intent-extra keys, and separate production and development topic names.
 */
package pl.obvania.view.service;

public class NotificationConfig {

    /**
     * The stream notification in StreamService is posted under its own STREAM_ID, not under this
     * value.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final String NOTIFICATION_STATUS_TAG = "notificationStatusTag";

    //Push notification tag
    public static final String PUSH_NOTIFICATION = "pushNotification" ;
    public static final String FCM_NOTIFICATION_URL_TAG = "url";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_SERVICE_TOPIC_NAME_PROD = "antyradio_android";
    public static final String PUSH_SERVICE_TOPIC_NAME_DEV = "antyradio_android_dev";
    public static final String FCM_SERVICE_TAG = "fcmServiceTag";

}
