/*
 * Solves one side or angle of a right triangle from two values typed into two fields, with the
 * formula chosen by the "topic2" string extra of the launching intent. onCreate binds the views,
 * keeps the button enabled only while both fields hold text, and sets the labels and hints of the
 * two fields for the chosen case. A click then runs calcul, which parses both fields and writes a
 * labelled result. The intent extra, stored in getValue, is the only state shared between setup
 * and calculation, and both compare it against the same strings "1" to "18".
 */
package pythagoras.pythagoras17

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

class TrigonometryABActivity : AppCompatActivity() {

    /**
     * Each view field starts null and is set once in onCreate; every later use dereferences it
     * with !!, so those uses depend on onCreate having run first.
     */
    var text1: TextView? = null
    var edit1: EditText? = null
    var text2: TextView? = null
    var edit2: EditText? = null
    var button: Button? = null
    var result: TextView? = null
    /**
     * Holds the intent's "topic2" extra; it is null when the extra is absent, and then no label
     * branch and no formula branch matches.
     */
    var getValue: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! requires the activity theme to supply an action bar; with a theme that has none,
        // this line throws before the layout is set.
        supportActionBar!!.hide()

        // Must come before the findViewById calls below, which look up ids in this layout.
        setContentView(R.layout.activity_trigonometry_ab)

        text1 = findViewById(R.id.text1)
        edit1 = findViewById(R.id.edit1)
        text2 = findViewById(R.id.text2)
        edit2 = findViewById(R.id.edit2)
        button = findViewById(R.id.button2)
        result = findViewById(R.id.result_trigo)

        // Sets the starting button state here, since the watchers below only react to later edits.
        if (edit1!!.text.length == 0 || edit2!!.text.length == 0)
        {
            button!!.isEnabled = false
        } else {
            button!!.isEnabled = true
        }

        // Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for
        // each edit. The first two judge only this field's text, but afterTextChanged runs last
        // and re-checks both fields, so after an edit the button is enabled only when neither
        // field is empty. Example: edit2 is empty and "3" is typed into edit1; onTextChanged
        // enables the button, then afterTextChanged disables it again.
        edit1!!.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (edit1!!.text.length == 0 || edit2!!.text.length == 0)
                {
                    button!!.isEnabled = false
                } else {
                    button!!.isEnabled = true
                }
            }

            // Here charSequence is the text before the change, so this step looks at the old
            // content of the field.
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.length > 0)
                {
                    button!!.isEnabled = true
                } else {
                    button!!.isEnabled = false
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.length > 0)
                {
                    button!!.isEnabled = true
                } else {
                    button!!.isEnabled = false
                }
            }
        })

        // Mirrors the edit1 watcher, so an edit in either field ends with the same two-field check
        // in afterTextChanged.
        edit2!!.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (edit1!!.text.length == 0 || edit2!!.text.length == 0)
                {
                    button!!.isEnabled = false
                } else {
                    button!!.isEnabled = true
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.length > 0)
                {
                    button!!.isEnabled = true
                } else {
                    button!!.isEnabled = false
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.length > 0)
                {
                    button!!.isEnabled = true
                } else {
                    button!!.isEnabled = false
                }
            }
        })

        // "topic2" selects which side or angle is computed from the two inputs
        getValue = intent.getStringExtra("topic2")

        // Each case sets the labels and hints of the two inputs: edit1 holds the first operand
        // used by the matching case in calcul, and edit2 holds the second. A value outside "1" to
        // "18" leaves the layout's own labels in place.
        if (getValue == "1")
        {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "2")
        {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "3")
        {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "4") {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "5") {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.ab)
            edit2!!.hint = resources.getString(R.string.length_ab)
        }
        else if (getValue == "6") {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "7") {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.ab)
            edit2!!.hint = resources.getString(R.string.length_ab)
        }
        else if (getValue == "8") {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "9") {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.ab)
            edit2!!.hint = resources.getString(R.string.length_ab)
        }
        else if (getValue == "10") {
            text1!!.text = resources.getString(R.string.α1)
            edit1!!.hint = resources.getString(R.string.value_α)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "11") {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.ab)
            edit2!!.hint = resources.getString(R.string.length_ab)
        }
        else if (getValue == "12") {
            text1!!.text = resources.getString(R.string.β1)
            edit1!!.hint = resources.getString(R.string.value_β)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "13") {
            // From case 13 on, both inputs are side lengths and calcul returns an angle instead of
            // a side.
            text1!!.text = resources.getString(R.string.ab)
            edit1!!.hint = resources.getString(R.string.length_ab)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "14") {
            text1!!.text = resources.getString(R.string.ab)
            edit1!!.hint = resources.getString(R.string.length_ab)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "15") {
            text1!!.text = resources.getString(R.string.ac)
            edit1!!.hint = resources.getString(R.string.length_ac)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "16") {
            text1!!.text = resources.getString(R.string.ab)
            edit1!!.hint = resources.getString(R.string.length_ab)
            text2!!.text = resources.getString(R.string.ac)
            edit2!!.hint = resources.getString(R.string.length_ac)
        }
        else if (getValue == "17") {
            text1!!.text = resources.getString(R.string.ab)
            edit1!!.hint = resources.getString(R.string.length_ab)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        else if (getValue == "18") {
            text1!!.text = resources.getString(R.string.ac)
            edit1!!.hint = resources.getString(R.string.length_ac)
            text2!!.text = resources.getString(R.string.bc)
            edit2!!.hint = resources.getString(R.string.length_bc)
        }
        // calcul is a property initialised when the activity object is constructed, so it is
        // already set when onCreate attaches it here.
        button!!.setOnClickListener(calcul)

    }
    /**
     * Reads both fields as Doubles and applies the formula selected by getValue, then writes a
     * labelled value to result. In cases 1 to 12, the angle goes straight into sin, cos or tan,
     * which take radians. In cases 13 to 18, the angle returned by asin, acos or atan is also in
     * radians. If no case matches, result keeps its previous text.
     */
    private val calcul = View.OnClickListener {
        val primer = edit1!!.text.toString()
        val secundo = edit2!!.text.toString()
        // Text that is no number, such as a lone ".", gives no result.
        val primer_float = primer.toDoubleOrNull() ?: return@OnClickListener
        val secundo_float = secundo.toDoubleOrNull() ?: return@OnClickListener
        if (getValue == "1") {
            // Example: edit1 = 0.5 and edit2 = 10 give sin(0.5) * 10 ≈ 0.4794 * 10, shown as "AB =
            // 4.79425538604203".
            val resultat = sin(primer_float) * secundo_float
            result!!.text = "AB = $resultat"
        }
        else if (getValue == "2") {
            val resultat = tan(primer_float) * secundo_float
            result!!.text = "AB = $resultat"
        }
        else if (getValue == "3") {
            val resultat = cos(primer_float) * secundo_float
            result!!.text = "AB = $resultat"
        }
        else if (getValue == "4") {
            // An angle of 0 makes tan return 0, and dividing a nonzero Double by 0 yields Infinity
            // rather than throwing, so the text reads "AB = Infinity". The same holds for the sin
            // and cos divisors in the cases below.
            val resultat = secundo_float / tan(primer_float)
            result!!.text = "AB = $resultat"
        }
        else if (getValue == "5") {
            val resultat = secundo_float / sin(primer_float)
            result!!.text = "AC = $resultat"
        }
        else if (getValue == "6") {
            val resultat = secundo_float / cos(primer_float)
            result!!.text = "AC = $resultat"
        }
        else if (getValue == "7") {
            // Cases 6 and 7 use the same formula, as do cases 5 and 8; only the labels set in
            // onCreate and the angle typed in differ.
            val resultat = secundo_float / cos(primer_float)
            result!!.text = "AC = $resultat"
        }
        else if (getValue == "8") {
            val resultat = secundo_float / sin(primer_float)
            result!!.text = "AC = $resultat"
        }
        else if (getValue == "9") {
            // Uses the same division as case 4, but the result is labelled BC.
            val resultat = secundo_float / tan(primer_float)
            result!!.text = "BC = $resultat"
        }
        else if (getValue == "10") {
            val resultat = cos(primer_float) * secundo_float
            result!!.text = "BC = $resultat"
        }
        else if (getValue == "11") {
            val resultat = secundo_float * tan(primer_float)
            result!!.text = "BC = $resultat"
        }
        else if (getValue == "12") {
            val resultat = secundo_float * sin(primer_float)
            result!!.text = "BC = $resultat"
        }
        else if (getValue == "13") {
            // asin and acos give NaN when the ratio lies outside -1 to 1. For example, edit1 = 6
            // and edit2 = 5 give asin(1.2), shown as "α = NaN". Within range, edit1 = 3 and edit2
            // = 5 give asin(0.6) ≈ 0.6435.
            val resultat = asin(primer_float / secundo_float)
            result!!.text = "α = $resultat"
        }
        else if (getValue == "14") {
            val resultat = atan(primer_float / secundo_float)
            result!!.text = "α = $resultat"
        }
        else if (getValue == "15") {
            // Divides edit2 by edit1, the reverse of the order in case 13. A zero edit1 makes the
            // ratio Infinity or NaN, so acos returns NaN.
            val resultat = acos(secundo_float / primer_float)
            result!!.text = "α = $resultat"
        }
         else if (getValue == "16") {
             // With equal lengths, the ratio is 1 and acos(1) gives 0.0.
             val resultat = acos(primer_float / secundo_float)
             result!!.text = "β = $resultat"

        }
        else if (getValue == "17") {
            // atan accepts any ratio and returns a value between -π/2 and π/2. With edit1 = 0 and
            // a positive edit2, the ratio is Infinity and atan gives π/2 ≈ 1.5708.
            val resultat = atan(secundo_float / primer_float)
            result!!.text = "β = $resultat"
        }
        else if (getValue == "18") {
            // Divides edit2 by edit1, so edit2 must not exceed edit1 in size, or asin returns NaN.
            val resultat = asin(secundo_float / primer_float)
            result!!.text = "β = $resultat"
        }
    }
}
