/*
 * Checks the converse of Pythagoras on three typed lengths, AB, BC and AC, and shows a verdict
 * text with a matching drawing. onCreate binds the views, then attaches the click listener and a
 * text watcher to each field. The watchers keep the button enabled only while all three fields
 * hold text. A click reads the three fields at that moment, parses them and compares AB² + BC²
 * with AC².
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

class ReciproquePythagorasActivity : AppCompatActivity() {

    /**
     * Null until onCreate binds them from the layout; the listeners read them with !!, which holds
     * because they are attached only after binding.
     */
    var editText1: EditText? = null
    var editText2: EditText? = null
    var editText3: EditText? = null
    var button1: Button? = null
    var imageView: ImageView? = null
    var textView1: TextView? = null


    /**
     * Built when the activity is constructed, before any view exists. This works because the
     * lambda reads editText1 to editText3 only when a click happens.
     */
    private val resultat = View.OnClickListener {
        val rep1 = editText1!!.text.toString()
        val rep2 = editText2!!.text.toString()
        val rep3 = editText3!!.text.toString()

        // The button only ensures each field is non-empty. Text that is no Float, such as a lone
        // ".", gives no verdict.
        val result1 = rep1.toFloatOrNull() ?: return@OnClickListener
        val result2 = rep2.toFloatOrNull() ?: return@OnClickListener
        val result3 = rep3.toFloatOrNull() ?: return@OnClickListener

        // Converse of Pythagoras: the triangle is right-angled when AB² + BC² == AC²
        val somme = result1 * result1 + result2 * result2
        // AC is always the third field and the sides are never reordered: 5, 4, 3 gives 25 + 16 =
        // 41 against 9, so the other text and dessin appear.
        val somme0 = result3 * result3


        // Equal up to a millionth of AC², as Float rounding of decimals can differ in the last bit
        // (0.5, 1.2, 1.3). For example, 3, 4, 5 gives 9 + 16 = 25 against 25, so the right-angle
        // text and dessin1 are shown.
        if(abs(somme - somme0) <= 1e-6f * somme0) {
            textView1!!.text = resources.getString(R.string.triangleRectangle)
            imageView!!.setImageResource(R.drawable.dessin1)
        }
        else {
            textView1!!.text = resources.getString(R.string.NotTriangleRectangle)
            imageView!!.setImageResource(R.drawable.dessin)
        }

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the theme gives no action bar.
        supportActionBar!!.hide()
        setContentView(R.layout.activity_reciproque_pythagoras)

        editText1 = findViewById(R.id.editText_ab)
        editText2 = findViewById(R.id.editText_bc)
        editText3 = findViewById(R.id.editText_ac)
        button1 = findViewById(R.id.button_calcul)
        textView1 = findViewById(R.id.textView_calcul)
        imageView = findViewById(R.id.imageView_ab)

        button1!!.setOnClickListener(resultat)

        // Sets the starting state, since the watchers react only to later edits.
        if (editText1!!.text.isNotEmpty() && (editText2!!.text.isNotEmpty()) && (editText3!!.text.isNotEmpty()))
            button1!!.isEnabled = true
        else
            button1!!.isEnabled = false



        // The three watchers differ only in their field. For each edit Android calls
        // beforeTextChanged, onTextChanged and afterTextChanged in that order, so
        // afterTextChanged, which checks all three fields, decides the final state.
        editText1!!.addTextChangedListener(object : TextWatcher {

            // s is the text before the edit and covers only this field, so afterTextChanged always
            // overwrites this result.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            // Looks at this field alone. Typing into the first field while the others are empty
            // enables the button here, then afterTextChanged disables it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            override fun afterTextChanged(s: Editable) {
                // Example: AB and BC filled, AC empty gives false, so the button stays disabled.
                if (editText1!!.text.isNotEmpty() && (editText2!!.text.isNotEmpty()) && (editText3!!.text.isNotEmpty()))
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }



        })

        // Same watcher, for BC.
        editText2!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            override fun afterTextChanged(s: Editable) {
                if (editText1!!.text.isNotEmpty() && (editText2!!.text.isNotEmpty()) && (editText3!!.text.isNotEmpty()))
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }



        })

        // Same watcher, for AC; without it, clearing AC would leave the button enabled.
        editText3!!.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty())
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }

            override fun afterTextChanged(s: Editable) {
                if (editText1!!.text.isNotEmpty() && (editText2!!.text.isNotEmpty()) && (editText3!!.text.isNotEmpty()))
                    button1!!.isEnabled = true
                else
                    button1!!.isEnabled = false
            }



        })

    }




}
