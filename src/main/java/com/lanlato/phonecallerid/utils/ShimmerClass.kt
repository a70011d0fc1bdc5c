/*
 * Starts and stops the shimmer placeholder in a contact layout binding, tying its animation to its
 * visibility.
 */
package com.lanlato.phonecallerid.utils

import android.view.View
import com.lanlato.phonecallerid.databinding.ContactLayoutBinding

object ShimmerClass {

    /**
     * Stops the animation before hiding the view, while start shows the view before animating, so
     * the effect runs only while it is visible.
     */
    fun stopShimmer(binding: ContactLayoutBinding){
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
    }

    fun startShimmer(binding: ContactLayoutBinding){
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
    }

}
