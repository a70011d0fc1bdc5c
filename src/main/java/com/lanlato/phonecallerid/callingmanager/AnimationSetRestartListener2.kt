/*
 * Restarts the given AnimatorSet each time an animation this listener watches ends, replaying it
 * immediately.
 */
package com.lanlato.phonecallerid.callingmanager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

class AnimationSetRestartListener2(private val set: AnimatorSet) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        set.start()
    }
}
