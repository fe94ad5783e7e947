/*
 * Holds compile-time constants that the app shares: endpoint URLs for news feeds, channels,
 * schedule, history, voting, podcasts and charts, plus social and store links, numeric settings
 * and string keys. Because each is a const val in an object, its value is inlined wherever it is
 * used, so a change here takes effect only after the code that uses it is recompiled.
 */
package pl.obvania.utils

object Consts {
    const val BASE_URL = "http://www.station.example/"
    const val MAIN_CHANNEL = "https://rds.broadcaster.example/reader/var/antyradio.json"
    const val RADIO_NEWS_URL = "https://www.station.example/externals/xml/radio.json"
    const val NEWS_NEWS_URL = "https://www.station.example/externals/xml/news.json"
    const val MUSIC_NEWS_URL = "https://www.station.example/externals/xml/muzyka.json"
    const val FILMS_AND_SERIALS_NEWS_URL = "https://www.station.example/externals/xml/filmy-i-seriale.json"
    const val CHANNELS_URL = "https://player.station.example/api/channels/(station)/antyradio"
    const val ON_RADIO_URL = "https://player.station.example/api/antyradio-radio/schedule"
    const val MAIN_CHANNEL_ID = 11662
    const val HISTORY =
        "https://rds.broadcaster.example/reader/history.php?true=jsonData&startDate=date&emitter=antyradio&trackCount=20&callback=jsonData"
    /**
     * The {id} token is plain text inside the string and nothing in this object replaces it, so a
     * caller must substitute it before making a request; the {node_id} token below works the same
     * way.
     */
    const val VOTE_URL = "https://player.station.example/Radio/app/chartVoting/index.php/vote/vote/position/{id}"
    const val PROGRAMS_URL = "https://player.station.example/api/podcasts/getProgramList/(station)/antyradio"
    const val PODCASTS_URL = "https://player.station.example/api/podcasts/getCurrentPodcastList/(station)/antyradio"
    const val PODCASTS_BY_PROGRAM_URL = "https://player.station.example/api/podcasts/getPodcastListByProgram/(node)/{node_id}/(station)/antyradio"
    const val CHART_URL = "https://player.station.example/esi/block/endpoint/chart"
    const val GEMIUS_URL = "https://gapl.hit.gemius.pl"

    const val SITE = "https://www.station.example"

    const val ANIMATED_SLIDER_CARD_SIZE = 3
    /**
     * This is an Int while UPDATE_DELAY is a Long, so the two cannot be used in place of each
     * other without a conversion, even though both equal 10_000.
     */
    const val REWIND_VALUE = 10_000
    const val MAX_VOTE_COUNT = 5
    const val UPDATE_DELAY = 10_000L

    const val INSTAGRAM = "https://www.instagram.com/examplestation/"
    const val FACEBOOK = "https://www.facebook.com/examplestation"
    const val APP_LINK = "https://play.google.com/store/apps/details?id=pl.obvania"

    const val FIRST_CHART = "first"
    const val SECOND_CHART = "second"

    /**
     * The query ends in correlator= with no value, so any text appended to this string becomes
     * that parameter's value.
     */
    const val VAST_LINK: String = "https://pubads.g.doubleclick.net/gampad/ads?iu=/AD_NETWORK_CODE/App/AD_UNIT_NAME&description_url=http%3A%2F%2Fpartner.example&tfcd=0&plcmt=1&vpmute=0&npa=0&ad_type=audio_video&sz=400x300|640x480&min_ad_duration=5000&max_ad_duration=30000&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator="
    const val LIVE_TARGET_OFFSET_MS = 5000L

    const val VAST_XML_TAG = "VAST_XML"
    const val LINK_FROM_FCM = "url"
}
