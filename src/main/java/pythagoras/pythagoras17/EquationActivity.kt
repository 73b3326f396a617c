/*
 * Solves a linear equation ax + b = 0 or a quadratic equation ax² + bx + c = 0 from coefficients
 * typed by the user, and shows the roots on screen. onCreate binds every view into the nullable
 * fields and hides them. Clicking either radio button runs one of two listeners, which relabel and
 * show the inputs for that equation and attach text watchers that enable the solve button. The
 * shared solver then checks which radio button is selected, parses the coefficients and writes the
 * roots into text_equation5 and text_equation6. Every view access uses !!, so the fields must be
 * bound in onCreate before any click arrives.
 */
package pythagoras.pythagoras17

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.sqrt

class EquationActivity : AppCompatActivity() {

    /**
     * These view references stay null until onCreate assigns them, and every use dereferences them
     * with !!, so reaching any of them earlier throws a NullPointerException.
     */
    private var radio_equation0: RadioButton? = null
    private var radio_equation1: RadioButton? = null
    private var edit_equation0: EditText? = null
    private var edit_equation1: EditText? = null
    private var edit_equation2: EditText? = null
    private var text_equation1: TextView? = null
    private var text_equation2: TextView? = null
    private var text_equation3: TextView? = null
    private var text_equation4: TextView? = null
    private var text_equation5: TextView? = null
    private var text_equation6: TextView? = null
    private var button_equation0: Button? = null

    /**
     * Sets up the screen for the linear equation: it relabels the prompts, clears the inputs,
     * shows only the two coefficient fields, and points the solve button at the shared solver.
     */
    private class Equation0Listener(private val activity: EquationActivity) : View.OnClickListener {

        override fun onClick(v: View) {

            activity.text_equation1!!.text = "E : ax + b = 0"
            activity.text_equation2!!.text = "a = "
            activity.text_equation3!!.text = "b = "
            // Clearing both result lines keeps roots from an earlier solve, possibly for the other
            // equation, from being shown next to the new inputs.
            activity.text_equation5!!.text = ""
            activity.text_equation6!!.text = ""
            activity.edit_equation0!!.hint = activity.resources.getString(R.string.value_a)
            activity.edit_equation1!!.hint = activity.resources.getString(R.string.value_b)
            // Emptying the inputs keeps coefficients typed in the other mode from carrying over
            // into this one.
            activity.edit_equation0!!.text.clear()
            activity.edit_equation1!!.text.clear()
            activity.text_equation1!!.visibility = View.VISIBLE
            activity.text_equation2!!.visibility = View.VISIBLE
            activity.text_equation3!!.visibility = View.VISIBLE
            // The third prompt and input are hidden because ax + b = 0 needs only a and b.
            activity.text_equation4!!.visibility = View.GONE
            activity.edit_equation0!!.visibility = View.VISIBLE
            activity.edit_equation1!!.visibility = View.VISIBLE
            activity.edit_equation2!!.visibility = View.GONE
            activity.button_equation0!!.visibility = View.VISIBLE
            // Both modes share the same solver, which chooses its branch from the checked radio
            // button rather than from which listener ran.
            activity.button_equation0!!.setOnClickListener(activity.solver)

            // Android calls these watcher methods in the order before, on, after for each edit, so
            // the state set by afterTextChanged is the one that remains.
            activity.edit_equation0!!.addTextChangedListener(object : TextWatcher {

                // Here s is the text before the edit, so this only briefly sets the button state;
                // afterTextChanged overrides it right afterwards.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                // The final rule is that the button is enabled only when both a and b are
                // non-empty. For example, a = "2" with b empty leaves the button disabled.
                override fun afterTextChanged(editable: Editable) {
                    if (activity.edit_equation0!!.text.isNotEmpty() &&
                        activity.edit_equation1!!.text.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }
            })

            // This watcher applies the same two-field rule to edits of b, so the button state
            // stays correct whichever field the user changes last.
            activity.edit_equation1!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    if (activity.edit_equation0!!.text.isNotEmpty() &&
                        activity.edit_equation1!!.text.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }
            })
        }
    }

    /**
     * The listener is built when the activity is constructed, before onCreate, but it reads the
     * view fields only when clicked, after they have been bound.
     */
    var listener_equation0: View.OnClickListener = Equation0Listener(this)

    /**
     * Sets up the quadratic screen in the same way as the linear one, with a third prompt and
     * input for c.
     */
    private class Equation1Listener(private val activity: EquationActivity) : View.OnClickListener {

        override fun onClick(v: View) {

            activity.text_equation1!!.text = "E : ax\u00B2 + bx + c = 0"
            activity.text_equation2!!.text = "a = "
            activity.text_equation3!!.text = "b = "
            activity.text_equation4!!.text = "c = "
            activity.text_equation5!!.text = ""
            activity.text_equation6!!.text = ""
            activity.edit_equation0!!.hint = activity.resources.getString(R.string.value_a)
            activity.edit_equation1!!.hint = activity.resources.getString(R.string.value_b)
            activity.edit_equation2!!.hint = activity.resources.getString(R.string.value_c)
            activity.edit_equation0!!.text.clear()
            activity.edit_equation1!!.text.clear()
            activity.edit_equation2!!.text.clear()
            activity.text_equation1!!.visibility = View.VISIBLE
            activity.text_equation2!!.visibility = View.VISIBLE
            activity.text_equation3!!.visibility = View.VISIBLE
            activity.text_equation4!!.visibility = View.VISIBLE
            activity.edit_equation0!!.visibility = View.VISIBLE
            activity.edit_equation1!!.visibility = View.VISIBLE
            activity.edit_equation2!!.visibility = View.VISIBLE
            activity.button_equation0!!.visibility = View.VISIBLE
            activity.button_equation0!!.setOnClickListener(activity.solver)

            activity.edit_equation0!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                // The button is enabled only when all three coefficients are non-empty, so a =
                // "1", b = "2" with c empty keeps it disabled.
                override fun afterTextChanged(editable: Editable) {
                    if (activity.edit_equation0!!.text.isNotEmpty() &&
                        activity.edit_equation1!!.text.isNotEmpty() &&
                        activity.edit_equation2!!.text.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }
            })

            // Applies the same three-field rule to edits of b.
            activity.edit_equation1!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    if (activity.edit_equation0!!.text.isNotEmpty() &&
                        activity.edit_equation1!!.text.isNotEmpty() &&
                        activity.edit_equation2!!.text.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }
            })

            // Applies the same three-field rule to edits of c, which exists only in quadratic
            // mode.
            activity.edit_equation2!!.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }

                override fun afterTextChanged(editable: Editable) {
                    if (activity.edit_equation0!!.text.isNotEmpty() &&
                        activity.edit_equation1!!.text.isNotEmpty() &&
                        activity.edit_equation2!!.text.isNotEmpty()) {
                        activity.button_equation0!!.isEnabled = true
                    } else {
                        activity.button_equation0!!.isEnabled = false
                    }
                }
            })
        }
    }

    var listener_equation1: View.OnClickListener = Equation1Listener(this)

    /**
     * The solver is declared after the two listener properties, which is allowed because the
     * listeners read activity.solver only inside onClick, when it has already been initialized.
     */
    private var solver: View.OnClickListener = object : View.OnClickListener {

        override fun onClick(v: View) {

            // If neither radio button is checked, both branches are skipped and nothing is
            // displayed.
            if (radio_equation0!!.isChecked) {

                val primer = edit_equation0!!.text.toString()
                val secundo = edit_equation1!!.text.toString()

                // Non-empty fields may still hold non-numeric text, such as a lone "-", which gives
                // no root.
                val primer_float = primer.toFloatOrNull() ?: return
                val secundo_float = secundo.toFloatOrNull() ?: return

                // This is the root of ax + b = 0 in Float arithmetic. For example, a = 2 and b = 4
                // gives -4 / 2 = -2.0, shown as "x = -2.0".
                val result = -secundo_float / primer_float

                text_equation5!!.text = "x = $result"

                text_equation5!!.visibility = View.VISIBLE

            } else if (radio_equation1!!.isChecked) {

                val primer = edit_equation0!!.text.toString()
                val secundo = edit_equation1!!.text.toString()
                val tercio = edit_equation2!!.text.toString()

                // The quadratic branch parses with Double, unlike the Float used for the linear
                // case. Any field that does not parse ends the click without changing the display.
                val primer_float = primer.toDoubleOrNull() ?: return
                val secundo_float = secundo.toDoubleOrNull() ?: return
                val tercio_float = tercio.toDoubleOrNull() ?: return

                // The discriminant b² − 4ac chooses the case. With a = 1, b = -3, c = 2 it is 9 −
                // 8 = 1, which is positive, so there are two real roots.
                val delta = (secundo_float * secundo_float) - 4 * primer_float * tercio_float

                if (delta > 0) {

                    // Computes (-b + √Δ) / 2a as two separate terms. With a = 1, b = -3, Δ = 1
                    // this gives 1.5 + 0.5 = 2.0, and the next line gives 1.5 − 0.5 = 1.0.
                    val resultat1 = -secundo_float / (2 * primer_float) + (sqrt(delta)) / (2 * primer_float)

                    val resultat2 = -secundo_float / (2 * primer_float) - (sqrt(delta)) / (2 * primer_float)

                    text_equation5!!.text = "x1 = $resultat1"

                    text_equation6!!.text = "x2 = $resultat2"

                    text_equation5!!.visibility = View.VISIBLE
                    text_equation6!!.visibility = View.VISIBLE

                } else if (delta < 0) {

                    // Complex conjugate roots: real part and imaginary part
                    val resultat1a = -secundo_float / (2 * primer_float)

                    // Taking abs(delta) turns the negative discriminant into the size of the
                    // imaginary part. With a = 1, b = 2, c = 5, Δ = -16, so the real part is -1.0
                    // and the imaginary part is 4 / 2 = 2.0.
                    val resultat1b = (sqrt(abs(delta))) / (2 * primer_float)

                    val resultat2a = -secundo_float / (2 * primer_float)

                    val resultat2b = (sqrt(abs(delta))) / (2 * primer_float)

                    // The two roots differ only in the sign written between the parts. The example
                    // above displays "x1 = -1.0+j2.0" and "x2 = -1.0-j2.0".
                    text_equation5!!.text = "x1 = $resultat1a+j$resultat1b"

                    text_equation6!!.text = "x2 = $resultat2a-j$resultat2b"

                    text_equation5!!.visibility = View.VISIBLE
                    text_equation6!!.visibility = View.VISIBLE

                } else {

                    // A zero discriminant gives a single repeated root -b / 2a. For example, a =
                    // 1, b = 2, c = 1 gives -1.0.
                    val resultat = -secundo_float / (2 * primer_float)

                    text_equation5!!.text = "x = $resultat"
                    // The second line is blanked but not hidden, so a root from an earlier
                    // two-root solve does not stay visible.
                    text_equation6!!.text = ""

                    text_equation5!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The !! throws if the activity's theme provides no support action bar.
        supportActionBar!!.hide()

        // The layout must be set before the findViewById calls below, otherwise they find no
        // views.
        setContentView(R.layout.activity_equation)

        text_equation1 = findViewById(R.id.textView_equation1)
        text_equation2 = findViewById(R.id.textView_equation2)
        text_equation3 = findViewById(R.id.textView_equation3)
        text_equation4 = findViewById(R.id.textView_equation4)
        text_equation5 = findViewById(R.id.textView_equation5)
        text_equation6 = findViewById(R.id.textView_equation6)

        edit_equation0 = findViewById(R.id.editText_equation0)
        edit_equation1 = findViewById(R.id.editText_equation1)
        edit_equation2 = findViewById(R.id.editText_equation2)

        button_equation0 = findViewById(R.id.button_equation)

        radio_equation0 = findViewById(R.id.radio_linear_equation)
        radio_equation1 = findViewById(R.id.radio_quadratic_equation)

        // Every prompt, input, result line and the button start hidden. Only clicking a radio
        // button makes them visible.
        text_equation1!!.visibility = View.GONE
        text_equation2!!.visibility = View.GONE
        text_equation3!!.visibility = View.GONE
        text_equation4!!.visibility = View.GONE
        text_equation5!!.visibility = View.GONE
        text_equation6!!.visibility = View.GONE

        edit_equation0!!.visibility = View.GONE
        edit_equation1!!.visibility = View.GONE
        edit_equation2!!.visibility = View.GONE

        button_equation0!!.visibility = View.GONE

        // Choosing an equation type is driven by radio clicks, so the setup runs again each time
        // either radio button is tapped.
        radio_equation0!!.setOnClickListener(listener_equation0)
        radio_equation1!!.setOnClickListener(listener_equation1)

        // This sets the starting enabled state from all three inputs, even though the button stays
        // hidden until a radio button is clicked and the watchers take over.
        if (edit_equation0!!.text.isNotEmpty() && edit_equation1!!.text.isNotEmpty() && edit_equation2!!.text.isNotEmpty()) {
            button_equation0!!.isEnabled = true
        } else {
            button_equation0!!.isEnabled = false
        }
    }
}
