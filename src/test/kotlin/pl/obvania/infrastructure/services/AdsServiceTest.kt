package pl.obvania.infrastructure.services

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.obvania.StationRule
import pl.obvania.data.wrappers.PlayerMediaItemModel
import pl.obvania.infrastructure.repositories.ChannelsRepository
import pl.obvania.infrastructure.repositories.PodcastRepository
import pl.obvania.infrastructure.services.ads.AdsService
import pl.obvania.infrastructure.services.music.MediaType
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.ui.viewModels.MainViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdsServiceTest {
    @get:Rule
    val station = StationRule()

    @Test
    fun withNoAdThePlayButtonStartsPlayback() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = station.apiService()
        val viewModel = MainViewModel(app, AdsService(app), ChannelsRepository(api), PodcastRepository(api))
        val item = PlayerMediaItemModel("Poranek", "Anna", "Poranek", null, "${station.server.baseUrl()}/audio/podcast/4001.wav", MediaType.PODCAST, "3001")

        viewModel.onPlayButton(item)
        // The play request finishes through main-looper work, so the looper is idled before the
        // intent is inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(app).nextStartedService
        assertEquals(MusicService::class.java.name, intent.component?.className)
        assertEquals("START_ACTION", intent.getStringExtra("action"))
        // The item comes back out of the intent's extras and must equal the original.
        assertEquals(item, intent.getSerializableExtra("mediaItem"))
        // Clearing a ViewModelStore clears the view model it holds, ending its work before the
        // test finishes.
        ViewModelStore().apply { put("main", viewModel) }.clear()
    }
}
