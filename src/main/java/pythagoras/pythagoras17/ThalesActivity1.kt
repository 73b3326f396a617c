/*
 * Shows one of two Thales-theorem figures and makes its six segment labels tappable. onCreate
 * reads the "image" extra into picture and uses it to pick the drawable and the label strings.
 * Each label's listener starts ThalesActivityAB with a "longueur" extra naming the field's segment
 * and an "ima" extra repeating the figure code. picture is the only state the listeners share with
 * onCreate, and they read it only when tapped.
 */
package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class ThalesActivity1 : AppCompatActivity() {
    /**
     * Holds the figure code from the launching intent; it is a field because the click listeners
     * read it after onCreate returns, and it stays null when no "image" extra was sent.
     */
    var picture:String? = null
    private var image:ImageView? = null
    private var text_AB:TextView? = null
    private var text_AC: TextView? = null
    private var text_AE: TextView? = null
    private var text_AD: TextView? = null
    private var text_BE: TextView? = null
    private var text_CD: TextView? = null
    private var hypothesis: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar!!.hide()
        setContentView(R.layout.activity_thales1)
        // Each view must be bound here before the !! accesses below; a layout lacking one of these
        // ids leaves that field null, and its first !! then throws NullPointerException.
        text_AB = findViewById(R.id.textView_AB)
        text_AC = findViewById(R.id.textView_AC)
        text_AE = findViewById(R.id.textView_AE)
        text_AD = findViewById(R.id.textView_AD)
        text_BE = findViewById(R.id.textView_BE)
        text_CD = findViewById(R.id.textView_CD)
        hypothesis = findViewById(R.id.textView_hypothese)
        image = findViewById(R.id.imageView1)
        // The hypothesis text is the same for both figures, so it is set before the branch.
        hypothesis!!.text = resources.getString(R.string.hypothesis)
        picture = intent.getStringExtra("image")
        // "a" and "b" select the figure and the matching segment labels
        if(picture == "a"){
            val res = resources.getDrawable(R.drawable.thales)
            image!!.setImageDrawable(res)
            text_AB!!.text = resources.getString(R.string.ab1)
            text_AC!!.text = resources.getString(R.string.ac1)
            text_AE!!.text = resources.getString(R.string.ae1)
            text_AD!!.text = resources.getString(R.string.ad1)
            text_BE!!.text = resources.getString(R.string.be1)
            text_CD!!.text = resources.getString(R.string.cd1)
        }
        else if(picture == "b"){
            val res = resources.getDrawable(R.drawable.thales1)
            image!!.setImageDrawable(res)
            text_AB!!.text = resources.getString(R.string.ab1)
            text_AC!!.text = resources.getString(R.string.ac1)
            text_AE!!.text = resources.getString(R.string.bc1)
            text_AD!!.text = resources.getString(R.string.de1)
            text_BE!!.text = resources.getString(R.string.ce1)
            text_CD!!.text = resources.getString(R.string.cd1)
        }
        // Any figure code other than "a" or "b" skips both branches, so the image and labels keep
        // what the layout defines. The six listeners build the same intent and differ only in the
        // "longueur" value, e.g. tapping text_AC in figure b sends longueur="AC" and ima="b".
        text_AB!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","AB")
                // Only "a" or "b" is forwarded; for any other value, including null, "ima" is left
                // off the intent entirely.
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })
        text_AC!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","AC")
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })
        text_AE!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","AE")
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })
        text_AD!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","AD")
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })
        // The text_BE label shows ce1 in figure b, yet this listener still sends "BE", since the
        // value follows the field, not the displayed string.
        text_BE!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","BE")
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })
        // CD shows cd1 in both figures, so here the displayed label and the sent value agree in
        // either case.
        text_CD!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                val intent = Intent(this@ThalesActivity1,ThalesActivityAB::class.java)
                intent.putExtra("longueur","CD")
                if(picture == "a"){
                    intent.putExtra("ima","a")
                }
                else{
                    if(picture == "b"){
                        intent.putExtra("ima","b")
                    }
                }
                startActivity(intent)
            }
        })

    }
}
