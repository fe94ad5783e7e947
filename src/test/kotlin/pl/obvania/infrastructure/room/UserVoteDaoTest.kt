/*
 * Checks that the vote DAO's "today" query returns only the row stamped with today's date. A row
 * from yesterday is also inserted.
 */
package pl.obvania.infrastructure.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.obvania.infrastructure.room.entities.UserVoteEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserVoteDaoTest {
    @Test
    fun votesForTodayFindTodaysRowAndNotYesterdays() = runBlocking {
        // An in-memory database, so every test starts empty and leaves no file behind.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
        val dao = db.userVoteDao()
        dao.insert(UserVoteEntity(timestamp = LocalDateTime.now().minusDays(1), count = 4))
        dao.insert(UserVoteEntity(timestamp = LocalDateTime.now(), count = 2))
        // Yesterday's row holds 4 and today's holds 2. Getting 2 shows the query filters by date.
        assertEquals(2, dao.getVotesForToday().first()?.count)
        db.close()
    }
}
