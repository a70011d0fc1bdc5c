/*
 * Settings screen for the app lock, driven by the "islogin" preference, where "1" means a lock is
 * enabled. Toggling the switch opens LockerMainActivity with an "appLockBack" extra naming the
 * flow (enable, or disable after passcode check). Turning the switch off while no lock is enabled
 * just clears the flags here. Changing the passcode is allowed only while the lock is enabled.
 * onResume resyncs the switch from the preference after returning from the locker.
 */
package com.lanlato.phonecallerid.applocker

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanlato.phonecallerid.databinding.ActivitySetAppLockBinding
import com.lanlato.phonecallerid.utils.Extentions
import es.dmoral.toasty.Toasty

class SetAppLockActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySetAppLockBinding
    /**
     * Read once in onCreate; a value of "0" stops an enable toggle from reopening the locker while
     * the lock is already on.
     */
    private var disableState: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetAppLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val islogin = Extentions.getPreference(this, "islogin")
        disableState = Extentions.getPreference(this, "disableapplock")
        // Any stored value other than "1" shows the switch off.
        binding.swApplock.isChecked = islogin == "1"
        btnClickListeners()
    }

    private fun btnClickListeners() {
        binding.backAppLocker.setOnClickListener {
            onBackPressed()
        }
        binding.llChangePass.setOnClickListener {
            // Checks the stored flag at click time rather than the switch position.
            if (Extentions.getPreference(this, "islogin")=="1") {
                val intent = Intent(this, LockerMainActivity::class.java)
                intent.putExtra("change", "1")
                intent.putExtra("appLockBack", "fromChangePasscode")
                startActivity(intent)
            } else {
                Toasty.info(
                    this,
                    "Please enable App Lock first to Change Passcode",
                    Toast.LENGTH_SHORT,
                    true
                ).show()
            }
        }
        binding.llForgetPass.setOnClickListener {
            startActivity(Intent(this, ForgetPasscodeActivity::class.java))
        }
        switchHandling()
    }

    private fun switchHandling() {
        // The listener also fires on programmatic changes that flip the state; onResume detaches it
        // while resyncing.
        binding.swApplock.setOnCheckedChangeListener { buttonView, isChecked ->
            if (Extentions.getPreference(this, "islogin") == "1") {
                if (buttonView.isChecked) {
                    // Setting the same value raises no new callback, because CompoundButton
                    // notifies listeners only when the state changes.
                    buttonView.isChecked = true
                    // Example: "islogin" is "1" and "disableapplock" is "0", so switching on
                    // returns here and no locker screen opens.
                    if (disableState == "0") {
                        return@setOnCheckedChangeListener
                    }
                    val intent = Intent(this, LockerMainActivity::class.java)
                    intent.putExtra("appLockBack", "fromSwitch")
                    startActivity(intent)
                } else {
                    // Turning off an enabled lock marks a pending disable and opens the locker in
                    // "disableAppLock" mode, which clears the login and opened flags once the
                    // passcode is right.
                    Extentions.setPreference(this, "disableapplock", "1")
                    val intent = Intent(this, LockerMainActivity::class.java)
                    intent.putExtra("appLockBack", "disableAppLock")
                    startActivity(intent)
                    // The switch stays off until onResume resyncs it from "islogin", which the
                    // locker clears only after a correct passcode.
                    buttonView.isChecked = false;
                }
            } else {
                if (buttonView.isChecked) {
                    buttonView.isChecked = true;
                    val intent = Intent(this, LockerMainActivity::class.java)
                    intent.putExtra("appLockBack", "fromSwitch")
                    startActivity(intent)
                } else {
                    // With no lock enabled, switching off needs no passcode check and simply
                    // writes "0" to both flags.
                    buttonView.isChecked = false;
                    Extentions.setPreference(this, "islogin", "0")
                    Extentions.setPreference(this, "lockopened", "0")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resyncs the switch after returning from the locker screen. The listener is detached
        // during the resync so it does not fire.
        val islogin = Extentions.getPreference(this, "islogin") == "1"
        // Detached first so the programmatic isChecked below does not run the enable or disable
        // flows.
        binding.swApplock.setOnCheckedChangeListener(null)
        binding.swApplock.isChecked = islogin
        // Reattaches the listener only after the switch matches the stored state.
        switchHandling()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
