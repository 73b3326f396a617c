package pythagoras.pythagoras17

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The right angle is at B, α at C and β at A. */
@RunWith(RobolectricTestRunner::class)
class TrigonometryTest {

    private val unknowns = Robolectric.buildActivity(TrigonometryActivity::class.java).setup().get()

    /** Picks what to find, then the known angle (or pair of sides) and the known side. */
    private fun known(unknown: Int, vararg choices: Int): TrigonometryABActivity {
        unknowns.tap(unknown)
        val knowns = opened(unknowns, Trigonometry1Activity::class.java)
        choices.forEach { knowns.tap(it) }
        knowns.tap(R.id.button_trigo)
        return opened(knowns, TrigonometryABActivity::class.java)
    }

    private fun TrigonometryABActivity.compute(first: String, second: String): String {
        type(R.id.edit1, first)
        type(R.id.edit2, second)
        tap(R.id.button2)
        return text(R.id.result_trigo)
    }

    private fun value(result: String) = result.substringAfter("= ").toDouble()

    @Test
    fun findASideAndAnAngle() {
        val ab = known(R.id.radioAB, R.id.radio_α, R.id.radio_ac)
        assertEquals(listOf("α =", "AC ="), listOf(ab.text(R.id.text1), ab.text(R.id.text2)))
        assertEquals("AB = 4.79425538604203", ab.compute("0.5", "10"))

        val α = known(R.id.radioα, R.id.radio_α)
        assertEquals(listOf("AB =", "AC ="), listOf(α.text(R.id.text1), α.text(R.id.text2)))
        assertEquals("α = 0.6435011087932844", α.compute("3", "5"))

        val β = known(R.id.radioβ, R.id.radio_β)
        assertEquals(0.6435, value(β.compute("4", "3")), 1e-4)
    }

    @Test
    fun hypotenuseAndSideFromAnAngleStayConsistent() {
        // Case 6, AC from α and BC: the hypotenuse, BC / cos α; case 5, from α and AB, beside it.
        assertEquals(11.3949, value(known(R.id.radioAC, R.id.radio_α, R.id.radio_bc).compute("0.5", "10")), 1e-4)
        assertEquals(20.8583, value(known(R.id.radioAC, R.id.radio_α, R.id.radio_ac).compute("0.5", "10")), 1e-4)
        // Case 12, BC from β and AC: AC · sin β, shorter than AC; case 11, from β and AB, beside it.
        assertEquals(4.7943, value(known(R.id.radioBC, R.id.radio_β, R.id.radio_bc).compute("0.5", "10")), 1e-4)
        assertEquals(5.4630, value(known(R.id.radioBC, R.id.radio_β, R.id.radio_ac).compute("0.5", "10")), 1e-4)
    }

    @Test
    fun nothingOpensWithoutAKnownSideAndComputingWaitsForBothFields() {
        unknowns.tap(R.id.radioBC)
        val knowns = opened(unknowns, Trigonometry1Activity::class.java)
        knowns.tap(R.id.radio_β)
        knowns.tap(R.id.button_trigo)
        assertNull(shadowOf(knowns).nextStartedActivity)

        val screen = known(R.id.radioBC, R.id.radio_β, R.id.radio_ac)
        assertFalse(screen.enabled(R.id.button2))
        screen.type(R.id.edit1, "0.5")
        assertFalse(screen.enabled(R.id.button2))
        screen.type(R.id.edit2, "10")
        assertTrue(screen.enabled(R.id.button2))
        // A lone decimal point is no number: the tap gives no result.
        assertEquals("", screen.compute(".", "10"))
    }
}
