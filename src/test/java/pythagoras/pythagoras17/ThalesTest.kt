/*
 * Checks the Thales length calculator, reached in three screens: a figure, then the segment to
 * find, then the calculator. segment builds a new figure screen and follows one tap on each of the
 * first two screens. compute types the known length, picks a ratio pair and fills its two lengths.
 * The pair's fields and the button start hidden, so a pair must be chosen before the button can be
 * tapped.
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
class ThalesTest {

    /** Taps a figure on ThalesActivity, then a segment on the figure's screen. */
    private fun segment(figure: Int, segment: Int): ThalesActivityAB {
        val choice = Robolectric.buildActivity(ThalesActivity::class.java).setup().get()
        // The figure screen shows the configuration text before any tap.
        assertEquals(choice.getString(R.string.configuration), choice.text(R.id.textView_ab))
        choice.tap(figure)
        val segments = opened(choice, ThalesActivity1::class.java)
        segments.tap(segment)
        return opened(segments, ThalesActivityAB::class.java)
    }

    private fun ThalesActivityAB.compute(known: String, pair: Int, first: String, second: String): String {
        type(R.id.editText_ac, known)
        // The pair is picked before its lengths are typed, because picking a pair empties its
        // fields and reveals the hidden button.
        tap(pair)
        type(R.id.editText_ae, first)
        type(R.id.editText_ad, second)
        tap(R.id.button_ae_ad)
        return text(R.id.result)
    }

    private fun ThalesActivityAB.labels(vararg ids: Int) = ids.map { text(it) }

    @Test
    fun figureSegmentAndRatioPairGiveTheLength() {
        // Figure 1, AB / AC = AE / AD, so AC = 4 · 3 / 2 = 6.0.
        assertEquals("AC = 6.0", segment(R.id.imageView1, R.id.textView_AC).compute("4", R.id.radio_ae_ad, "2", "3"))
        // AB / AC = BE / CD, so AB = 6 · 2 / 3 = 4.0.
        assertEquals("AB = 4.0", segment(R.id.imageView1, R.id.textView_AB).compute("6", R.id.radio_be_cd, "2", "3"))
        // Figure 2, AB / DE = AC / CD, so DE = 4 · 3 / 2 = 6.0.
        assertEquals("DE = 6.0", segment(R.id.imageView2, R.id.textView_AD).compute("4", R.id.radio_ae_ad, "2", "3"))
    }

    @Test
    fun eachFigureNamesItsOwnSegments() {
        val choice = Robolectric.buildActivity(ThalesActivity::class.java).setup().get()
        choice.tap(R.id.imageView2)
        val b = opened(choice, ThalesActivity1::class.java)
        assertEquals(b.getString(R.string.hypothesis), b.text(R.id.textView_hypothese))
        // The same six label ids name the second figure's segments.
        assertEquals(listOf("AB", "AC", "BC", "DE", "CE", "CD"), listOf(R.id.textView_AB, R.id.textView_AC,
                R.id.textView_AE, R.id.textView_AD, R.id.textView_BE, R.id.textView_CD).map { b.text(it) })

        val ac = segment(R.id.imageView1, R.id.textView_AC)
        assertEquals(listOf("Valeurs connues :", "AB =", "AE et AD", "BE et CD", "Calculer AC"),
                ac.labels(R.id.textView1, R.id.textView_ac, R.id.radio_ae_ad, R.id.radio_be_cd, R.id.button_ae_ad))
        ac.tap(R.id.radio_be_cd)
        // Choosing the BE and CD pair relabels the two pair fields.
        assertEquals(listOf("BE =", "CD ="), ac.labels(R.id.textView_ae, R.id.textView_ad))

        val de = segment(R.id.imageView2, R.id.textView_AD)
        assertEquals(listOf("AB =", "AC et CD", "BC et CE", "Calculer DE"),
                de.labels(R.id.textView_ac, R.id.radio_ae_ad, R.id.radio_be_cd, R.id.button_ae_ad))
        de.tap(R.id.radio_ae_ad)
        assertEquals(listOf("AC =", "CD ="), de.labels(R.id.textView_ae, R.id.textView_ad))
    }

    @Test
    fun inputsWaitForAPairAndTheButtonForEveryField() {
        val screen = segment(R.id.imageView1, R.id.textView_AC)
        val pairInputs = listOf(R.id.textView_ae, R.id.editText_ae, R.id.textView_ad, R.id.editText_ad, R.id.button_ae_ad)
        // No pair input is visible before a pair is chosen.
        assertTrue(pairInputs.none { screen.shown(it) })

        screen.tap(R.id.radio_ae_ad)
        assertTrue(pairInputs.all { screen.shown(it) })
        screen.type(R.id.editText_ae, "2")
        screen.type(R.id.editText_ad, "3")
        // The button also waits for the known length.
        assertFalse(screen.enabled(R.id.button_ae_ad))
        screen.type(R.id.editText_ac, "4")
        assertTrue(screen.enabled(R.id.button_ae_ad))
        // A lone decimal point is no number: the tap gives no result.
        assertEquals("", screen.compute(".", R.id.radio_ae_ad, "2", "3"))

        // The other pair clears both of its fields.
        screen.tap(R.id.radio_be_cd)
        // Switching pairs empties the pair's fields, so the button is disabled again.
        assertEquals("", screen.text(R.id.editText_ae))
        assertFalse(screen.enabled(R.id.button_ae_ad))
    }
}
