/*
 * Checks the Pythagoras side calculator. A radio on the choice screen opens AbActivity for the
 * side to find, and AC is always the hypotenuse. compute types the two known lengths, taps the
 * button and reads the result line. The other test covers the button's enabling, the hypotenuse
 * check and clearing the result after an edit.
 */
package pythagoras.pythagoras17

import android.widget.RadioButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PythagorasTest {

    private val choice = Robolectric.buildActivity(PythagorasActivity::class.java).setup().get()

    /**
     * Taps a side choice and returns the AbActivity that the tap opened.
     */
    private fun side(radio: Int): AbActivity {
        choice.tap(radio)
        // The radio comes back unchecked after the tap, which lets one choice screen open all
        // three sides in turn.
        assertFalse(choice.findViewById<RadioButton>(radio).isChecked)
        return opened(choice, AbActivity::class.java)
    }

    private fun AbActivity.compute(first: String, second: String): String {
        type(R.id.editText_ab, first)
        type(R.id.editText_ab1, second)
        tap(R.id.button_ab)
        return text(R.id.textView_ab2)
    }

    @Test
    fun eachChoiceComputesItsSideWithAcAsTheHypotenuse() {
        val ab = side(R.id.radioAB)
        assertEquals(listOf("BC =", "AC =", "Calculer AB"), listOf(ab.text(R.id.textView_ab), ab.text(R.id.textView_ab1), ab.text(R.id.button_ab)))
        // With BC = 3 and hypotenuse AC = 5, AB = √(25 - 9) = 4.0.
        assertEquals("AB = 4.0", ab.compute("3", "5"))

        val ac = side(R.id.radioAC)
        assertEquals(listOf("AB =", "BC ="), listOf(ac.text(R.id.textView_ab), ac.text(R.id.textView_ab1)))
        // AC = √(9 + 16) = 5.0.
        assertEquals("AC = 5.0", ac.compute("3", "4"))

        val bc = side(R.id.radioBC)
        assertEquals(listOf("AB =", "AC ="), listOf(bc.text(R.id.textView_ab), bc.text(R.id.textView_ab1)))
        // BC = √(100 - 36) = 8.0.
        assertEquals("BC = 8.0", bc.compute("6", "10"))
    }

    @Test
    fun hypotenuseTooShortEmptyFieldAndNewEdit() {
        val ab = side(R.id.radioAB)
        // The button starts disabled and needs both fields filled.
        assertFalse(ab.enabled(R.id.button_ab))
        ab.type(R.id.editText_ab, "5")
        assertFalse(ab.enabled(R.id.button_ab))
        ab.type(R.id.editText_ab1, "3")
        assertTrue(ab.enabled(R.id.button_ab))

        ab.tap(R.id.button_ab)
        // AC = 3 against BC = 5 would need the square root of a negative number, so a message is
        // shown instead.
        assertEquals("AC doit être supérieur à BC.", ab.text(R.id.textView_ab2))
        ab.type(R.id.editText_ab1, "13")
        // Editing a field clears the previous message.
        assertEquals("", ab.text(R.id.textView_ab2))
        // A lone decimal point is no number: the tap gives no result.
        ab.type(R.id.editText_ab1, ".")
        ab.tap(R.id.button_ab)
        assertEquals("", ab.text(R.id.textView_ab2))

        // Emptying either field disables the button again.
        ab.type(R.id.editText_ab, "")
        assertFalse(ab.enabled(R.id.button_ab))
    }
}
