/*
 * Checks the converse of Pythagoras: three sides are typed, and the screen shows a verdict text
 * and a figure for right or not right. check fills AB, BC and AC and taps the button. figure reads
 * the drawable resource the ImageView was last given, so both the text and the picture are
 * checked.
 */
package pythagoras.pythagoras17

import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReciproquePythagorasTest {

    private val screen = fromMenu(R.string.th2, ReciproquePythagorasActivity::class.java)

    private fun check(ab: String, bc: String, ac: String) {
        screen.type(R.id.editText_ab, ab)
        screen.type(R.id.editText_bc, bc)
        screen.type(R.id.editText_ac, ac)
        screen.tap(R.id.button_calcul)
    }

    /**
     * Robolectric records which resource id the ImageView's drawable was created from.
     */
    private fun figure() = shadowOf(screen.findViewById<ImageView>(R.id.imageView_ab).drawable).createdFromResId

    @Test
    fun verdictAndFigureFollowTheConverse() {
        // A lone decimal point is no number: the tap gives no verdict.
        check(".", "4", "5")
        assertEquals("", screen.text(R.id.textView_calcul))

        check("3", "4", "5")
        // 3² + 4² = 25 = 5², so the verdict is right-angled and the figure is dessin1.
        assertEquals(screen.getString(R.string.triangleRectangle), screen.text(R.id.textView_calcul))
        assertEquals(R.drawable.dessin1, figure())

        check("5", "4", "3")
        // 5² + 4² = 41 against 3² = 9: AC is taken as the hypotenuse, so the verdict is not
        // right-angled and the figure is dessin.
        assertEquals(screen.getString(R.string.NotTriangleRectangle), screen.text(R.id.textView_calcul))
        assertEquals(R.drawable.dessin, figure())

        // In Float, 0.5² + 1.2² and 1.3² differ in the last bit.
        check("0.5", "1.2", "1.3")
        assertEquals(screen.getString(R.string.triangleRectangle), screen.text(R.id.textView_calcul))
    }

    @Test
    fun buttonWaitsForAllThreeSides() {
        // The button waits for all three sides and turns off again when one is emptied.
        assertFalse(screen.enabled(R.id.button_calcul))
        screen.type(R.id.editText_ab, "3")
        screen.type(R.id.editText_bc, "4")
        assertFalse(screen.enabled(R.id.button_calcul))
        screen.type(R.id.editText_ac, "5")
        assertTrue(screen.enabled(R.id.button_calcul))
        screen.type(R.id.editText_bc, "")
        assertFalse(screen.enabled(R.id.button_calcul))
    }
}
