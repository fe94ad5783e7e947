package pl.obvania.data.model.swipedInfo

/**
 * One slot of the on-air schedule; start and end are "yyyy-MM-dd HH:mm:ss" local time.
 */
data class RadioProgramItem(
    val start: String,
    val end: String,
    val program: ProgramInfo?,
    val people: List<Person>?
)
