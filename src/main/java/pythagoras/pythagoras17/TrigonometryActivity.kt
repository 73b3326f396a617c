/*
 * Shows a menu of five radio buttons, each naming a side or angle of a triangle, and opens
 * Trigonometry1Activity for the one tapped. onCreate inflates the layout, looks up the buttons and
 * gives each its own click listener. Each listener puts its label into the "topic1" extra, starts
 * the activity and then unchecks its own button.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class TrigonometryActivity : AppCompatActivity() {

    /**
     * The button fields stay null until onCreate fills them. The listeners dereference them with
     * !!, which works because clicks can only arrive after the layout is set.
     */
    private var radiogroup: RadioGroup? = null
    private var radioAB: RadioButton? = null
    private var radioβ: RadioButton? = null
    private var radioα: RadioButton? = null
    private var radioBC: RadioButton? = null
    private var radioAC: RadioButton? = null

    /**
     * Built when the activity object is constructed, before the buttons exist, so it reads radioAB
     * only at click time.
     */
    var radio_AB_activity: View.OnClickListener = object : View.OnClickListener    { // Opens AB
        override fun onClick(v: View)  {
            val intent = Intent(this@TrigonometryActivity, Trigonometry1Activity::class.java)
            intent.putExtra("topic1", "AB")
            startActivity(intent)
            // Unchecking after the new activity starts leaves no button selected, so the menu
            // shows a clear choice when the user returns.
            radioAB!!.isChecked = false
        }
    }
    var radio_AC_activity: View.OnClickListener = object : View.OnClickListener    { // Opens AC
        override fun onClick(v: View)  {
            val intent = Intent(this@TrigonometryActivity, Trigonometry1Activity::class.java)
            intent.putExtra("topic1", "AC")
            startActivity(intent)
            radioAC!!.isChecked = false
        }
    }
    var radio_BC_activity: View.OnClickListener = object : View.OnClickListener    { // Opens BC
        override fun onClick(v: View)  {
            val intent = Intent(this@TrigonometryActivity, Trigonometry1Activity::class.java)
            intent.putExtra("topic1", "BC")
            startActivity(intent)
            radioBC!!.isChecked = false
        }
    }
    /**
     * The topic1 value is the Greek character itself, not a spelled-out name.
     */
    var radio_α_activity: View.OnClickListener = object : View.OnClickListener    { // Opens α
        override fun onClick(v: View)  {
            val intent = Intent(this@TrigonometryActivity, Trigonometry1Activity::class.java)
            intent.putExtra("topic1", "α")
            startActivity(intent)
            radioα!!.isChecked = false
        }
    }
    var radio_β_activity: View.OnClickListener = object : View.OnClickListener    { // Opens β
        override fun onClick(v: View)  {
            val intent = Intent(this@TrigonometryActivity, Trigonometry1Activity::class.java)
            intent.putExtra("topic1", "β")
            startActivity(intent)
            radioβ!!.isChecked = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the theme supplies no support action bar.
        supportActionBar!!.hide()
        // Must run before the findViewById calls below, which search this layout; if those calls
        // ran first they would return null and the !! calls would throw.
        setContentView(R.layout.activity_trigonometry)

        radiogroup = findViewById(R.id.radiogroup)
        radioAB = findViewById(R.id.radioAB)
        radioAC = findViewById(R.id.radioAC)
        radioBC = findViewById(R.id.radioBC)
        radioα = findViewById(R.id.radioα)
        radioβ = findViewById(R.id.radioβ)

        // Each button gets the listener that sends its own label, attached only after all five
        // lookups.
        radioAB!!.setOnClickListener(radio_AB_activity)
        radioAC!!.setOnClickListener(radio_AC_activity)
        radioBC!!.setOnClickListener(radio_BC_activity)
        radioα!!.setOnClickListener(radio_α_activity)
        radioβ!!.setOnClickListener(radio_β_activity)

    }



}
