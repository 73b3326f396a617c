/*
 * Shows a screen with three radio buttons, AB, AC and BC, each of which opens AbActivity with a
 * "topic" extra naming that side. The listeners are created as fields before onCreate runs. They
 * are attached only in onCreate, after the buttons are looked up, so the !! on the button fields
 * holds whenever a listener fires. After launching AbActivity, each listener unchecks its own
 * button, so no choice stays selected on this screen.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

class PythagorasActivity : AppCompatActivity() {
    private var radiogroup: RadioGroup? = null
    private var radioAB: RadioButton? = null
    private var radioAC: RadioButton? = null
    private var radioBC: RadioButton? = null

    var radio_AB_activity: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(this@PythagorasActivity,
                    AbActivity::class.java)
            // All three buttons open the same AbActivity, so this extra is the only thing that
            // tells it which side was chosen.
            intent.putExtra("topic", "AB")
            startActivity(intent)
            radioAB!!.isChecked = false
        }
    }

    var radio_AC_activity: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(this@PythagorasActivity,
                    AbActivity::class.java)
            intent.putExtra("topic", "AC")
            startActivity(intent)
            radioAC!!.isChecked = false
        }
    }

    var radio_BC_activity: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val intent = Intent(this@PythagorasActivity,
                    AbActivity::class.java)
            intent.putExtra("topic", "BC")
            startActivity(intent)
            radioBC!!.isChecked = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the theme provides no support action bar.
        supportActionBar!!.hide()
        setContentView(R.layout.activity_pythagoras)

        radiogroup = findViewById<RadioGroup>(R.id.radiogroup)
        radioAB = findViewById<RadioButton>(R.id.radioAB)
        radioAC = findViewById<RadioButton>(R.id.radioAC)
        radioBC = findViewById<RadioButton>(R.id.radioBC)

        // Attaching the listeners only after the findViewById calls ensures the button fields are
        // set before any click can run.
        radioAB!!.setOnClickListener(radio_AB_activity)
        radioAC!!.setOnClickListener(radio_AC_activity)
        radioBC!!.setOnClickListener(radio_BC_activity)

    }
}
