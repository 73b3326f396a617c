/*
 * Shows a configuration text and two images leading to ThalesActivity1. Tapping an image starts
 * that activity with the "image" extra set to "a" for the first image or "b" for the second.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ThalesActivity : AppCompatActivity() {

    private var image1: ImageView? = null
    private var image2: ImageView? = null
    private var textView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_thales)

        textView = findViewById(R.id.textView_ab)
        textView!!.text = resources.getString(R.string.configuration)

        // Each image is bound just before its listener is set, since setOnClickListener goes
        // through !! on the bound field.
        image1 = findViewById(R.id.imageView1)
        image1!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@ThalesActivity, ThalesActivity1::class.java)
                intent.putExtra("image", "a")
                startActivity(intent)
            }
        })

        image2 = findViewById(R.id.imageView2)
        // Same launch as image1 but with "b", so only the extra tells the two taps apart.
        image2!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@ThalesActivity, ThalesActivity1::class.java)
                intent.putExtra("image", "b")
                startActivity(intent)
            }
        })




    }
}
