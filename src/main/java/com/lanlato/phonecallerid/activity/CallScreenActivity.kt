/*
 * Displays the call-screen layout through view binding on top of BaseActivity, adding no behaviour
 * beyond inflating it and setting the content view.
 */
package com.lanlato.phonecallerid.activity

import android.os.Bundle

import com.lanlato.phonecallerid.activity.base.BaseActivity
import com.lanlato.phonecallerid.databinding.ActivityCallScreen2Binding

class CallScreenActivity : BaseActivity() {
    private lateinit var binding: ActivityCallScreen2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCallScreen2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }


}
