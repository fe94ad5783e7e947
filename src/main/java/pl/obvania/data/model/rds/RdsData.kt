/*
 * Holds a Now value and two NextSong entries, either of which may be null.
 */
package pl.obvania.data.model.rds

data class RdsData(
    val now: Now,
    val next1: NextSong?,
    val next2: NextSong?
)
