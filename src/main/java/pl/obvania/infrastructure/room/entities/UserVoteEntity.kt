/*
 * One row of votes. The timestamp is stored as text through the converter.
 */
package pl.obvania.infrastructure.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "votes")
data class UserVoteEntity(
    @PrimaryKey(autoGenerate = true)
    val voteId: Long = 0,
    val timestamp: LocalDateTime,
    val count: Int = 0
)
