package pl.obvania.data.model.story

import com.squareup.moshi.Json

/**
 * Model danych story
 */
data class Story(
    val id: String,

    @Json(name = "stories_title")
    val title: String,

    @Json(name = "stories_data_add")
    val dateTime: String,

    @Json(name = "stories_img")
    val img: StoryImage,

    @Json(name = "stories_url")
    val url: String,

    /**
     * Timestamp dodania story
     */
    val timestamp: String = "",

    /**
     * Czas wyświetlania (domyślnie 4000)
     */
    val duration: Long = 4000L,

    /**
     * Typ medium (image lub video)
     */
    val mediaType: MediaType = MediaType.IMAGE
)
