/*
 * Solves for one unknown segment length from three entered lengths using a single proportion. Two
 * intent extras drive the screen: longueur names the length to find, and ima picks figure a or b.
 * onCreate reads both, shows the matching drawable, and labels the known-length field, both radio
 * buttons and the calculate button, while the two extra input rows and the button stay hidden.
 * Clicking a radio button reveals those rows, relabels them and clears them. Text watchers enable
 * the button while every field holds text, and calcul_AB then parses the three values, applies one
 * of two ratio formulas and writes the answer into result.
 */
package pythagoras.pythagoras17

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

class ThalesActivityAB : AppCompatActivity() {
    /**
     * Key of the length to find, read from the "longueur" extra in onCreate; the branches handle
     * AB, AC, AE, AD, BE and CD. Any other value, or null when the extra is absent, matches no
     * branch, so labels keep their layout text and calcul_AB writes nothing.
     */
    var longueur: String? = null
    /**
     * Figure variant from the "ima" extra: "a" shows R.drawable.thales and "b" shows
     * R.drawable.thales1, and every label and formula branch is nested under it. With any other
     * value no drawable is set and no branch runs.
     */
    var ima: String? = null
    /**
     * Its text names the known segment, which differs by case: longueur AB shows the ac string on
     * figure a and the de string on figure b.
     */
    private lateinit var textView_ac : TextView
    /**
     * Heading set once in onCreate to the known_values string.
     */
    private lateinit var textView_know_values : TextView
    /**
     * Label of the first extra row; depending on longueur, ima and the clicked radio button it
     * shows the ae, ab or be string on figure a, and ab, ac or bc on figure b.
     */
    private lateinit var textView_ae : TextView
    /**
     * Label of the second extra row; it shows the ad, ac or cd string on figure a, and de, cd or
     * ce on figure b.
     */
    private lateinit var textView_ad : TextView
    /**
     * Its text is read as primer in calcul_AB; it stays GONE until a radio button is clicked.
     */
    private lateinit var editTextView_ae : EditText
    /**
     * Its text is read as secundo in calcul_AB, where it is the divisor in ac * primer / secundo
     * and a multiplier in ac / primer * secundo.
     */
    private lateinit var editTextView_ad : EditText
    /**
     * Bound to editText_ac. It holds the single known length; textView_ac carries its label.
     */
    private lateinit var editTextView_ac : EditText
    /**
     * Both radio buttons get their text in onCreate per case, and each reveals the extra rows
     * through its own listener.
     */
    private lateinit var radiobutton_ae_ad : RadioButton
    private lateinit var radiobutton_be_cd : RadioButton
    /**
     * Receives text such as "AC = 3.0"; it keeps its old text when parsing fails or no branch
     * matches.
     */
    private lateinit var result : TextView
    /**
     * Starts GONE and disabled; a radio click makes it visible, and the text watchers decide
     * whether it is enabled.
     */
    private lateinit var button : Button
    /**
     * Bound to R.id.imageView1 in onCreate and given the figure drawable chosen by ima.
     */
    var imag : ImageView? = null

    /**
     * Shows the two extra rows and the button, empties old entries, then labels the rows with the
     * pair of segments offered by the first radio button. Only labels and hints change here:
     * calcul_AB picks its formula from longueur and ima alone, so it runs the same arithmetic on
     * these two fields whichever radio button was clicked.
     */
    var listener_ae_ad = View.OnClickListener {
        textView_ae.visibility = View.VISIBLE
        editTextView_ae.visibility = View.VISIBLE
        textView_ad.visibility = View.VISIBLE
        editTextView_ad.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        // Clearing drops values typed for the other pair. An empty field makes toFloatOrNull in
        // calcul_AB return early, and the three-field check fails until both rows are refilled.
        editTextView_ae.text.clear()
        editTextView_ad.text.clear()
        // On figure a every key except AE and AD offers the ae and ad strings, while AE and AD
        // offer ab and ac.
        if (longueur == "AC") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ae)
                editTextView_ae.hint = resources.getString(R.string.length_ae)
                textView_ad.text = resources.getString(R.string.ad)
                editTextView_ad.hint = resources.getString(R.string.length_ad)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.de)
                editTextView_ad.hint = resources.getString(R.string.length_de)
            }
        }
        else if (longueur == "AB") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ae)
                editTextView_ae.hint = resources.getString(R.string.length_ae)
                textView_ad.text = resources.getString(R.string.ad)
                editTextView_ad.hint = resources.getString(R.string.length_ad)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ac)
                editTextView_ae.hint = resources.getString(R.string.length_ac)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
        }
        else if (longueur == "AE") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.ac)
                editTextView_ad.hint = resources.getString(R.string.length_ac)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.de)
                editTextView_ad.hint = resources.getString(R.string.length_de)
            }
        }
        else if (longueur == "AD") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.ac)
                editTextView_ad.hint = resources.getString(R.string.length_ac)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ac)
                editTextView_ae.hint = resources.getString(R.string.length_ac)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
        }
        else if (longueur == "BE") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ae)
                editTextView_ae.hint = resources.getString(R.string.length_ae)
                textView_ad.text = resources.getString(R.string.ad)
                editTextView_ad.hint = resources.getString(R.string.length_ad)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.de)
                editTextView_ad.hint = resources.getString(R.string.length_de)
            }
        }
        else if (longueur == "CD") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ae)
                editTextView_ae.hint = resources.getString(R.string.length_ae)
                textView_ad.text = resources.getString(R.string.ad)
                editTextView_ad.hint = resources.getString(R.string.length_ad)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.de)
                editTextView_ad.hint = resources.getString(R.string.length_de)
            }
        }
    }

    /**
     * Runs the same reveal-and-clear steps as listener_ae_ad, but labels the rows with the second
     * radio button's pair. Both listeners write to the same two fields, so whichever ran last
     * decides the labels shown, while calcul_AB reads the same two values either way.
     */
    var listener_be_cd = View.OnClickListener {
        textView_ae.visibility = View.VISIBLE
        editTextView_ae.visibility = View.VISIBLE
        textView_ad.visibility = View.VISIBLE
        editTextView_ad.visibility = View.VISIBLE

        button.visibility = View.VISIBLE
        editTextView_ae.text.clear()
        editTextView_ad.text.clear()

        // On figure a the AC, AB, AE and AD keys offer be and cd, while BE and CD offer ab and ac.
        // On figure b, AE and BE offer ac and cd, and the rest offer bc and ce.
        if (longueur == "AC") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.be)
                editTextView_ae.hint = resources.getString(R.string.length_be)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.bc)
                editTextView_ae.hint = resources.getString(R.string.length_bc)
                textView_ad.text = resources.getString(R.string.ce)
                editTextView_ad.hint = resources.getString(R.string.length_ce)
            }
        }
        else if (longueur == "AB") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.be)
                editTextView_ae.hint = resources.getString(R.string.length_be)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.bc)
                editTextView_ae.hint = resources.getString(R.string.length_bc)
                textView_ad.text = resources.getString(R.string.ce)
                editTextView_ad.hint = resources.getString(R.string.length_ce)
            }
        }
        else if (longueur == "AE") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.be)
                editTextView_ae.hint = resources.getString(R.string.length_be)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ac)
                editTextView_ae.hint = resources.getString(R.string.length_ac)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
        }
        else if (longueur == "AD") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.be)
                editTextView_ae.hint = resources.getString(R.string.length_be)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.bc)
                editTextView_ae.hint = resources.getString(R.string.length_bc)
                textView_ad.text = resources.getString(R.string.ce)
                editTextView_ad.hint = resources.getString(R.string.length_ce)
            }
        }
        else if (longueur == "BE") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.ac)
                editTextView_ad.hint = resources.getString(R.string.length_ac)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.ac)
                editTextView_ae.hint = resources.getString(R.string.length_ac)
                textView_ad.text = resources.getString(R.string.cd)
                editTextView_ad.hint = resources.getString(R.string.length_cd)
            }
        }
        else if (longueur == "CD") {
            if (ima == "a") {
                textView_ae.text = resources.getString(R.string.ab)
                editTextView_ae.hint = resources.getString(R.string.length_ab)
                textView_ad.text = resources.getString(R.string.ac)
                editTextView_ad.hint = resources.getString(R.string.length_ac)
            }
            else if (ima == "b") {
                textView_ae.text = resources.getString(R.string.bc)
                editTextView_ae.hint = resources.getString(R.string.length_bc)
                textView_ad.text = resources.getString(R.string.ce)
                editTextView_ad.hint = resources.getString(R.string.length_ce)
            }
        }
    }

    // Computes the requested length from the ratios of the three entered lengths
    private val calcul_AB = View.OnClickListener {

        // ac is the known length, and it sits in the numerator of both formulas below.
        val ac = editTextView_ac.text.toString()
        val primer = editTextView_ae.text.toString()
        val secundo = editTextView_ad.text.toString()

        // Empty or non-numeric text, such as a lone ".", gives no result. The click can only
        // happen while the button is enabled, which afterTextChanged allows only when all three
        // fields are non-empty.
        val ac_float: Float = ac.toFloatOrNull() ?: return@OnClickListener
        val primer_float: Float = primer.toFloatOrNull() ?: return@OnClickListener
        val secundo_float: Float = secundo.toFloatOrNull() ?: return@OnClickListener

        // Two formulas occur, ac / primer * secundo and ac * primer / secundo, chosen per longueur
        // and ima. For example, AC on figure a with 6, 4 and 2 gives 6 / 4 * 2 = 3.0 and shows "AC
        // = 3.0".
        if (longueur == "AC") {
            if (ima == "a") {
                // Here primer is the divisor. Float division never throws, so a primer of 0 gives
                // Infinity or NaN, and that text is shown as the result.
                val final_result = ac_float / primer_float * secundo_float
                result.text = "AC = $final_result"
            }
            else if (ima == "b") {
                // The same inputs on figure b give 6 * 4 / 2 = 12.0. A secundo of 0 yields
                // Infinity, or NaN when the numerator is also 0.
                val final_result = ac_float * primer_float / secundo_float
                result.text = "AC = $final_result"
            }
        }

        else if (longueur == "AB") {
            // For AB both figures use the same formula, so the two branches differ only in which
            // fields the labels asked for.
            if (ima == "a") {
                val final_result = ac_float * primer_float / secundo_float
                result.text = "AB = $final_result"
            }
            else if (ima == "b") {
                val final_result = ac_float * primer_float / secundo_float
                result.text = "AB = $final_result"
            }
        }

        else if (longueur == "AE") {
            if (ima == "a") {
                val final_result = ac_float * primer_float / secundo_float
                result.text = "AE = $final_result"
            }
            else if (ima == "b") {
                // On figure b the AE key reports its result as BC, matching the evaluate_bc button
                // text set in onCreate.
                val final_result = ac_float * primer_float / secundo_float
                result.text = "BC = $final_result"
            }
        }

        else if (longueur == "AD") {
            if (ima == "a") {
                val final_result = ac_float / primer_float * secundo_float
                result.text = "AD = $final_result"
            }
            else if (ima == "b") {
                // On figure b the AD key reports its result as DE, matching the evaluate_de button
                // text.
                val final_result = ac_float / primer_float * secundo_float
                result.text = "DE = $final_result"
            }
        }

        else if (longueur == "BE") {
            if (ima == "a") {
                val final_result = ac_float * primer_float / secundo_float
                result.text = "BE = $final_result"
            }
            else if (ima == "b") {
                // On figure b the BE key reports CE and switches to the divide-first formula,
                // unlike figure a.
                val final_result = ac_float / primer_float * secundo_float
                result.text = "CE = $final_result"
            }
        }

        else if (longueur == "CD") {
            if (ima == "a") {
                val final_result = ac_float / primer_float * secundo_float
                result.text = "CD = $final_result"
            }
            else if (ima == "b") {
                // CD keeps its own name on both figures, and both use ac / primer * secundo.
                val final_result = ac_float / primer_float * secundo_float
                result.text = "CD = $final_result"
            }
        }
    }

    /**
     * Wires views and listeners first, then reads the two extras and fills the labels. The radio
     * and button listeners run only on clicks after onCreate returns, so they see the longueur and
     * ima values read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_thales_ab)
        textView_ac = findViewById(R.id.textView_ac)
        editTextView_ac = findViewById(R.id.editText_ac)
        radiobutton_ae_ad = findViewById(R.id.radio_ae_ad)
        radiobutton_be_cd = findViewById(R.id.radio_be_cd)
        result = findViewById(R.id.result)

        // The two extra rows and the button are bound here; their labels are filled later by the
        // radio listeners, not by onCreate.
        textView_ae = findViewById(R.id.textView_ae)
        editTextView_ae = findViewById(R.id.editText_ae)
        textView_ad = findViewById(R.id.textView_ad)
        editTextView_ad = findViewById(R.id.editText_ad)
        button = findViewById(R.id.button_ae_ad)

        imag = findViewById(R.id.imageView1)
        textView_know_values = findViewById(R.id.textView1)

        // The listeners reference longueur and ima lazily, so attaching them before the extras are
        // read does not freeze any value.
        radiobutton_ae_ad.setOnClickListener(listener_ae_ad)
        radiobutton_be_cd.setOnClickListener(listener_be_cd)
        textView_know_values.text=resources.getString(R.string.known_values)
        // The extra rows and the button start GONE, so nothing can be computed until a radio
        // button is clicked.
        textView_ae.visibility = View.GONE
        editTextView_ae.visibility = View.GONE
        textView_ad.visibility = View.GONE
        editTextView_ad.visibility = View.GONE
        button.visibility = View.GONE
        button.setOnClickListener(calcul_AB)

        // Read before the watchers are attached, but used only by the click listeners and by the
        // label block below.
        longueur = intent.getStringExtra("longueur")
        // This check runs before any typing, when the freshly inflated fields normally hold no
        // text, so the button normally starts disabled; the watchers keep the state current
        // afterwards.
        when {
            editTextView_ac.text.isNotEmpty() && editTextView_ae.text.isNotEmpty() && editTextView_ad.text.isNotEmpty() -> button.isEnabled = true
            else -> button.isEnabled = false
        }

        // beforeTextChanged and onTextChanged enable the button from the edited field alone, and
        // beforeTextChanged sees the old text. afterTextChanged runs last for each edit and
        // reapplies the three-field rule, so that rule sets the final state.
        editTextView_ac.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            // Checks all three fields rather than the edited one, so emptying any field disables
            // the button, even a field owned by another watcher.
            override fun afterTextChanged(editable: Editable) {
                when {
                    editTextView_ac.text.isNotEmpty() && editTextView_ae.text.isNotEmpty() && editTextView_ad.text.isNotEmpty() -> button.isEnabled = true
                    else -> button.isEnabled = false
                } }
        })

        // Uses the same watcher logic as editTextView_ac, here on the first extra row.
        editTextView_ae.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            override fun afterTextChanged(editable: Editable) {
                when {
                    editTextView_ac.text.isNotEmpty() && editTextView_ae.text.isNotEmpty() && editTextView_ad.text.isNotEmpty() -> button.isEnabled = true
                    else -> button.isEnabled = false
                }


            }
        })
        // Uses the same watcher logic again, on the second extra row, so every field's edits end
        // with the three-field check.
        editTextView_ad.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button.isEnabled = true
                }
                else {
                    button.isEnabled = false
                }
            }
            override fun afterTextChanged(editable: Editable) {
                when {
                    editTextView_ac.text.isNotEmpty() && editTextView_ae.text.isNotEmpty() && editTextView_ad.text.isNotEmpty() -> button.isEnabled = true
                    else -> button.isEnabled = false
                } }
        })

        // Read after the watchers are attached but before the drawable and labels that depend on
        // it.
        ima = intent.getStringExtra("ima")

        // The drawable and the label sets below must agree, since both key on ima.
        if (ima == "a") {
            val res = resources.getDrawable(R.drawable.thales)
            imag!!.setImageDrawable(res)
        }
        else if (ima == "b") {
            val res = resources.getDrawable(R.drawable.thales1)
            imag!!.setImageDrawable(res)
        }

        // Labels the known field, both radio buttons and the button for the chosen key. The known
        // field is never the unknown itself: AB on figure a asks for AC.
        if (longueur == "AB") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.ac)
                editTextView_ac.hint = resources.getString(R.string.length_ac)
                radiobutton_ae_ad.text = resources.getString(R.string.ae_ad)
                radiobutton_be_cd.text = resources.getString(R.string.be_cd)
                button.text = resources.getString(R.string.evaluate_ab)
            }
            else if (ima == "b") {
                textView_ac.text = resources.getString(R.string.de)
                editTextView_ac.hint = resources.getString(R.string.length_de)
                radiobutton_ae_ad.text = resources.getString(R.string.ac_cd)
                radiobutton_be_cd.text = resources.getString(R.string.bc_ce)
                button.text = resources.getString(R.string.evaluate_ab)
            }
        }
        else if (longueur == "AC") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.ab)
                editTextView_ac.hint = resources.getString(R.string.length_ab)
                radiobutton_ae_ad.text = resources.getString(R.string.ae_ad)
                radiobutton_be_cd.text = resources.getString(R.string.be_cd)
                button.text = resources.getString(R.string.evaluate_ac)
            }
            else if (ima == "b") {
                textView_ac.text = resources.getString(R.string.cd)
                editTextView_ac.hint = resources.getString(R.string.length_cd)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ed)
                radiobutton_be_cd.text = resources.getString(R.string.bc_ce)
                button.text = resources.getString(R.string.evaluate_ac)
            }
        }
        else if (longueur == "AE") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.ad)
                editTextView_ac.hint = resources.getString(R.string.length_ad)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ac)
                radiobutton_be_cd.text = resources.getString(R.string.be_cd)
                button.text = resources.getString(R.string.evaluate_ae)
            }
            else if (ima == "b") {
                textView_ac.text = resources.getString(R.string.ce)
                editTextView_ac.hint = resources.getString(R.string.length_ce)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ed)
                radiobutton_be_cd.text = resources.getString(R.string.ac_cd)
                button.text = resources.getString(R.string.evaluate_bc)
            }
        }
        else if (longueur == "AD") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.ae)
                editTextView_ac.hint = resources.getString(R.string.length_ae)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ac)
                radiobutton_be_cd.text = resources.getString(R.string.be_cd)
                button.text = resources.getString(R.string.evaluate_ad)
            }
            // A plain if here behaves like else if, since ima cannot equal both "a" and "b".
            if (ima == "b") {
                textView_ac.text = resources.getString(R.string.ab)
                editTextView_ac.hint = resources.getString(R.string.length_ab)
                radiobutton_ae_ad.text = resources.getString(R.string.ac_cd)
                radiobutton_be_cd.text = resources.getString(R.string.bc_ce)
                button.text = resources.getString(R.string.evaluate_de)
            }
        }
        else if (longueur == "BE") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.cd)
                editTextView_ac.hint = resources.getString(R.string.length_cd)
                radiobutton_ae_ad.text = resources.getString(R.string.ae_ad)
                radiobutton_be_cd.text = resources.getString(R.string.ab_ac)
                button.text = resources.getString(R.string.evaluate_be)
            }
            // As above, this plain if acts as the figure-b alternative; the button reads
            // evaluate_ce, matching the "CE = " result.
            if (ima == "b") {
                textView_ac.text = resources.getString(R.string.bc)
                editTextView_ac.hint = resources.getString(R.string.length_bc)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ed)
                radiobutton_be_cd.text = resources.getString(R.string.ac_cd)
                button.text = resources.getString(R.string.evaluate_ce)
            }
        }
        else if (longueur == "CD") {
            if (ima == "a") {
                textView_ac.text = resources.getString(R.string.be)
                editTextView_ac.hint = resources.getString(R.string.length_be)
                radiobutton_ae_ad.text = resources.getString(R.string.ae_ad)
                radiobutton_be_cd.text = resources.getString(R.string.ab_ac)
                button.text = resources.getString(R.string.evaluate_cd)
            }
            if (ima == "b") {
                textView_ac.text = resources.getString(R.string.ac)
                editTextView_ac.hint = resources.getString(R.string.length_ac)
                radiobutton_ae_ad.text = resources.getString(R.string.ab_ed)
                radiobutton_be_cd.text = resources.getString(R.string.bc_ce)
                button.text = resources.getString(R.string.evaluate_cd)
            }
        }
    }
}
