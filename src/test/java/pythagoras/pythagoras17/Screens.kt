package pythagoras.pythagoras17

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows the screen that [from] started last, with the intent it put, as Android does. */
fun <T : Activity> opened(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Taps the menu's row titled [subject] on its description, and shows the screen it opens. */
fun <T : Activity> fromMenu(subject: Int, type: Class<T>): T {
    val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val rows = menu.findViewById<ListView>(R.id.tvListAnimal)
    val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.Pname).text == menu.getString(subject) }
    shadowOf(row.findViewById<View>(R.id.Pdescription)).checkedPerformClick()
    return opened(menu, type)
}

/** A person's tap: it fails on a view that is hidden or disabled. */
fun Activity.tap(id: Int) {
    shadowOf(findViewById<View>(id)).checkedPerformClick()
}

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.enabled(id: Int): Boolean = findViewById<View>(id).isEnabled

fun Activity.shown(id: Int): Boolean = findViewById<View>(id).visibility == View.VISIBLE
