/*
 * Lets Room store LocalDateTime columns as ISO date-time text and read them back, with null
 * passing through unchanged in both directions.
 */
package pl.obvania.infrastructure.room.converters

import androidx.room.TypeConverter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeConverter {

    /**
     * SQLite's date() can read this ISO text, which is what today's query in UserVoteDao relies
     * on.
     */
    private val PRINT_CONVERTER = DateTimeFormatter.ISO_DATE_TIME

    @TypeConverter
    fun toDate(dateString: String?): LocalDateTime? {
        // Text that is not ISO throws DateTimeParseException.
        return dateString?.let { LocalDateTime.parse(it, PRINT_CONVERTER) }
    }

    @TypeConverter
    fun toDateString(date: LocalDateTime?): String? {
        return date?.let { it.format(PRINT_CONVERTER) }
    }
}
