/*
 * Launches the app through the launcher intent and checks the splash page and its timed hand-off
 * to the menu. The uptime is noted before the activity is built, so the wait is measured from
 * creation. The main looper is then advanced to 1 ms short of the four-second mark and then to the
 * mark itself. This shows that the menu opens exactly then, not earlier, and that the splash
 * finishes itself.
 */
package pythagoras.pythagoras17

import android.os.Looper
import android.os.SystemClock
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheSplashPageThenOpensTheMenuAfterFourSeconds() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the package declares no launcher activity, since the
        // lookup then returns null.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val created = SystemClock.uptimeMillis()
        val splash = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val page = splash.findViewById<WebView>(R.id.webView_main)
        // The page is loaded from the app's assets folder.
        assertEquals("file:///android_asset/logo.html", shadowOf(page).lastLoadedUrl)
        assertTrue(context.assets.open("logo.html").reader().readText().contains("Pythagoras"))

        // Showing the screen already moved the clock by a frame or so: wait until 1 ms short of 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()))
        // At 3999 ms no screen has been started yet.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        // One more millisecond reaches 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        opened(splash, MenuActivity::class.java)
        assertTrue(splash.isFinishing)
    }
}
