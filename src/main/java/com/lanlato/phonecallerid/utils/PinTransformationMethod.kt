/*
 * Masks the text shown in a view by giving the view a character sequence that keeps the source's
 * length but returns a bullet at every index; focus changes do nothing.
 */
package com.lanlato.phonecallerid.utils

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View

class PinTransformationMethod : TransformationMethod {
    private val BULLET = '\u2022'
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return PasswordCharSequence(source)
    }

    override fun onFocusChanged(view: View, sourceText: CharSequence, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {}
    /**
     * Wraps the source without copying it, and subSequence wraps the matching slice, so any
     * substring the view takes is still masked.
     */
    private inner class PasswordCharSequence(private val source: CharSequence) : CharSequence {
        override fun get(index: Int): Char {
            return BULLET
        }

        override val length: Int
            get() = source.length

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return PasswordCharSequence(source.subSequence(startIndex, endIndex))
        }
    }
}
