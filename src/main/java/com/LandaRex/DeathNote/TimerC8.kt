package com.LandaRex.DeathNote

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView

// Shows the remaining seconds and opens the fail screen when time runs out
class TimerC8(private val activity: quizC8, private val intentF: Intent, millisInFuture: Long, countDownInterval: Long):
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val C8t = activity.findViewById<TextView>(R.id.C8t)
        C8t.text = "" + millisUntilFinished / 1000
    }

    override fun onFinish() {
        activity.startActivity(intentF)
    }
}
