/*
 * Runs a four-box numeric passcode screen that sets up, checks, changes or disables an app lock,
 * keeping its state in string preferences read and written through getPreference and
 * setPreference. onCreate reads the "disableapplock" and "islogin" flags and the "change" and
 * "appLockBack" extras, and these pick the mode. Each digit tap in onClick appends to phoneNo and
 * calls add(). add() fills the boxes and, at the fourth digit, compares the entry with
 * "entered_password" or stores it there. The back callback runs handleBackPress, which finishes
 * the screen and may rewrite the same flags depending on how the screen was opened.
 */
package com.lanlato.phonecallerid.applocker

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ActivityAppLockerBinding
import com.lanlato.phonecallerid.utils.Extentions.Companion.getPreference
import com.lanlato.phonecallerid.utils.Extentions.Companion.open_next_activity
import com.lanlato.phonecallerid.utils.Extentions.Companion.setPreference
import es.dmoral.toasty.Toasty

/**
 * Implements View.OnClickListener itself, so all eleven keypad buttons registered in onCreate
 * share one onClick.
 */
class LockerMainActivity : AppCompatActivity(),View.OnClickListener {
    private lateinit var bining: ActivityAppLockerBinding
    /**
     * Digits typed so far. Its length decides which box add() fills, and it is emptied after each
     * failed entry and after the first setup entry.
     */
    private var phoneNo = ""
    /**
     * Holds the four digits being checked, or during setup the first entry that the second must
     * match.
     */
    private var password = ""
    /**
     * Setup step: 0 before the first four digits are stored, 1 afterwards. Clear and a mismatch
     * leave it at 1, so later entries keep being compared with the first one.
     */
    private var count = 0
    private var intentData : String?= null
    /**
     * "0" means normal entry and "1" means check the old passcode before a change. Any other
     * value, including the text "null", also takes the change branch in add().
     */
    private var paswordChangeState = "0"
    private var disable = "0"
    /**
     * Captured once in onCreate and used only by handleBackPress, while add() rereads "islogin" on
     * every check.
     */
    private var loginStatus = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bining= ActivityAppLockerBinding.inflate(layoutInflater)
        setContentView(bining.root)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Portrait is locked on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this@LockerMainActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  // Only portrait orientation
        }
        supportActionBar?.hide()
        disable = getPreference(this@LockerMainActivity,"disableapplock")
        loginStatus = getPreference(this@LockerMainActivity,"islogin")

       bining.btnClear.setOnClickListener(this@LockerMainActivity)
       bining.btnOne.setOnClickListener(this@LockerMainActivity)
       bining.btnTwo.setOnClickListener(this@LockerMainActivity)
       bining.btnThree.setOnClickListener(this@LockerMainActivity)
       bining.btnFour.setOnClickListener(this@LockerMainActivity)
       bining.btnFive.setOnClickListener(this@LockerMainActivity)
       bining.btnSix.setOnClickListener(this@LockerMainActivity)
       bining.btnSeven.setOnClickListener(this@LockerMainActivity)
       bining.btnEight.setOnClickListener(this@LockerMainActivity)
       bining.btnNine.setOnClickListener(this@LockerMainActivity)
       bining.btnZero.setOnClickListener(this@LockerMainActivity)


        // Sets the mode from the "change" extra first. The block below then rereads it or forces
        // "0"; for example, appLockBack "fromSwitch" gives "0" whatever "change" holds.
        changePassCodeScnerio()
        try {
            val bundle = intent.extras
            if(bundle!=null){
                // A missing extra becomes the empty string, so intentData is non-null
                // whenever any extras exist.
                intentData = bundle.getString("appLockBack", "")
                if(intentData.isNullOrEmpty() || ( intentData == "fromChangePasscode")){
                   changePassCodeScnerio()
                }else paswordChangeState = "0"
            }

        }catch (e : Exception){
            paswordChangeState = "0"
        }

        if(paswordChangeState == "1"){
            bining.tvEnterPasscode.text = (getString(R.string.enter_previous_passcode))
        }
        // Runs after the check above, so a "passcodeChange" preference of "1" shows the
        // new-passcode prompt even when the state is "1".
        if(getPreference(this@LockerMainActivity,"passcodeChange") == "1"){
            bining.tvEnterPasscode.text = (getString(R.string.enter_new_passcode))
        }
    }

    private fun changePassCodeScnerio(){
        try {
            val bundle = intent.extras
            if(bundle!=null){
                // getString returns null for a missing key, and toString() on null yields the text
                // "null", so extras without "change" set the state to "null".
                paswordChangeState = bundle.getString("change").toString()
            }else paswordChangeState = "0"

        }catch (e : Exception){
            paswordChangeState = "0"
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_Zero -> {
                // Each digit appends its string resource with no length cap here; add() decides
                // what the new length means.
                phoneNo += resources.getString(R.string._0)
                add()
            }

            R.id.btn_One -> {
                phoneNo += resources.getString(R.string._1)
                add()
            }

            R.id.btn_Two -> {
                phoneNo += resources.getString(R.string._2)
                add()
            }

            R.id.btn_Three -> {
                phoneNo += resources.getString(R.string._3)
                add()
            }

            R.id.btn_Four -> {
                phoneNo += resources.getString(R.string._4)
                add()
            }

            R.id.btn_Five -> {
                phoneNo += resources.getString(R.string._5)
                add()
            }

            R.id.btn_Six -> {
                phoneNo += resources.getString(R.string._6)
                add()
            }

            R.id.btn_Seven -> {
                phoneNo += resources.getString(R.string._7)
                add()
            }

            R.id.btn_Eight -> {
                phoneNo += resources.getString(R.string._8)
                add()
            }

            R.id.btn_Nine -> {
                phoneNo += resources.getString(R.string._9)
                add()
            }

            // Clears the boxes and typed digits but not count or password, so a setup already past
            // its first entry stays in the confirm step.
            R.id.btn_Clear -> {
                bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                phoneNo=""
            }
        }
    }


    /**
     * Fills the box matching phoneNo's new length, and at exactly four digits acts on the mode:
     * disable, verify, two-step setup, or check-before-change.
     */
    fun add() {
        if (phoneNo.length == 1) {
            bining.ivPassOne.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 2) {
            bining.ivPassTwo.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 3) {
            bining.ivPassThree.setImageResource(R.drawable.ic_fill_box)
        } else if (phoneNo.length == 4) {
            bining.ivPassFour.setImageResource(R.drawable.ic_fill_box)
            // Disable mode: a match sets disableapplock, islogin and lockopened to "0". The return
            // keeps the other branches from running.
            if(disable == "1"){
                password = phoneNo
                if(getPreference(this,"entered_password")== password) {
                    setPreference(this,"disableapplock", "0")
                    setPreference(this,"islogin", "0")
                    setPreference(this,"lockopened", "0")
                    finish()

                }else{
                    Toasty.error(this@LockerMainActivity, "Passcode don’t match, Set again", Toasty.LENGTH_SHORT, true).show()
                    // The 30 ms delay lets the fourth filled box show before all four empty.
                    // phoneNo is reset at once, so the next tap starts at box one.
                    Handler(Looper.getMainLooper()).postDelayed({
                        bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                    }, 30)
                    phoneNo=""

                }
               return
            }
            // Normal mode. An islogin of "1" means a passcode is stored and is only checked here.
            if (paswordChangeState == "0"){
                if(getPreference(this,"islogin") == "1"){
                    password = phoneNo
                    if(getPreference(this,"entered_password")== password) finish()
                    else{
                        Toasty.error(this@LockerMainActivity, "Passcode don’t match, Set again", Toasty.LENGTH_SHORT, true).show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                        }, 30)
                        phoneNo=""

                    }
                }else{
                    // Example: a first entry of 1234 is stored in password, the prompt turns to
                    // confirm, and count becomes 1. A next entry of 1234 saves; 1243 shows the
                    // error and the next try is again compared with 1234.
                    if (count == 0) {
                        bining.ivPassFour.setImageResource(R.drawable.ic_fill_box)

                        password = phoneNo
                        phoneNo=""
                        Handler(Looper.getMainLooper()).postDelayed({
                            bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                        }, 30)

                        bining.tvEnterPasscode.text = (getString(R.string.confir_password))
                        // Clears "passcodeChange" once the first new digits are in, so a later
                        // onCreate no longer picks the new-passcode prompt.
                        setPreference(this,"passcodeChange","0")
                        count++

                    }
                    else if (password==phoneNo){
                        bining.ivPassFour.setImageResource(R.drawable.ic_fill_box)
                        Toasty.success(this, "Passcode successfully added", Toasty.LENGTH_SHORT, true).show();
                        // Saving islogin "1" with the digits sends later normal-mode entries to
                        // the check branch above.
                        setPreference(this,"islogin", "1")
                        setPreference(this,"entered_password", password)
                        finish()
                    }else{
                        phoneNo=""
                        Toasty.error(this@LockerMainActivity, "Passcode don’t match, Set again", Toasty.LENGTH_SHORT, true).show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                        }, 30)
                    }
                }

            }else{

                // Change mode: the old passcode is checked only when islogin is "1"; otherwise
                // every four-digit entry shows the error.
                if(getPreference(this,"islogin") == "1"){
                    password = phoneNo
                    if(getPreference(this,"entered_password")== password) {
                        finish()
                        // islogin "0" sends a later normal-mode entry into the two-step setup, and
                        // passcodeChange "1" makes onCreate show the new-passcode prompt.
                        setPreference(this,"islogin", "0")
                        setPreference(this,"passcodeChange","1")
                        open_next_activity(this@LockerMainActivity,LockerMainActivity::class.java,this@LockerMainActivity)
                    }else{
                        Toasty.error(this@LockerMainActivity, "Passcode don’t match, Set again", Toasty.LENGTH_SHORT, true).show()
                        Handler(Looper.getMainLooper()).postDelayed({
                            bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                            bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                        }, 30)
                        phoneNo=""

                    }
                }else{
                    Toasty.error(this@LockerMainActivity, "Passcode don’t match, Set again", Toasty.LENGTH_SHORT, true).show()
                    Handler(Looper.getMainLooper()).postDelayed({
                        bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                        bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
                    }, 30)
                    phoneNo=""

                }

            }
        }else{
            // Reached only with more than four digits, since phoneNo always has at least one digit
            // here. The boxes empty after 30 ms, but phoneNo keeps its digits.
            Handler(Looper.getMainLooper()).postDelayed({
                bining.ivPassOne.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassTwo.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassThree.setImageResource(R.drawable.ic_box_empty)
                bining.ivPassFour.setImageResource(R.drawable.ic_box_empty)
            }, 30)
            bining.tvEnterPasscode.text = (getString(R.string.confir_password))

        }
    }

    /**
     * Enabled and registered in onCreate, so system back always runs handleBackPress instead of
     * the default finish.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress()
        }
    }

    fun handleBackPress(){
        try {
            // intentData is non-null whenever the launch carried extras.
            if(intentData!=null){
                if(paswordChangeState == "1" || intentData == "fromSwitch"){
                    finish()

                }else if(intentData == "disableAppLock"){
                    // Leaving the disable flow by back restores disableapplock "0", islogin "1"
                    // and lockopened "0".
                    setPreference(this,"disableapplock","0")
                    setPreference(this,"islogin", "1")
                    setPreference(this,"lockopened", "0")
                    finish()

                }else finish()
            }else if(paswordChangeState == "0"){
                // Backing out of setup still marks the lock as set up when a passcode is stored.
                if(getPreference(this,"entered_password").isNotEmpty()) setPreference(this,"islogin", "1")
                setPreference(this,"passcodeChange", "0")
                // A loginStatus of "1", read in onCreate, closes the whole task through
                // finishAffinity; otherwise only this screen closes.
                if(loginStatus == "1") finishAffinity() else finish()
            } else finishAffinity()
        }catch (e: Exception){
            // Any exception from the preference calls is caught here, and the back press then ends
            // with no further action.
            e.localizedMessage
        }
    }

}
