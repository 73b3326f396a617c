package pythagoras.pythagoras17

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.webkit.WebView

class MainActivity : AppCompatActivity() {

    private var webview: WebView? = null
    private var TIME_OUT:Long = 4000
    private val handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        supportActionBar!!.hide()
        window.statusBarColor = resources.getColor(R.color.white)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_main)
            webview = findViewById(R.id.webView_main)
            webview!!.loadUrl("file:///android_asset/logo.html")
        // After TIME_OUT (4000 ms, i.e. 4 s) the menu opens. finish() keeps Back from returning to
        // this screen; leaving it sooner with Back cancels the menu in onDestroy.
        handler.postDelayed( object: Runnable
        {
            override fun run() {
                val i = Intent(this@MainActivity, MenuActivity::class.java)
                startActivity(i)
                finish()
            }

        }, TIME_OUT)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
