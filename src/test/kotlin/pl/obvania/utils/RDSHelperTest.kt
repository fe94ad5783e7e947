package pl.obvania.utils

import android.app.Application
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.obvania.data.api.ApiResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RDSHelperTest {
    @Test
    fun readsTheFeedAndRefusesABrokenBody() {
        val feed = """rdsData({"now":{"id":"1","artist":"A","title":"T","duration":"200","startDate":"2026-12-16 10:00:00","endDate":"2026-12-16 10:03:20","img":"http://x/img.png"},"next1":{"id":"2","artist":"B","title":"U"}})"""
        val rds = RDSHelper.parseRdsData(ApiResult.Success(feed.toResponseBody()))!!
        assertEquals("T", rds.now.title)
        assertEquals("2026-12-16 10:00:00", rds.now.startDate)
        assertEquals("U", rds.next1?.title)
        assertNull(rds.next2)

        assertNull(RDSHelper.parseRdsData(ApiResult.Success("<html>502</html>".toResponseBody())))
        assertNull(RDSHelper.parseRdsData(ApiResult.Failure))
    }

    @Test
    fun laterStartDateReplacesTheStoredOne() {
        assertEquals(true, checkIfDateIsAfter("2026-12-16 10:00:00", "2026-12-16 10:03:20"))
        assertEquals(false, checkIfDateIsAfter("2026-12-16 10:03:20", "2026-12-16 10:03:20"))
        assertEquals(false, checkIfDateIsAfter("2026-12-16 10:00:00", null))
    }
}
