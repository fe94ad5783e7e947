/*
 * Gathers shared constants: log tags, integer event codes, a request timeout, base addresses for
 * newer and older Android versions, fragment identifiers and news file names. CONNECTION_TIMEOUT
 * is used by FileDownloaderThread as both its connect and read timeout, in milliseconds.
 */
package pl.lorronia.util;

public class DataConstants {

    public static final String SERVICE_TAG = "STATION_SERVICE";

    /**
     * Event codes 0 to 6 are all distinct, so a receiver can switch on them; a new event needs an
     * unused value.
     */
    public static final int ON_LOADING_STREAM_EVENT_TYPE = 0;
    public static final int ON_PLAYING_STREAM_EVENT_TYPE = 1;
    public static final int ON_STOPPING_STREAM_EVENT_TYPE = 2;
    public static final int ON_DISCONNECTED_STREAM_EVENT_TYPE = 3;
    public static final int ON_BOUND_TO_SERVICE_EVENT_TYPE = 4;
    public static final int ON_UNBOUND_TO_SERVICE_EVENT_TYPE = 5;
    public static final int ON_ERROR_STREAM_EVENT_TYPE = 6;

    //HTTP DATA CONSTANTS
    public static final int CONNECTION_TIMEOUT = 7000;
    public static final String MAIN_URL = "https://gfx.station.example/externals/xml/";
    public static final String CHANNELS_JSON = "https://www.station.example/mobileAPI/radio/channels";
    public static final String SCHEDULE_JSON = "http://www.station.example/mobileAPI/radio/schedule";

    //HTTP DATA CONSTANTS FOR ANDROID LOWER THAN 5
    public static final String MAIN_URL_ANDROID_4 = "http://mobapp.station.example/externals/xml/";
    public static final String CHANNELS_JSON_ANDROID_4 = "http://mobapp.station.example/mobileAPI/radio/channels";
    public static final String SCHEDULE_JSON_ANDROID_4 = "http://mobapp.station.example/mobileAPI/radio/schedule";

    //FRAGMENT IDENTIFIERS
    public static final int NEWS_MUSIC_FRAGMENT_VIEW_ID = 0;
    /**
     * Fragment ids 0 to 4 are distinct; giving two fragments the same value would make them
     * indistinguishable.
     */
    public static final int NEWS_MOVIE_TVSERIES_FRAGMENT_VIEW_ID = 1;
    public static final int NEWS_INFO_FRAGMENT_VIEW_ID = 2;
    public static final int NEWS_RADIO_FRAGMENT_VIEW_ID = 3;
    public static final int CONTACT_FRAGMENT_VIEW_ID = 4;

    //NEWS ENDPOINTS
    public static final String NEWS_MUSIC_ENDPOINT = "muzyka.json";
    /**
     * Each news endpoint is a bare JSON file name with no host or path.
     */
    public static final String NEWS_MOVIE_TVSERIES_ENDPOINT = "filmy-i-seriale.json";
    public static final String NEWS_INFO_ENDPOINT = "news.json";
    public static final String NEWS_RADIO_ENDPOINT = "radio.json";

    //TAGS
    public static final String MOBILE_TAG = "mobile";
    public static final String ORIGINAL_TAG = "original";

    public static final String GEMIUS_TAG = "::GEMIUS_MANAGER::";
}
