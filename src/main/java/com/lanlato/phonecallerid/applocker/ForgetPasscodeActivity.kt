/*
 * Shows the forgotten-passcode screen with two controls: back closes the screen, and the
 * send-email button only shows a "Coming Soon" info toast without sending anything or changing any
 * lock preference.
 */
package com.lanlato.phonecallerid.applocker

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanlato.phonecallerid.databinding.ActivityForgetPasscodeBinding
import es.dmoral.toasty.Toasty

class ForgetPasscodeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForgetPasscodeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        btnClickListeners()
    }

    private fun btnClickListeners() {
        binding.backPassCode.setOnClickListener {
            onBackPressed()
        }
        // No passcode reset happens here; the stored lock flags stay untouched.
        binding.btnSendEmail.setOnClickListener {
            Toasty.info(this, "Coming Soon", Toast.LENGTH_SHORT, true).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
