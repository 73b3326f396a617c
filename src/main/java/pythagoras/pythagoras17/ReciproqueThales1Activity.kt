/*
 * Shows a geometry figure chosen by the "image" intent extra, reads four typed lengths and reports
 * whether two lines are parallel by comparing two ratios of those lengths. onCreate binds the
 * views, relabels the four fields for figure "a" or "b", and attaches text watchers that keep the
 * result button enabled only while all four fields hold text. Another watcher clears the verdict
 * on any edit, so a stale answer never stays next to changed input. The click listener divides the
 * first length by the second and the third by the fourth, compares the two quotients, and picks a
 * message based on the figure.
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
import android.widget.TextView
import kotlin.math.abs

class ReciproqueThales1Activity : AppCompatActivity() {
    /**
     * The four length inputs, named after figure "a"; for figure "b" the same fields hold AC, CD,
     * BC and CE in that order.
     */
    var editText_ab: EditText? = null
    var editText_ac: EditText? = null
    var editText_ae: EditText? = null
    var editText_ad: EditText? = null
    /**
     * Labels beside the four inputs, set to match the chosen figure.
     */
    var textView1: TextView? = null
    var textView2: TextView? = null
    var textView3: TextView? = null
    var textView4: TextView? = null
    /**
     * Shows the verdict; the shared textWatcher clears the same view, found by id, whenever an
     * input changes.
     */
    var textView: TextView? = null
    var button_result: Button? = null
    var image: ImageView? = null
    /**
     * Figure key from the intent, "a" or "b"; it is read again at click time to choose the message
     * text.
     */
    var picture: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the theme supplies no support action bar.
        supportActionBar!!.hide()
        setContentView(R.layout.activity_reciproque_thales1)
        // Lookups must follow setContentView, or they return null and every later !! throws.
        editText_ab = findViewById(R.id.editText_ab)
        editText_ac = findViewById(R.id.editText_ac)
        editText_ae = findViewById(R.id.editText_ae)
        editText_ad = findViewById(R.id.editText_ad)
        textView1 = findViewById(R.id.textView_ab)
        textView2 = findViewById(R.id.textView_ac)
        textView3 = findViewById(R.id.textView_ae)
        textView4 = findViewById(R.id.textView_ad)
        textView = findViewById(R.id.textView_ac1)
        button_result = findViewById(R.id.button)
        image = findViewById(R.id.imageView1)
        // On an edit, Android calls every watcher's beforeTextChanged, then every onTextChanged,
        // then every afterTextChanged. The per-field checks in the first two callbacks are
        // therefore always overridden by the all-fields check in afterTextChanged, which runs
        // last.
        editText_ab!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            // The final say on the button after an edit: it is enabled only when none of the four
            // fields is empty, whichever field changed.
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
        })
        editText_ac!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
        })
        editText_ae!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
        })
        editText_ad!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty()) {
                    button_result!!.isEnabled = true
                } else {
                    button_result!!.isEnabled = false
                }
            }
        })
        // resultat and textWatcher are property initializers, so they already exist when the
        // constructor finishes, before onCreate runs, even though they appear below it.
        button_result!!.setOnClickListener(resultat)
        // Added to all four fields, so editing any length blanks the previous verdict until the
        // button is pressed again.
        editText_ab!!.addTextChangedListener(textWatcher)
        editText_ac!!.addTextChangedListener(textWatcher)
        editText_ae!!.addTextChangedListener(textWatcher)
        editText_ad!!.addTextChangedListener(textWatcher)

        // A missing extra gives null, and any value other than "a" or "b" matches neither branch.
        // The layout's own image, hints and labels then stay, and the click listener writes no
        // verdict.
        picture = intent.getStringExtra("image")
        if (picture == "a") {
            val res = resources.getDrawable(R.drawable.thales)
            image!!.setImageDrawable(res)
            editText_ab!!.hint = resources.getString(R.string.length_ab)
            editText_ac!!.hint = resources.getString(R.string.length_ac)
            editText_ae!!.hint = resources.getString(R.string.length_ae)
            editText_ad!!.hint = resources.getString(R.string.length_ad)
            textView1!!.text = resources.getString(R.string.ab)
            textView2!!.text = resources.getString(R.string.ac)
            textView3!!.text = resources.getString(R.string.ae)
            textView4!!.text = resources.getString(R.string.ad)

        } else if (picture == "b") {
            // Figure "b" keeps the same fields but assigns them different segments. The ratios
            // compared become AC/CD and BC/CE instead of AB/AC and AE/AD.
            val res = resources.getDrawable(R.drawable.thales1)
            image!!.setImageDrawable(res)
            editText_ab!!.hint = resources.getString(R.string.length_ac)
            editText_ac!!.hint = resources.getString(R.string.length_cd)
            editText_ae!!.hint = resources.getString(R.string.length_bc)
            editText_ad!!.hint = resources.getString(R.string.length_ce)
            textView1!!.text = resources.getString(R.string.ac)
            textView2!!.text = resources.getString(R.string.cd)
            textView3!!.text = resources.getString(R.string.bc)
            textView4!!.text = resources.getString(R.string.ce)
        }

        // Sets the starting button state from the current contents before any watcher has fired;
        // empty fields on a fresh start leave it disabled.
        if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty())
            button_result!!.isEnabled = true
        else
            button_result!!.isEnabled = false
        // A second copy of the per-field watchers. Each field now has three watchers, and every
        // afterTextChanged runs the same all-fields check, so the repeats give the same button
        // state.
        editText_ab!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
        })
        editText_ac!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
        })
        editText_ae!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
        })
        editText_ad!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
            override fun afterTextChanged(s: Editable) {
                if (editText_ab!!.text.isNotEmpty() && editText_ac!!.text.isNotEmpty() && editText_ae!!.text.isNotEmpty() && editText_ad!!.text.isNotEmpty())
                    button_result!!.isEnabled = true
                else
                    button_result!!.isEnabled = false
            }
        })
    }

    /**
     * Shared by all four fields. Only onTextChanged acts, writing an empty string to the verdict
     * view.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Looks the view up by id on every change instead of using the textView field; both
            // refer to R.id.textView_ac1.
            val view = findViewById<TextView>(R.id.textView_ac1)
            view!!.text = ""
        }
        override fun afterTextChanged(s: Editable) {}
    }

    // Converse of Thales: the lines are parallel when both ratios are equal
    private val resultat = View.OnClickListener {
        // Reads the fields at click time, so the verdict always reflects the text on screen when
        // the button is pressed.
        val ab = editText_ab!!.text.toString()
        val ac = editText_ac!!.text.toString()
        val ae = editText_ae!!.text.toString()
        val ad = editText_ad!!.text.toString()

        // The button only checks that each field is non-empty, not that it holds a number. Text
        // such as "." or "-" passes that check, and then gives no verdict.
        val ab1 = ab.toFloatOrNull() ?: return@OnClickListener
        val ac1 = ac.toFloatOrNull() ?: return@OnClickListener
        val ae1 = ae.toFloatOrNull() ?: return@OnClickListener
        val ad1 = ad.toFloatOrNull() ?: return@OnClickListener

        // With figure "a" and AB=6, AC=9, AE=4, AD=6, x and y both come out as 0.6666667, so the
        // lines are reported parallel.
        val x = ab1 / ac1
        val y = ae1 / ad1

        // Equal ratios, or ratios equal up to a millionth, as lengths typed with decimals can
        // differ in the last bit: 0.1/0.3 against 1/3. For example, 2/4 and 3/6 both give 0.5 and
        // count as parallel. A zero denominator gives Infinity or NaN instead of throwing, and
        // equals treats two NaN values as equal, unlike ==.
        if (x.equals(y) || abs(x - y) <= 1e-6f * abs(y)) {
            // The message names the line pair of the current figure. With a picture other than "a"
            // or "b", neither branch sets text, and the field stays blank after the watcher
            // cleared it.
            if (picture == "a") {
                textView!!.text = resources.getString(R.string.parallel_be_cd)
            } else if (picture == "b") {
                textView!!.text = resources.getString(R.string.parallel_ab_ed)
            }
        } else {
            // Reached when the quotients differ by more than the tolerance. For example, AB=3,
            // AC=6, AE=2, AD=5 gives x = 0.5 and y = 0.4, so the not-parallel message for the
            // current figure is shown.
            if (picture == "a") {
                textView!!.text = resources.getString(R.string.not_parallel_be_cd)
            } else if (picture == "b") {
                textView!!.text = resources.getString(R.string.not_parallel_ab_ed)
            }
        }
    }
}
