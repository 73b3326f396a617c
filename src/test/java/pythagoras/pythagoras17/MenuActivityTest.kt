/*
 * Checks the menu's subject list: the row order, what each row's description opens, and filtering
 * through the action bar's search view. JUnit gives each test its own menu. titles runs pending
 * main-looper work so the ListView has laid out its rows, then reads the title of each laid-out
 * row. Each description tap is checked with opened, which takes the intent that tap started.
 */
package pythagoras.pythagoras17

import android.os.Looper
import android.support.v7.widget.SearchView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    private val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
    private val list = menu.findViewById<ListView>(R.id.tvListAnimal)

    private fun titles(): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        // childCount counts only rows the ListView has laid out, so the titles read are those on
        // screen.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.Pname).text.toString() }
    }

    private fun string(id: Int) = menu.getString(id)

    @Test
    fun sixSubjectsInOrderEachDescriptionOpensItsScreen() {
        val screens = listOf(PythagorasActivity::class.java, ReciproquePythagorasActivity::class.java,
                ThalesActivity::class.java, ReciproqueThalesActivity::class.java,
                EquationActivity::class.java, TrigonometryActivity::class.java)
        val subjects = listOf(R.string.th1, R.string.th2, R.string.th3, R.string.th4, R.string.th5, R.string.th6)
        val descriptions = listOf(R.string.des1, R.string.des2, R.string.des3, R.string.des4, R.string.des5, R.string.des6)

        // The six titles appear in the order th1 to th6.
        assertEquals(subjects.map(::string), titles())
        for (row in 0 until 6) {
            val description = list.getChildAt(row).findViewById<TextView>(R.id.Pdescription)
            assertEquals(string(descriptions[row]), description.text.toString())
            // checkedPerformClick fails if the description is hidden or disabled, so the row must
            // be clickable through its description.
            shadowOf(description).checkedPerformClick()
            // opened takes the intent this click started and asserts it names this row's screen,
            // so each row is checked against its own click.
            opened(menu, screens[row])
        }
    }

    @Test
    fun searchInTheActionBarFiltersByTitleOrDescriptionWhileTyping() {
        shadowOf(Looper.getMainLooper()).idle()
        val search = menu.findViewById<SearchView>(R.id.action_search)

        search.setQuery("THAL", false)
        // The upper-case query keeps exactly the two Thales subjects, in list order.
        assertEquals(listOf(string(R.string.th3), string(R.string.th4)), titles())

        // A word found only in a description keeps its subject.
        search.setQuery("RÉSOUDRE", false)
        assertEquals(listOf(string(R.string.th5)), titles())

        search.setQuery("hexagone", false)
        // With no match the adapter itself holds no items, not just no laid-out rows.
        assertEquals(0, list.adapter.count)

        // Clearing the query brings back all six subjects.
        search.setQuery("", false)
        assertEquals(6, titles().size)
    }
}
