package com.LandaRex.DeathNote

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView

// Shows the remaining seconds and opens the fail screen when time runs out
class TimerC7(private val activity: quizC7, private val intentF: Intent, millisInFuture: Long, countDownInterval: Long):
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val C7t = activity.findViewById<TextView>(R.id.C7t)
        C7t.text = "" + millisUntilFinished / 1000
    }

    override fun onFinish() {
        activity.startActivity(intentF)
    }
}
