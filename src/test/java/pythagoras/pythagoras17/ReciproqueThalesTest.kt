/*
 * Checks the converse of Thales on both figures. Four typed lengths give a verdict on whether two
 * lines are parallel. figure opens a new choice screen, taps one image and returns the screen it
 * starts. verdict fills the four fields in order, taps the button and reads the verdict line. Both
 * figures use the same field ids but label them with different segments.
 */
package pythagoras.pythagoras17

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReciproqueThalesTest {

    /**
     * The order of the fields matches the order of the lengths passed to verdict.
     */
    private val fields = listOf(R.id.editText_ab, R.id.editText_ac, R.id.editText_ae, R.id.editText_ad)

    private fun figure(image: Int): ReciproqueThales1Activity {
        val choice = Robolectric.buildActivity(ReciproqueThalesActivity::class.java).setup().get()
        choice.tap(image)
        return opened(choice, ReciproqueThales1Activity::class.java)
    }

    private fun ReciproqueThales1Activity.verdict(vararg lengths: String): String {
        // zip pairs each field with one length.
        fields.zip(lengths).forEach { (field, length) -> type(field, length) }
        tap(R.id.button)
        return text(R.id.textView_ac1)
    }

    @Test
    fun equalRatiosMeanParallelLinesOnBothFigures() {
        val a = figure(R.id.imageView1)
        assertEquals(listOf("AB =", "AC =", "AE =", "AD ="),
                listOf(R.id.textView_ab, R.id.textView_ac, R.id.textView_ae, R.id.textView_ad).map { a.text(it) })
        // AB / AC = 2 / 4 = 0.5 and AE / AD = 3 / 6 = 0.5 are equal, so the lines are parallel.
        assertEquals(a.getString(R.string.parallel_be_cd), a.verdict("2", "4", "3", "6"))
        // 2 / 4 = 0.5 against 3 / 5 = 0.6, so the lines are not parallel.
        assertEquals(a.getString(R.string.not_parallel_be_cd), a.verdict("2", "4", "3", "5"))
        // In Float, 0.1 / 0.3 and 1 / 3 differ in the last bit.
        assertEquals(a.getString(R.string.parallel_be_cd), a.verdict("0.1", "0.3", "1", "3"))
        // A lone decimal point is no number: the tap gives no verdict.
        assertEquals("", a.verdict(".", "0.3", "1", "3"))

        // The second figure uses the same four fields for AC, CD, BC and CE.
        val b = figure(R.id.imageView2)
        assertEquals(listOf("AC =", "CD =", "BC =", "CE ="),
                listOf(R.id.textView_ab, R.id.textView_ac, R.id.textView_ae, R.id.textView_ad).map { b.text(it) })
        // With the same numbers, the second figure's verdict is about AB and ED.
        assertEquals(b.getString(R.string.parallel_ab_ed), b.verdict("2", "4", "3", "6"))
        assertEquals(b.getString(R.string.not_parallel_ab_ed), b.verdict("2", "4", "3", "5"))
    }

    @Test
    fun buttonWaitsForFourLengthsAndAnEditClearsTheVerdict() {
        val a = figure(R.id.imageView1)
        assertFalse(a.enabled(R.id.button))
        // Only three of the four fields are filled.
        fields.dropLast(1).forEach { a.type(it, "2") }
        assertFalse(a.enabled(R.id.button))
        a.type(R.id.editText_ad, "2")
        assertTrue(a.enabled(R.id.button))

        // All four lengths are 2, so the ratios are 2 / 2 = 2 / 2 and the verdict is parallel.
        a.tap(R.id.button)
        assertEquals(a.getString(R.string.parallel_be_cd), a.text(R.id.textView_ac1))
        a.type(R.id.editText_ab, "")
        // Emptying a field clears the verdict and disables the button.
        assertEquals("", a.text(R.id.textView_ac1))
        assertFalse(a.enabled(R.id.button))
    }
}
