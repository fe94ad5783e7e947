/*
 * A JUnit rule for Robolectric app tests. It chains the station rule outside the Compose rule,
 * optionally launches MainActivity, and on exit destroys any running MusicService and closes the
 * activity. deliverServiceIntents takes each queued MusicService intent, creates the service on
 * first use, runs onStartCommand with a rising start id, and tears the service down once it has
 * stopped itself. waitFor polls by advancing the Compose clock one frame, delivering intents, then
 * checking a condition. The other helpers read screen texts, click by text, find buttons without
 * text and fetch a channel's feed.
 */
package pl.obvania

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.net.URL
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import pl.obvania.data.api.ApiResult
import pl.obvania.data.model.rds.RdsData
import pl.obvania.infrastructure.services.music.MusicService
import pl.obvania.infrastructure.services.music.MusicServiceState
import pl.obvania.ui.activities.MainActivity
import pl.obvania.utils.RDSHelper

/**
 * MainActivity started through the manifest with the station stand-in serving its data. Robolectric
 * only records the services an app starts, so [waitFor] hands MusicService's intents to a running
 * MusicService, as the platform would.
 */
class AppRule(private val launchAtStart: Boolean = true) : TestRule {
    /**
     * This is the outermost rule in the chain, so the server is up before Compose and the activity
     * start, and it stops last.
     */
    val station = StationRule()
    val compose = createEmptyComposeRule()
    val app: Application get() = ApplicationProvider.getApplicationContext()
    lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * One frame at 60 fps, which is how far each waitFor poll moves the Compose clock.
     */
    private val FRAME_MS = 16L
    /**
     * One instance at most: null until the first intent arrives, and null again after the service
     * stops itself.
     */
    private var musicService: ServiceController<MusicService>? = null
    private var startId = 0

    val service: MusicService? get() = musicService?.get()

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(station).around(compose).around { statement, _ ->
            object : Statement() {
                override fun evaluate() {
                    // With launchAtStart false, a test must call launch before using scenario or
                    // activity.
                    if (launchAtStart) launch()
                    try {
                        statement.evaluate()
                    } finally {
                        // Cleanup runs even when the test fails, destroying the service before the
                        // activity is closed.
                        musicService?.destroy()
                        // The isInitialized check covers tests that never launched.
                        if (::scenario.isInitialized) scenario.close()
                    }
                }
            }
        }.apply(base, description)

    fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    fun activity(): MainActivity {
        // onActivity runs the block on the main thread before returning, so the variable is set by
        // the time it is returned.
        lateinit var activity: MainActivity
        scenario.onActivity { activity = it }
        return activity
    }

    fun deliverServiceIntents() {
        while (true) {
            // nextStartedService removes the intent from the queue, so each intent is delivered
            // once, and the loop ends when the queue is empty.
            val intent = shadowOf(app).nextStartedService ?: return
            // Intents for other services are dropped, not queued again.
            if (intent.component?.className != MusicService::class.java.name) continue
            // The first intent builds and creates the service, and later intents reuse the same
            // controller, so one instance receives them all.
            val controller = musicService ?: Robolectric.buildService(MusicService::class.java, intent).create()
            musicService = controller
            // The start id goes up by one per delivery, numbering start requests as the platform
            // does.
            controller.withIntent(intent).startCommand(0, ++startId)
            // A service that stopped itself is destroyed and forgotten, so the next intent builds
            // a fresh one.
            if (shadowOf(controller.get()).isStoppedBySelf) {
                controller.destroy()
                musicService = null
            }
        }
    }

    /**
     * The condition is checked only after the clock moves and queued intents are delivered, so a
     * service started by a click takes effect within the same poll.
     */
    fun waitFor(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) =
        waitUntil(what, timeoutMs) {
            compose.mainClock.advanceTimeBy(FRAME_MS)
            deliverServiceIntents()
            condition()
        }

    /**
     * This compares MusicService's shared state flow, not what the screen shows.
     */
    fun waitForState(state: MusicServiceState) = waitFor("service $state") { MusicService.state.value == state }

    fun waitForText(text: String) = waitFor("\"$text\" on screen") { text in texts() }

    fun click(text: String) {
        waitForText(text)
        // When the text appears several times, the last matching node is clicked.
        compose.onAllNodesWithText(text).onLast().performClick()
    }

    /**
     * The buttons without text beside the node showing [text], in layout order.
     */
    fun buttonsBeside(text: String) =
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText(text)) and !SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))

    /**
     * The address of the page the app last opened, if its last started activity was one.
     */
    fun openedPage(): String? =
        shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /**
     * Every text on screen, in layout order.
     */
    fun texts(): List<String> {
        // Texts are collected depth first, parent before children.
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // A node may hold several text pieces, and each one is added in order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        // The nodes without a parent are the roots, including those of dialogs in their own
        // windows. The unmerged tree keeps each Text as its own node, so texts inside buttons are
        // listed separately.
        compose.onAllNodes(SemanticsMatcher("root") { it.parent == null }, useUnmergedTree = true)
            .fetchSemanticsNodes().forEach(::walk)
        return texts
    }

    /**
     * What the station's feed of a channel says: on air now and the next two.
     */
    fun rds(slug: String): RdsData {
        // The feed is fetched straight from the local server, so a test can compare the screen
        // with what the feed says.
        val body = URL("${station.server.baseUrl()}/reader/var/$slug.json").readText()
        // !! fails the test at once when the feed cannot be parsed.
        return RDSHelper.parseRdsData(ApiResult.Success(body.toResponseBody()))!!
    }
}
