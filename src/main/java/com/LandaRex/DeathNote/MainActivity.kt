/*
 * Shows the main menu. On creation it reads a saved integer from the default shared preferences to
 * decide how many of three medal images to enable and switch to their earned drawables, then wires
 * six image buttons. Five buttons play a click sound and open another screen, and the sixth closes
 * the app's task. The medal state is read only in onCreate, so a changed value shows only when the
 * activity is created again.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdView

class MainActivity : AppCompatActivity() {
    lateinit var mAdView: AdView
    // 1. Creamos un objeto constante, que lo llamaremos "key"
    // Este objeto sera el nombre que identifique nuestra informacion
    private val key="My key"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
// 2. Cargamos la informacion en pantalla

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)

        // Si no hay informacion guardada, se usa 1 como default
        val name = sharedPreferences.getInt(key, 1)
        // Medals are cumulative: 3 or 4 earns medal one, 5 or 6 adds medal two, and 7 adds medal
        // three. The default 1, a 2, or any value outside 3 to 7 matches no case, so the medals
        // stay as the layout defines them.
        when(name){
            3,4 -> {
                findViewById<ImageView>(R.id.medalla1).setEnabled(true)
                findViewById<ImageView>(R.id.medalla1).setImageResource(R.drawable.m1)
            }
            5,6 -> {
                findViewById<ImageView>(R.id.medalla1).setEnabled(true)
                findViewById<ImageView>(R.id.medalla1).setImageResource(R.drawable.m1)
                findViewById<ImageView>(R.id.medalla2).setEnabled(true)
                findViewById<ImageView>(R.id.medalla2).setImageResource(R.drawable.m2)
            }
            7 -> {
                findViewById<ImageView>(R.id.medalla1).setEnabled(true)
                findViewById<ImageView>(R.id.medalla1).setImageResource(R.drawable.m1)
                findViewById<ImageView>(R.id.medalla2).setEnabled(true)
                findViewById<ImageView>(R.id.medalla2).setImageResource(R.drawable.m2)
                findViewById<ImageView>(R.id.medalla3).setEnabled(true)
                findViewById<ImageView>(R.id.medalla3).setImageResource(R.drawable.m3)
            }
        }

        menu()

    }
    /**
     * Left empty so the system back action does nothing here; the exit image is the way out.
     */
    override fun onBackPressed() {
    }
    fun menu(){
        // Each Intent is built once and captured by its listener, so every click reuses the same
        // Intent object.
        val btn3 = Intent(this, opening::class.java)
        val btn2 = Intent(this, frases::class.java)
        val btn4 = Intent(this, quiz::class.java)
        val btn5 = Intent(this, Death1::class.java)
        val btn6 = Intent(this, delda::class.java)

        findViewById<ImageView>(R.id.menu1).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // Each click gets its own MediaPlayer, which releases itself when the sound ends,
                // so repeated clicks don't keep players alive.
                MediaPlayer.create(this@MainActivity,R.raw.click).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btn3)
            }
        })

        findViewById<ImageView>(R.id.menu3).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                MediaPlayer.create(this@MainActivity,R.raw.click).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btn2)
            }

        })
        findViewById<ImageView>(R.id.exit).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {

                // Finishes this activity and every activity below it in the same task, without a
                // click sound.
                finishAffinity()
            }
        })
        findViewById<ImageView>(R.id.menu4).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                MediaPlayer.create(this@MainActivity,R.raw.click).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btn4)
            }
        })
        findViewById<ImageView>(R.id.btnDelda).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                MediaPlayer.create(this@MainActivity,R.raw.click).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btn5)
            }
        })
        findViewById<ImageView>(R.id.btninfo).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                MediaPlayer.create(this@MainActivity,R.raw.click).apply { setOnCompletionListener { it.release() } }.start()
                startActivity(btn6)
            }
        })
    }

}
