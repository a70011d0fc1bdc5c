package com.lanlato.phonecallerid.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * This class's own transformPage leaves pages unchanged; the zoom-out effect lives in the
 * companion object, which is itself a PageTransformer.
 */
class ZoomOutPageTransformer: ViewPager2.PageTransformer{

    companion object : ViewPager2.PageTransformer {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f

        override fun transformPage(page: View, position: Float) {
            val width = page.width
            val height = page.height

            when {
                position < -1 -> { // [-Infinity,-1)
                    page.alpha = 0f
                }
                // Example: at position 0.1 the scale is 0.9 and alpha is 0.5 + (0.05 / 0.15) * 0.5
                // ≈ 0.67. From |position| 0.15 outward the scale holds at 0.85 and alpha at 0.5.
                position <= 1 -> { // [-1,1]
                    // Modify the default slide transition to shrink the page as well
                    val scaleFactor = max(MIN_SCALE, (1 - abs(position)))
                    val vertMargin = height * (1 - scaleFactor) / 2
                    val horzMargin = width * (1 - scaleFactor) / 2
                    // Shifts the shrunken page back toward the centre, so a gap does not open
                    // between it and the page beside it.
                    page.translationX = if (position < 0) {
                        horzMargin - vertMargin / 2
                    } else {
                        -horzMargin + vertMargin / 2
                    }

                    // Scale the page down (between MIN_SCALE and 1)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor

                    // Fade the page relative to its size.
                    page.alpha = MIN_ALPHA + (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA))
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    page.alpha = 0f
                }
            }
        }
    }

    override fun transformPage(page: View, position: Float) {

    }
}
