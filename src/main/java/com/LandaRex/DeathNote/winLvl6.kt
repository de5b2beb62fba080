/*
 * Shows the activity_win_lvl6 layout, whose btnSig6 opens quiz right away with "mensaje" set to
 * "7", with no ad and no delay.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_win_lvl6.*

class winLvl6 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_win_lvl6)


        Botones()
    }

    fun Botones(){

        val intent = Intent(this, quiz::class.java)
        btnSig6.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val b = Bundle()
                b.putString("mensaje", "7")

                // The Intent is shared across clicks; putExtras writes the same "7" under
                // "mensaje" each time.
                intent.putExtras(b)
                startActivity(intent)

            }
        })
    }

    // Back is swallowed because super is not called.
    override fun onBackPressed() {

    }
}
