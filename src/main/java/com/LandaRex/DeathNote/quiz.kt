/*
 * Shows a level-selection screen for a quiz and keeps the highest unlocked level as an integer in
 * the app's default shared preferences. When the screen is created, the stored level is read, and
 * that many level buttons are enabled and recolored. If the launching intent carries extras, the
 * level in the "mensaje" extra is shown in Partida. When that level is higher than the stored one,
 * the buttons are unlocked up to it and the new level is saved. Only after both steps are the
 * click listeners attached; each one opens the first screen of a level or the main menu.
 */
package com.LandaRex.DeathNote

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatActivity
import kotlinx.android.synthetic.main.activity_quiz.*

class quiz : AppCompatActivity() {
    // Preference key that holds the highest unlocked level. The read in onCreate and every write
    // in the second when use it, so if it is renamed, saved progress is no longer found and the
    // default of 1 applies.
    private val key = "My key"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)

        // Opened once and reused for the initial read and, through edit(), for saving a higher
        // level further down.
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The default of 1 means a first launch with nothing saved unlocks only btnlvl1.
        var valor= preferences.getInt(key,1)

        // Each branch enables buttons 1 through the stored level and gives them the nivelbtn
        // background and niveltxt text colors. A value outside 1..7 matches no branch, so this
        // code enables no button and the layout's own state stands.
        when(valor){
            1->{
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

            }



            // Example: a stored 2 enables btnlvl1 and btnlvl2, and btnlvl3 to btnlvl6 are left as
            // the layout defines them.
            2-> {
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl2.isEnabled = true
                btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

            }
            3-> {
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))


                btnlvl2.isEnabled = true
                btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl3.isEnabled = true
                btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

            }
            4-> {
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))


                btnlvl2.isEnabled = true
                btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl3.isEnabled = true
                btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl4.isEnabled = true
                btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

            }

            5-> {
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))


                btnlvl2.isEnabled = true
                btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl3.isEnabled = true
                btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl4.isEnabled = true
                btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl5.isEnabled = true
                btnlvl5.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl5.setTextColor(resources.getColor(R.color.niveltxt))

            }
            // There are only six level buttons, so a stored 7 unlocks the same set as 6. The 7
            // still matters when it is compared with an incoming level below.
            6,7-> {
                btnlvl1.isEnabled=true
                btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))


                btnlvl2.isEnabled = true
                btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl3.isEnabled = true
                btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl4.isEnabled = true
                btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl5.isEnabled = true
                btnlvl5.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl5.setTextColor(resources.getColor(R.color.niveltxt))

                btnlvl6.isEnabled = true
                btnlvl6.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                btnlvl6.setTextColor(resources.getColor(R.color.niveltxt))

            }

        }
        // Extras are null when the activity was started with a plain intent, so the progress step
        // below runs only when the caller attached data.
        val formulario= intent
        val datos = formulario.extras

        if (datos!=null)
        {
            // The level just reached arrives as text; unlock up to it and save it if it is new progress
            Partida.setText(datos.getString("mensaje"))
            // The level is read back from Partida's displayed text rather than from the extra, so
            // the value compared is exactly the one shown.
            val partidaComp = Partida.text.toString()
            // Callers must put decimal integer text under "mensaje". toInt throws
            // NumberFormatException on anything else, including the empty text Partida shows when
            // the extra is absent.
            val PartidaComparar= partidaComp.toInt()
            // Only progress beyond the stored level is saved, so replaying an earlier level never
            // lowers it. Example: with 3 stored and "2" incoming, this block is skipped and
            // buttons 1 to 3 stay as the first when set them.
            if(PartidaComparar>valor)
            {
                // A single editor collects the change. apply() updates the in-memory preferences
                // at once and writes to disk in the background, so the screen does not wait for
                // the write.
                var editar= preferences.edit()

                // Each branch re-enables buttons 1 through the smaller of the level and 6, then
                // stores the level. An incoming 1 or anything above 7 matches nothing, so no
                // button changes and nothing is saved.
                when(PartidaComparar)
                {
                    // Example: with 1 stored and "2" incoming, btnlvl1 and btnlvl2 are enabled and
                    // 2 is saved, so the next launch unlocks both from preferences alone.
                    2 -> {
                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))
                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))
                        editar.putInt(key,2)
                        editar.apply()
                    }
                    3 -> {

                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl3.isEnabled = true
                        btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))
                        // Removing and then putting in the same editor leaves the key holding 3
                        // after apply(). Case 2 skips the remove and ends in the same state.
                        editar.remove(key)
                        editar.putInt(key,3)
                        editar.apply()
                    }

                    4 -> {
                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl3.isEnabled = true
                        btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl4.isEnabled = true
                        btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))
                        editar.remove(key)
                        editar.putInt(key,4)
                        editar.apply()
                    }

                    5 -> {
                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl3.isEnabled = true
                        btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl4.isEnabled = true
                        btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl5.isEnabled = true
                        btnlvl5.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl5.setTextColor(resources.getColor(R.color.niveltxt))
                        editar.remove(key)
                        editar.putInt(key,5)
                        editar.apply()
                    }

                    6 -> {
                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl3.isEnabled = true
                        btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl4.isEnabled = true
                        btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl5.isEnabled = true
                        btnlvl5.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl5.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl6.isEnabled = true
                        btnlvl6.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl6.setTextColor(resources.getColor(R.color.niveltxt))
                        editar.remove(key)
                        editar.putInt(key,6)
                        editar.apply()
                    }

                    // Level 7 has no button of its own, so this branch unlocks the same six
                    // buttons as level 6; only the stored number differs.
                    7 -> {
                        btnlvl1.isEnabled = true
                        btnlvl1.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl1.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl2.isEnabled = true
                        btnlvl2.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl2.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl3.isEnabled = true
                        btnlvl3.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl3.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl4.isEnabled = true
                        btnlvl4.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl4.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl5.isEnabled = true
                        btnlvl5.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl5.setTextColor(resources.getColor(R.color.niveltxt))

                        btnlvl6.isEnabled = true
                        btnlvl6.setBackgroundColor(resources.getColor(R.color.nivelbtn))
                        btnlvl6.setTextColor(resources.getColor(R.color.niveltxt))

                        editar.remove(key)
                        editar.putInt(key,7)
                        editar.apply()
                    }


                }
            }

        }
        // Listeners are attached after both unlock steps. A button left disabled does not receive
        // clicks, so the listener on a locked level only fires once a later launch enables it.
        Botones()
    }
    // Maps each level button to the activity that starts that level, and btnmenuLvl to
    // MainActivity. Each click starts a new activity without finishing this one.
    fun Botones() {
        btnlvl1.setOnClickListener { startActivity(Intent(this,quizInicio::class.java)) }
        btnlvl2.setOnClickListener { startActivity(Intent(this,quizB1::class.java)) }
        btnlvl3.setOnClickListener { startActivity(Intent(this,QuizC1::class.java)) }
        btnlvl4.setOnClickListener { startActivity(Intent(this,quizD1::class.java)) }
        btnlvl5.setOnClickListener { startActivity(Intent(this,quizE1::class.java)) }
        btnlvl6.setOnClickListener { startActivity(Intent(this,quizF1::class.java)) }
        btnmenuLvl.setOnClickListener { startActivity(Intent(this,MainActivity::class.java)) }
    }
        // Going back opens MainActivity as a new activity instead of the default behavior. super
        // is not called, so this screen is not finished here and stays beneath it.
        override fun onBackPressed() {
            startActivity(Intent(this,MainActivity::class.java))
        }

}
