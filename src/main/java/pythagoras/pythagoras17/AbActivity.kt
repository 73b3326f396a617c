/*
 * Finds one side of a right triangle whose hypotenuse is AC, from the two other lengths the user
 * types. The intent extra "topic" is read once in onCreate into name. It relabels the two inputs
 * and picks the formula in the click listener resultat. Text watchers keep the button enabled only
 * while both fields hold text. The shared textWatcher clears the shown result on every edit, so an
 * answer never stays beside changed inputs.
 */
package pythagoras.pythagoras17

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.support.v7.app.AppCompatActivity
import kotlin.math.sqrt

class AbActivity : AppCompatActivity() {

    /**
     * Holds the "topic" extra. A null value, or anything other than "AB", "AC" or "BC", keeps the
     * layout's own labels, and a click then shows nothing.
     */
    var name: String? = null
    var editText1: EditText? = null
    var editText2: EditText? = null
    var button1: Button? = null
    var textView1: TextView? = null
    var textView2:TextView? = null
    var textView3:TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_ab)

        name = intent.getStringExtra("topic")

        editText1 = findViewById(R.id.editText_ab)
        editText2 = findViewById(R.id.editText_ab1)
        button1 = findViewById(R.id.button_ab)
        textView1 = findViewById(R.id.textView_ab2)
        textView2 = findViewById(R.id.textView_ab)
        textView3 = findViewById(R.id.textView_ab1)

        // resultat and textWatcher are property initializers, so they are already built when
        // onCreate reaches here.
        button1!!.setOnClickListener(resultat)
        editText1!!.addTextChangedListener(textWatcher)
        editText2!!.addTextChangedListener(textWatcher)

        // editText1 always holds the first listed side and editText2 the second, and resultat's
        // formulas depend on this order.
        if(name == "AB")
        {
            textView2!!.text= resources.getString(R.string.bc)
            editText1!!.hint = resources.getString(R.string.length_bc)
            textView3!!.text= resources.getString(R.string.ac)
            editText2!!.hint =resources.getString(R.string.length_ac)
            button1!!.text=resources.getString(R.string.evaluate_ab)


        }
        else if (name == "AC")
        {
            textView2!!.text= resources.getString(R.string.ab)
            editText1!!.hint = resources.getString(R.string.length_ab)
            textView3!!.text= resources.getString(R.string.bc)
            editText2!!.hint =resources.getString(R.string.length_bc)
            button1!!.text=resources.getString(R.string.evaluate_ac)

        }
        else if(name =="BC")
        {
            textView2!!.text= resources.getString(R.string.ab)
            editText1!!.hint = resources.getString(R.string.length_ab)
            textView3!!.text= resources.getString(R.string.ac)
            editText2!!.hint =resources.getString(R.string.length_ac)
            button1!!.text=resources.getString(R.string.evaluate_bc)
        }
        // Sets the starting state: the button stays off until both fields hold text.
        if (editText1!!.text.length ==0 ||editText2!!.text.length ==0)
        {
            button1!!.isEnabled = false

        }
        else{ button1!!.isEnabled = true }

        // Android calls beforeTextChanged, then onTextChanged, then afterTextChanged. The first
        // two look only at this field's text, so afterTextChanged, which checks both fields, sets
        // the button's final state.
        editText1!!.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                if (charSequence.isNotEmpty()) {
                    button1!!.isEnabled = true
                } else {
                    button1!!.isEnabled = false
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                if (charSequence.isNotEmpty()) {
                    button1!!.isEnabled = true
                } else {
                    button1!!.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (editText1!!.text.length == 0 || editText2!!.text.length == 0) {
                    button1!!.isEnabled = false
                } else {
                    button1!!.isEnabled = true

                }

            }
        })
        // Uses the same rules as editText1's watcher, so an edit in either field rechecks both.
        editText2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button1!!.isEnabled = true
                } else {
                    button1!!.isEnabled = false
                }
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.isNotEmpty()) {
                    button1!!.isEnabled = true
                } else {
                    button1!!.isEnabled = false
                }
            }

            override fun afterTextChanged(editable: Editable) {
                if (editText1!!.text.length == 0 || editText2!!.text.length == 0) {
                    button1!!.isEnabled = false
                } else {
                    button1!!.isEnabled = true

                }

            }
        })


    }

    /**
     * Reads both lengths as Float and writes either "<side> = value" or a French message into
     * textView1.
     */
    private val resultat = View.OnClickListener {
        val xt = editText1!!.text.toString()
        val yt = editText2!!.text.toString()
        // Text that is no number, such as a lone ".", gives no result.
        val x = xt.toFloatOrNull() ?: return@OnClickListener
        val y = yt.toFloatOrNull() ?: return@OnClickListener
        var z:Float


        // Both squares are non-negative, so only a difference can drop below zero.
        val squareX = (x*x)
        val squareY = (y*y)
        // For AB, it takes editText2 (AC) squared minus editText1 (BC) squared. For example, BC 3
        // and AC 5 give sqrt(25 - 9) = 4.0, shown as "AB = 4.0".
        if (name == "AB") {
            z = (squareY - squareX)
            z = sqrt(z)
            val str = java.lang.Float.toString(z)
            val str1 ="AC doit être supérieur à BC."
            // The sqrt of a negative Float is NaN, whose string is "NaN". For example, BC 5 and AC
            // 3 give sqrt(-16), so the message that AC must exceed BC is shown.
            if(str == "NaN")
            {
                textView1!!.text = str1

            }
            else{
                textView1!!.text = "AB = $str"
            }
        }
        else
        {
            // For AC, it adds the two squares. For example, AB 3 and BC 4 give sqrt(25) = 5.0.
            if (name == "AC") {
                z = (squareX + squareY)
                z = sqrt(z)
                val str = java.lang.Float.toString(z)
                val str1 ="AC doit être supérieur à BC."
                if(str == "NaN")
                {
                    textView1!!.text = str1

                }
                else
                    textView1!!.text = "AC = $str"

            }
            else
            {
                // For BC, it takes AC squared minus AB squared. For example, AB 3 and AC 5 give
                // 4.0, while an AC below AB gives NaN and the message.
                if (name == "BC") {
                    z= (squareY-squareX)
                    z = sqrt(z)
                    val str = java.lang.Float.toString(z)
                    val str1 ="AC doit être supérieur à AB."
                    if(str == "NaN")
                    {
                        textView1!!.text = str1

                    }
                    else
                        textView1!!.text = "BC = $str"

                }
            }
        }
    }

    /**
     * Registered on both fields, it clears textView1 on every edit, removing the result computed
     * for the old inputs.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textView1!!.text = ""

        }

        override fun afterTextChanged(s: Editable) {}

    }
}
