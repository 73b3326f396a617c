/*
 * Drives the equation screen, opened from the menu row titled th5, through its linear and
 * quadratic modes and checks both result lines against worked coefficients. JUnit builds a new
 * instance for each test method, so every test starts on a freshly opened screen. solve fills the
 * coefficient fields in order, taps the button and reads the two result lines. A mode radio has to
 * be tapped first, because the label and button start hidden.
 */
package pythagoras.pythagoras17

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquationTest {

    private val screen = fromMenu(R.string.th5, EquationActivity::class.java)
    private val coefficients = listOf(R.id.editText_equation0, R.id.editText_equation1, R.id.editText_equation2)

    private fun solve(vararg values: String): List<String> {
        // zip stops at the shorter list, so two values fill only the first two fields and leave
        // the third as it was.
        coefficients.zip(values).forEach { (field, value) -> screen.type(field, value) }
        screen.tap(R.id.button_equation)
        // The second line stays empty when there is a single root.
        return listOf(screen.text(R.id.textView_equation5), screen.text(R.id.textView_equation6))
    }

    @Test
    fun firstDegree() {
        // The || fails the assertion if either the equation label or the button is visible before
        // a mode is picked.
        assertFalse(screen.shown(R.id.textView_equation1) || screen.shown(R.id.button_equation))
        screen.tap(R.id.radio_linear_equation)
        assertEquals("E : ax + b = 0", screen.text(R.id.textView_equation1))
        assertFalse(screen.shown(R.id.editText_equation2))
        // A lone minus sign is no number: the tap gives no root.
        assertEquals(listOf("", ""), solve("-", "4"))
        // 2x + 4 = 0 gives x = -4 / 2 = -2.0, and the second line stays empty.
        assertEquals(listOf("x = -2.0", ""), solve("2", "4"))
    }

    @Test
    fun secondDegreeByTheSignOfTheDiscriminant() {
        screen.tap(R.id.radio_quadratic_equation)
        assertEquals("E : ax\u00B2 + bx + c = 0", screen.text(R.id.textView_equation1))
        // A lone decimal point as b is no number, so no roots are shown.
        assertEquals(listOf("", ""), solve("1", ".", "2"))
        // Discriminant 9 - 8 = 1 > 0 gives roots (3 ± 1) / 2, with the larger one shown first.
        assertEquals(listOf("x1 = 2.0", "x2 = 1.0"), solve("1", "-3", "2"))
        // Discriminant 4 - 4 = 0 gives the double root -2 / 2 = -1.0 on the first line only.
        assertEquals(listOf("x = -1.0", ""), solve("1", "2", "1"))
        // Discriminant 4 - 20 = -16 gives -1 ± j·√16 / 2 = -1 ± j2.
        assertEquals(listOf("x1 = -1.0+j2.0", "x2 = -1.0-j2.0"), solve("1", "2", "5"))
    }

    @Test
    fun switchingClearsAndTheButtonWaitsForEachCoefficient() {
        screen.tap(R.id.radio_linear_equation)
        solve("2", "4")
        screen.tap(R.id.radio_quadratic_equation)
        // Switching modes empties the two fields that the linear equation had filled.
        assertEquals(listOf("", ""), coefficients.dropLast(1).map { screen.text(it) })
        assertEquals("", screen.text(R.id.textView_equation5))

        screen.type(R.id.editText_equation0, "1")
        screen.type(R.id.editText_equation1, "2")
        // In quadratic mode the button also needs c.
        assertFalse(screen.enabled(R.id.button_equation))
        screen.type(R.id.editText_equation2, "1")
        assertTrue(screen.enabled(R.id.button_equation))

        screen.tap(R.id.radio_linear_equation)
        screen.type(R.id.editText_equation0, "2")
        // Switching back cleared the second field as well, so the button waits for it again.
        assertFalse(screen.enabled(R.id.button_equation))
        screen.type(R.id.editText_equation1, "4")
        assertTrue(screen.enabled(R.id.button_equation))
    }
}
