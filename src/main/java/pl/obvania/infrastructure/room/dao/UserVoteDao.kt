/*
 * Writes vote rows and observes the row stamped with today's local date.
 */
package pl.obvania.infrastructure.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import pl.obvania.infrastructure.room.entities.UserVoteEntity

@Dao
interface UserVoteDao {

    @Insert
    suspend fun insert(userVote: UserVoteEntity)

    @Update
    suspend fun update(userVote: UserVoteEntity)



    /**
     * date(timestamp) drops the time part of the stored text. Room re-emits whenever votes
     * changes, gives null when no row matches, and gives only the first row when several match.
     */
    @Query(value = "SELECT * FROM votes WHERE date(timestamp) == date('now', 'localtime');")
    fun getVotesForToday(): Flow<UserVoteEntity?>

}
