/*
 * Acts as a hub screen that shows a banner ad and wires one image and fifteen buttons to other
 * activities, one target each. onCreate inflates activity_death1, starts the ads SDK and loads an
 * ad into adViewD0. It then builds every Intent up front and attaches click listeners that launch
 * them. Back is redirected to MainActivity instead of the default behaviour.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.Death12
import com.Death13
import com.Death14
import com.Death15
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

class Death1 : AppCompatActivity() {

    /**
     * Assigned in onCreate after the layout is inflated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_death1)

        // The empty callback ignores the initialization result, and the ad load below is issued
        // right away without waiting for it.
        MobileAds.initialize(this) {}

        mAdView = findViewById(R.id.adViewD0)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)


        // Each Intent is created once here and captured by a listener below, so repeated taps
        // reuse the same Intent object.
        val menu = Intent(this, MainActivity::class.java)
        val death2 = Intent(this, death2::class.java)
        val death3 = Intent(this, death3::class.java)
        val death4 = Intent(this, death4::class.java)
        val death5 = Intent(this, death5::class.java)
        val death6 = Intent(this, death6::class.java)
        val death7 = Intent(this, death7::class.java)
        val death8 = Intent(this, death8::class.java)
        val death9 = Intent(this, death9::class.java)
        val death10 = Intent(this, death10::class.java)
        val death11 = Intent(this, Death11::class.java)
        val death12 = Intent(this, Death12::class.java)
        val death13 = Intent(this, Death13::class.java)
        val death14 = Intent(this, Death14::class.java)
        val death15 = Intent(this, Death15::class.java)
        val death16 = Intent(this, Death16::class.java)


        // The button-to-target mapping does not follow numeric order: button9 opens death2,
        // button8 opens death3, and so on down to button, which opens Death16. Check the ids
        // against the layout before reordering.
        val btnmenu = findViewById<ImageView>(R.id.btnmenu)
        btnmenu.setOnClickListener {
            // Starts MainActivity on top of this one without finishing it, so the hub stays on the
            // back stack.
            startActivity(menu)
        }
        val button9 = findViewById<Button>(R.id.button9)
        button9.setOnClickListener {
            startActivity(death2)
        }
        val button8 = findViewById<Button>(R.id.button8)
        button8.setOnClickListener {

            startActivity(death3)
        }
        val button7 = findViewById<Button>(R.id.button7)
        button7.setOnClickListener {

            startActivity(death4)
        }
        val button10 = findViewById<Button>(R.id.button10)
        button10.setOnClickListener {

            startActivity(death5)
        }
        val button11 = findViewById<Button>(R.id.button11)
        button11.setOnClickListener {

            startActivity(death6)
        }
        val button20 = findViewById<Button>(R.id.button20)
        button20.setOnClickListener {

            startActivity(death7)
        }

        val button16 = findViewById<Button>(R.id.button16)
        button16.setOnClickListener {

            startActivity(death8)
        }
        val button19 = findViewById<Button>(R.id.button19)
        button19.setOnClickListener {

            startActivity(death9)
        }
        val button18 = findViewById<Button>(R.id.button18)
        button18.setOnClickListener {

            startActivity(death10)
        }
        val button17 = findViewById<Button>(R.id.button17)
        button17.setOnClickListener {

            startActivity(death11)
        }
        val button5 = findViewById<Button>(R.id.button5)
        button5.setOnClickListener {

            startActivity(death12)
        }
        val button4 = findViewById<Button>(R.id.button4)
        button4.setOnClickListener {

            startActivity(death13)
        }
        val button3 = findViewById<Button>(R.id.button3)
        button3.setOnClickListener {

            startActivity(death14)
        }
        val button2 = findViewById<Button>(R.id.button2)
        button2.setOnClickListener {

            startActivity(death15)
        }
        // The unnumbered id is the last entry and opens the sixteenth screen.
        val button = findViewById<Button>(R.id.button)
        button.setOnClickListener {

            startActivity(death16)
        }
    }

    /**
     * Skips super.onBackPressed, so Back does not finish this screen. It starts MainActivity the
     * same way the menu image does.
     */
    override fun onBackPressed() {
        val menu = Intent(this, MainActivity::class.java)
        startActivity(menu)
    }
}
