/*
 * Configures a selection screen from the "topic1" extra and turns the user's choice into a
 * "topic2" code that it passes to TrigonometryABActivity. onCreate reads the case into name,
 * inflates the layout and looks up the views. It then relabels or hides radio buttons so that one
 * layout serves five cases: "AB", "AC", "BC", "α" and "β". The click listener later reads name and
 * the checked states together. Side cases yield codes 1 to 12 from an angle-and-side pair, and
 * angle cases yield 13 to 18 from a single choice.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

class Trigonometry1Activity : AppCompatActivity() {

    /**
     * Set once in onCreate from the launching intent and read again on each click. Any value other
     * than the five handled cases leaves the layout's default labels and makes the button do
     * nothing.
     */
    var name: String? = null  // Différents cas trigonométriques

    // Initialisation des composants graphiques
    private var radiogroup_angle: RadioGroup? = null
    /**
     * These stay null until onCreate runs, and every later access uses !!, so they must not be
     * touched before setContentView and the lookups below.
     */
    private var radio_α: RadioButton? = null
    private var radio_β: RadioButton? = null
    private var radio_αβ: RadioButton? = null
    private var radiogroup_longueur: RadioGroup? = null
    /**
     * In side cases these two show the two sides other than the one in name. Which side "ac" or
     * "bc" displays therefore depends on the case, not on the field name.
     */
    private var radio_ac: RadioButton? = null
    private var radio_bc: RadioButton? = null
    private var text: TextView? = null
    private var button: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! assumes the activity's theme provides a support action bar; without one, this
        // line throws before the layout is set.
        supportActionBar!!.hide()  // Masquer la barre d'action

        // Must come before the findViewById calls, which only find views in the inflated content.
        setContentView(R.layout.activity_trigonometry1)

        // May be null if the extra is absent, in which case no branch below or in the listener
        // matches.
        name = intent.getStringExtra("topic1")

        radiogroup_angle = findViewById(R.id.radiogroup_angle)
        radio_α = findViewById(R.id.radio_α)
        radio_β = findViewById(R.id.radio_β)
        radio_αβ = findViewById(R.id.radio_αβ)
        radiogroup_longueur = findViewById(R.id.radiogroup_longueur)
        radio_ac = findViewById(R.id.radio_ac)
        radio_bc = findViewById(R.id.radio_bc)
        text = findViewById(R.id.textView10)
        button = findViewById(R.id.button_trigo)

        // Valeurs des boutons en fonction du cas
        if (name == "AB") {
            // Side cases keep α and β as the angle choices and relabel the two side buttons.
            // radio_αβ is removed with GONE so it takes no space.
            radio_α!!.text = resources.getString(R.string.α)
            radio_β!!.text = resources.getString(R.string.β)
            radio_ac!!.text = resources.getString(R.string.ac1)
            radio_bc!!.text = resources.getString(R.string.bc1)
            radio_αβ!!.visibility = View.GONE
        } else if (name == "AC") {
            radio_α!!.text = resources.getString(R.string.α)
            radio_β!!.text = resources.getString(R.string.β)
            // For the AC case, the "ac" slot shows AB instead, so the remaining sides AB and BC
            // are offered.
            radio_ac!!.text = resources.getString(R.string.ab1)
            radio_bc!!.text = resources.getString(R.string.bc1)
            radio_αβ!!.visibility = View.GONE
        } else if (name == "BC") {
            radio_α!!.text = resources.getString(R.string.α)
            radio_β!!.text = resources.getString(R.string.β)
            radio_ac!!.text = resources.getString(R.string.ab1)
            radio_bc!!.text = resources.getString(R.string.ac1)
            radio_αβ!!.visibility = View.GONE
        } else if (name == "α") {
            // Angle cases reuse the three angle buttons to offer side pairs. The side buttons and
            // the label are hidden with INVISIBLE, which keeps their space in the layout.
            radio_α!!.text = resources.getString(R.string.ab_ac)
            radio_β!!.text = resources.getString(R.string.ab_bc)
            radio_αβ!!.text = resources.getString(R.string.ac_bc)
            radio_ac!!.visibility = View.INVISIBLE
            radio_bc!!.visibility = View.INVISIBLE
            text!!.visibility = View.INVISIBLE
        } else if (name == "β") {
            radio_α!!.text = resources.getString(R.string.ab_ac)
            radio_β!!.text = resources.getString(R.string.ab_bc)
            radio_αβ!!.text = resources.getString(R.string.ac_bc)
            radio_ac!!.visibility = View.INVISIBLE
            radio_bc!!.visibility = View.INVISIBLE
            text!!.visibility = View.INVISIBLE
        }

        // Attached only after the views are found, so the listener's !! accesses see initialized
        // fields.
        button!!.setOnClickListener(button_trigonometry)
    }

    /*
    * Bouton de validation
    */
    var button_trigonometry = View.OnClickListener {
        // Each case has its own block of codes: AB gives 1 to 4, AC gives 5 to 8, BC gives 9 to
        // 12, α gives 13 to 15 and β gives 16 to 18. Codes are put as strings, and if no matching
        // selection is checked, the click is ignored. Example: name "AC" with α and the
        // bc-labelled button checked gives "6".
        if (name == "AB") { // On renvoie vers les différentes valeurs en fonction du cas
            // An angle and a side must both be checked. Pairs are tested in this order, and the
            // first match sets the code from 1 to 4.
            if (radio_α!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "1")
                startActivity(intent)
            } else if (radio_α!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "2")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "3")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "4")
                startActivity(intent)
            }
        } else if (name == "AC") {
            if (radio_α!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "5")
                startActivity(intent)
            } else if (radio_α!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "6")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "7")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "8")
                startActivity(intent)
            }
        } else if (name == "BC") {
            if (radio_α!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "9")
                startActivity(intent)
            } else if (radio_α!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "10")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_ac!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "11")
                startActivity(intent)
            } else if (radio_β!!.isChecked && radio_bc!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "12")
                startActivity(intent)
            }
        } else if (name == "α") {
            // Only one button is needed here because the side buttons are invisible. radio_αβ is
            // tested last, so its code 15 is used only if neither of the others is checked.
            if (radio_α!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "13")
                startActivity(intent)
            } else if (radio_β!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "14")
                startActivity(intent)
            } else if (radio_αβ!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "15")
                startActivity(intent)
            }
        } else if (name == "β") {
            // Same three-way choice as the α case, but using codes 16 to 18 so the next activity
            // can tell the two angle cases apart.
            if (radio_α!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "16")
                startActivity(intent)
            } else if (radio_β!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "17")
                startActivity(intent)
            } else if (radio_αβ!!.isChecked) {
                val intent = Intent(this@Trigonometry1Activity, TrigonometryABActivity::class.java)
                intent.putExtra("topic2", "18")
                startActivity(intent)
            }
        }
    }
}
