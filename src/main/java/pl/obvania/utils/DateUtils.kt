/*
 * Parses the station's date strings with one shared pattern, giving null instead of throwing on
 * bad input. Two checks are built on it: whether one date is later than another, and which
 * schedule slot covers the present moment.
 */
package pl.obvania.utils

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import pl.obvania.data.model.swipedInfo.RadioProgramItem

/**
 * The station's dates: "yyyy-MM-dd HH:mm:ss", local time.
 */
val STATION_DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * runCatching turns any parse failure, such as a missing seconds field, into null.
 */
private fun String.toStationDate(): LocalDateTime? =
    runCatching { LocalDateTime.parse(this, STATION_DATE_FORMAT) }.getOrNull()

/**
 * True when [otherDate] is later than [date]; false when either is missing or unreadable.
 */
fun checkIfDateIsAfter(date: String, otherDate: String?): Boolean {
    val first = date.toStationDate() ?: return false
    val second = otherDate?.toStationDate() ?: return false
    return second.isAfter(first)
}

/**
 * The schedule slot on air now, or null when none covers the present moment.
 */
fun getActualInfoFromList(list: List<RadioProgramItem>): RadioProgramItem? {
    // now is read once, so every slot is checked against the same instant.
    val now = LocalDateTime.now()
    return list.firstOrNull { item ->
        val start = item.start.toStationDate()
        val end = item.end.toStationDate()
        // The start is inclusive and the end exclusive, so a 10:00 to 11:00 slot matches at
        // 10:00:00 but not at 11:00:00, and two back-to-back slots never both match. The first
        // match in list order wins.
        start != null && end != null && !now.isBefore(start) && now.isBefore(end)
    }
}
