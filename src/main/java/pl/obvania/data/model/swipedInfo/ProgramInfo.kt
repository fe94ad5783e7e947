/*
 * Name of the programme airing in a schedule slot.
 */
package pl.obvania.data.model.swipedInfo

data class ProgramInfo(
    val name: String
)
