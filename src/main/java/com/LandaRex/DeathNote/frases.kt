/*
 * Shows a screen of twenty image buttons and a banner ad, where each button opens its own phrase
 * screen and a menu button returns to MainActivity. All setup happens once in onCreate: inflate
 * the layout, start the Mobile Ads SDK, request an ad, then build one Intent per target and attach
 * a click listener to each button. Button Bn always opens activity fraseN, so B7 opens frase7.
 * Pressing back also goes to MainActivity rather than leaving normally.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class frases : AppCompatActivity() {


    /**
     * Set only in onCreate, so reading it before setContentView and findViewById have run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView : AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frases)


        // The completion callback is empty and loadAd below does not wait for it, so the ad
        // request is sent whether or not initialization has finished.
        MobileAds.initialize(this) {}

        // adView23 must exist in activity_frases; otherwise findViewById returns null and the
        // loadAd call below fails.
        mAdView = findViewById(R.id.adView23)
        val adRequest = AdRequest.Builder().build()

        mAdView.loadAd(adRequest)

        // Each Intent is built once per onCreate and reused by every click of its button, so
        // repeated taps start the same target again.
        val intent = Intent(this, MainActivity::class.java)

        val intent1 = Intent(this, frase1::class.java)
        val intent2 = Intent(this, frase2::class.java)
        val intent3 = Intent(this, frase3::class.java)
        val intent4 = Intent(this, frase4::class.java)
        val intent5 = Intent(this, frase5::class.java)
        val intent6 = Intent(this, frase6::class.java)
        val intent7 = Intent(this, frase7::class.java)
        val intent8 = Intent(this, frase8::class.java)
        val intent9 = Intent(this, frase9::class.java)
        val intent10 = Intent(this, frase10::class.java)
        val intent11 = Intent(this, frase11::class.java)
        val intent12 = Intent(this, frase12::class.java)
        val intent13 = Intent(this, frase13::class.java)
        val intent14 = Intent(this, frase14::class.java)
        val intent15 = Intent(this, frase15::class.java)
        val intent16 = Intent(this, frase16::class.java)
        val intent17 = Intent(this, frase17::class.java)
        val intent18 = Intent(this, frase18::class.java)
        val intent19 = Intent(this, frase19::class.java)
        val intent20 = Intent(this, frase20::class.java)

        // Like every button lookup here, this throws a NullPointerException when the listener is
        // set if the id is missing from activity_frases.
        val menu5 = findViewById<ImageView>(R.id.btnmenu5)

        menu5.setOnClickListener {
            startActivity(intent)
        }

        // Each of B1 to B20 follows the same pattern. Adding a phrase needs a matching ImageView
        // id in the layout, a new activity class declared in the manifest, an Intent and a
        // listener.
        val B1 = findViewById<ImageView>(R.id.B1)

        B1.setOnClickListener {
            startActivity(intent1)
        }

        val B2 = findViewById<ImageView>(R.id.B2)

        B2.setOnClickListener {
            startActivity(intent2)
        }

        val B3 = findViewById<ImageView>(R.id.B3)

        B3.setOnClickListener {
            startActivity(intent3)
        }

        val B4 = findViewById<ImageView>(R.id.B4)

        B4.setOnClickListener {
            startActivity(intent4)
        }

        val B5 = findViewById<ImageView>(R.id.B5)

        B5.setOnClickListener {
            startActivity(intent5)
        }

        val B6 = findViewById<ImageView>(R.id.B6)

        B6.setOnClickListener {
            startActivity(intent6)
        }

        val B7 = findViewById<ImageView>(R.id.B7)

        B7.setOnClickListener {
            startActivity(intent7)
        }

        val B8 = findViewById<ImageView>(R.id.B8)

        B8.setOnClickListener {
            startActivity(intent8)
        }

        val B9 = findViewById<ImageView>(R.id.B9)

        B9.setOnClickListener {
            startActivity(intent9)
        }

        val B10 = findViewById<ImageView>(R.id.B10)

        B10.setOnClickListener {
            startActivity(intent10)
        }

        val B11 = findViewById<ImageView>(R.id.B11)

        B11.setOnClickListener {
            startActivity(intent11)
        }

        val B12 = findViewById<ImageView>(R.id.B12)

        B12.setOnClickListener {
            startActivity(intent12)
        }

        val B13 = findViewById<ImageView>(R.id.B13)

        B13.setOnClickListener {
            startActivity(intent13)
        }

        val B14 = findViewById<ImageView>(R.id.B14)

        B14.setOnClickListener {
            startActivity(intent14)
        }

        val B15 = findViewById<ImageView>(R.id.B15)

        B15.setOnClickListener {
            startActivity(intent15)
        }

        val B16 = findViewById<ImageView>(R.id.B16)

        B16.setOnClickListener {
            startActivity(intent16)
        }

        val B17 = findViewById<ImageView>(R.id.B17)

        B17.setOnClickListener {
            startActivity(intent17)
        }

        val B18 = findViewById<ImageView>(R.id.B18)

        B18.setOnClickListener {
            startActivity(intent18)
        }

        val B19 = findViewById<ImageView>(R.id.B19)

        B19.setOnClickListener {
            startActivity(intent19)
        }

        val B20 = findViewById<ImageView>(R.id.B20)

        B20.setOnClickListener {
            startActivity(intent20)
        }

    }

    // Back opens the main menu instead of finishing this screen
    override fun onBackPressed() {
        // Because super.onBackPressed is not called, this screen is never finished by back and
        // stays below the started MainActivity.
        startActivity(Intent(this, MainActivity::class.java))

    }


}
