package pl.obvania

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test (the test command leaves it out): `mvn test -Dtest=StartApp`. It starts the
 * station stand-in on a free loopback port, launches MainActivity through the manifest under
 * Robolectric, waits for the home screen to load, prints the texts on screen and writes a screenshot
 * to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val onAir = app.rds("station").now.title
        // The screen counts as loaded once the on-air title is shown and the text "MUZYKA" is
        // absent. Both conditions must hold at the same time.
        app.waitFor("the home screen with the station's data") { onAir in app.texts() && "MUZYKA" !in app.texts() }
        println("Station stand-in: ${app.station.server.baseUrl()}")
        println("On screen:")
        app.texts().forEach { println("  $it") }
        val screenshot = File("target/start-screen.png")
        val root = app.activity().window.decorView
        // The bitmap is as large as the decor view, so the view must already be laid out with a
        // nonzero size.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Pictures are fetched once drawn: draw, let them come, then draw for the screenshot.
        root.draw(Canvas(bitmap))
        // The condition never holds, so the wait runs its full 3000 ms while the looper turns.
        // runCatching discards whatever the wait throws when the time runs out.
        runCatching { app.waitFor("the pictures", 3_000) { false } }
        root.draw(Canvas(bitmap))
        // The PNG is written at quality 100, a value the PNG format ignores. The target directory
        // must already exist.
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${screenshot.absolutePath}")
    }
}
