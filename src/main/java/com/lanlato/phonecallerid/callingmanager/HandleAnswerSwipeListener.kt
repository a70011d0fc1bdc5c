/*
 * Turns horizontal swipes on the call screen's handle image into call actions: a right swipe
 * answers the selected call, a left swipe hangs it up and stops the activity's timer, and vertical
 * swipes do nothing.
 */
package com.lanlato.phonecallerid.callingmanager

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

class HandleAnswerSwipeListener(
    private val activity: CallMainActivity,
    private val innerHolder: ImageView
) : OnSwipeTouchListener(activity) {

    override fun onSwipeRight() {
        // Slides the handle 290 pixels right over 300 ms; fillAfter false makes it snap back
        // afterwards.
        val anim: Animation = TranslateAnimation(0F, 290F, 0F, 0F)
        anim.duration = 300
        anim.fillAfter = false
        innerHolder.startAnimation(anim)
        // This checks only that the list is non-empty, so numberOfCall must be a valid index.
        if (CallListHelper.callList.size > 0) {
            CallManager.answerCall(CallListHelper.callList[activity.numberOfCall])
        }
    }

    override fun onSwipeLeft() {
        val anim: Animation = TranslateAnimation(0F, -290F, 0F, 0F)
        anim.duration = 300
        anim.fillAfter = false
        innerHolder.startAnimation(anim)
        if (CallListHelper.callList.size > 0) {
            CallManager.hangUpCall(CallListHelper.callList[activity.numberOfCall])
        }
        // The timer stops even when the list is empty.
        activity.stopTimer()
    }

    override fun onSwipeBottom() {

    }

    override fun onSwipeTop() {

    }

}
