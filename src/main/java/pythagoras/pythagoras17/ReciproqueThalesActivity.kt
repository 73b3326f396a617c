/*
 * Shows a configuration text and two images, each of which opens ReciproqueThales1Activity when
 * tapped. The two launches differ only in the "image" extra, "a" for the first image and "b" for
 * the second, which tells the next screen which image was tapped.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ReciproqueThalesActivity : AppCompatActivity() {

    /**
     * Bound in onCreate and used with !!, so a missing id in the layout throws there.
     */
    private var textView: TextView? = null
    private var image1: ImageView? = null
    private var image2: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_reciproque_thales)

        image1 = findViewById(R.id.imageView1)
        image2 = findViewById(R.id.imageView2)
        textView = findViewById(R.id.textView_ab)

        textView!!.text = resources.getString(R.string.configuration)

        // Each tap starts a new ReciproqueThales1Activity on top of this one, and this screen
        // stays on the back stack.
        image1!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@ReciproqueThalesActivity, ReciproqueThales1Activity::class.java)
                intent.putExtra("image", "a")
                startActivity(intent)
            }
        })

        image2!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@ReciproqueThalesActivity, ReciproqueThales1Activity::class.java)
                intent.putExtra("image", "b")
                startActivity(intent)
            }
        })


    }



}
