/*
 * Runs the in-call screen. It switches between an incoming-call layout and an in-progress layout,
 * shows the caller's contact name and photo, and queries a remote lookup when the name stays
 * "Unknown". It also drives the call controls, the keypad field and a seconds counter. Call state
 * comes from CallManager and from the shared CallListHelper.callList, in which the newest call is
 * the last entry. The companion object holds views and flags that other classes read. Updates
 * arrive as the broadcasts "call_answered", "call_ended", "call_hold" and "call_disconnecting".
 * The receiver for them is built in onCreate, registered in onResume and unregistered in onPause,
 * and onResume re-sends "call_answered" to itself for active or held calls.
 */
package com.lanlato.phonecallerid.callingmanager

import android.Manifest
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.provider.ContactsContract.Contacts
import android.provider.ContactsContract.PhoneLookup
import android.telecom.Call
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.base.BaseActivity
import com.lanlato.phonecallerid.callingmanager.helper.ContactsHelper
import com.lanlato.phonecallerid.callingmanager.helper.NotificationHelper
import com.lanlato.phonecallerid.countrypicker.Country
import com.lanlato.phonecallerid.countrypicker.CountryPickerPresenter
import com.lanlato.phonecallerid.dialer.DialerMainActivity
import com.lanlato.phonecallerid.domain.api.APIClient
import com.lanlato.phonecallerid.domain.api.APIInterface
import com.lanlato.phonecallerid.interfaces.CountryPickerContractor
import com.lanlato.phonecallerid.model.lookup.LookUpResponse
import com.lanlato.phonecallerid.repository.ResourceCountryRepository
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import es.dmoral.toasty.Toasty

import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * Acts as its own Handler callback, keypad click and long-click listener, and country-picker view
 * that receives the country list from the presenter.
 */
class CallMainActivity : BaseActivity(), Handler.Callback, CountryPickerContractor.View,
    View.OnClickListener, View.OnLongClickListener {
    private val THEME = "selectedTheme"

    var number: String = ""
    private lateinit var countryCode: String

    var endCallBtn: ImageView? = null
    private lateinit var drKeyGrid: LinearLayout
    var incomingRLView: RelativeLayout? = null
    private lateinit var coReceiveCall: ConstraintLayout
    private lateinit var broadcastReceiver: BroadcastReceiver
    var inProgressCallRLView: ConstraintLayout? = null
    private lateinit var hideView: View
    private lateinit var mPhoneNumber: EditText


    companion object {
        private val PERIOD_MILLIS = 1000L
        /**
         * Holds the name shown for the current call. The exact string "Unknown" does two things:
         * onResume starts the remote lookup, and the answered branch does not copy the name into
         * callerNameTV.
         */
        var CALLER_NAME: String? = null
        /**
         * Holds the scheme-specific part of the newest call's handle, or the marker text
         * "Conference" or an empty string when several calls are merged.
         */
        var PHONE_NUMBER: String = ""
        @JvmField
        var muteBtn: Button? = null
        @JvmField
        var isMuted = false
        @JvmField
        var speakerBtn: Button? = null
        @JvmField
        var holdBtn: Button? = null
        @JvmField
        var addCallBtn: Button? = null
        @JvmField
        var isSpeakerOn = false
        /**
         * Holds the label passed to the call notification for the mute action. It is "Mute" or
         * "Unmute", derived from isMuted in the answered branch.
         */
        @JvmField
        var muteBtnName = "Mute"
        /**
         * Holds the label passed to the call notification for the speaker action. It is "Speaker
         * On" or "Speaker Off", derived from isSpeakerOn.
         */
        @JvmField
        var speakerBtnName = "Speaker On"
        /**
         * This is the Message.what code that handleMessage answers by redrawing the duration text.
         */
        private val MSG_UPDATE_ELAPSEDTIME = 100
        @JvmField
        var recordBtn: Button? = null
        var isRecordingCall: Boolean = false
        /**
         * The one-second timer started in startTimer writes the call duration into this view.
         */
        var callDurationTV: TextView? = null
        @JvmField
        var callerNameTV: TextView? = null
        @JvmField
        var callerPhoneNumberTV: TextView? = null
        @JvmField
        var callingStatusTV: TextView? = null
        /**
         * initializeValues binds this to the same view id as callingStatusTV. Text written through
         * either field therefore lands on one view.
         */
        @JvmField
        var ringingStatusTV: TextView? = null
        var isCallOnHold = false
        /**
         * Holds the contact photo for the current number. The ringing branch of onResume resets it
         * to null before a fresh lookup.
         */
        var CALLER_Photo: Bitmap? = null
        @JvmField
        var mergeCallBtn: Button? = null
        var keypadBtn: Button? = null
        var drContactFirstLetter: TextView? = null
        var drContactPic: CircularImageView? = null
        /**
         * initializeValues binds this to the same view as callerPhoneNumberTV.
         */
        var incomingCallerPhoneNumberTV: TextView? = null
    }


    lateinit var apiInterface: APIInterface
    private var mHandler: Handler? = null
    /**
     * This is set only when the end button hangs up more than one call. The next "call_ended"
     * broadcast then clears the list and closes the screen instead of switching to the conference
     * labels.
     */
    private var endButtonClicked = false
    private var sharePreferenceHelper: SharePreferenceHelper? = null
    private var mPresenter: CountryPickerContractor.Presenter? = null
    /**
     * Filled only when the presenter calls setCountries. getCountryByCode dereferences it with !!
     * and falls back to its first element, so it must be non-null and non-empty before a lookup
     * runs.
     */
    private var mCountries: List<Country>? = null

    /**
     * This is passed to the presenter as the list of countries to leave out. This class never
     * assigns it, so the presenter receives null.
     */
    private var mExceptCountriesName: List<String>? = null
    /**
     * Holds the dial code placed in front of numbers that do not start with "+" before the remote
     * lookup. It stays empty until a country resolves. It is written from an IO coroutine.
     */
    private var actualCountryCode: String = ""
    /**
     * The wake lock is acquired at the end of onResume and released in onPause, so it is held only
     * while the screen is in the foreground.
     */
    private lateinit var wakeLock: PowerManager.WakeLock
    private lateinit var powerManager: PowerManager
    /**
     * This is the level passed to newWakeLock in onCreate.
     */
    private var field = 0x00000020

    /**
     * Counts seconds since startTimer. The Timer thread increments it and the UI thread reads it
     * to format the duration.
     */
    private var mElapsedTime: Long = 0
    /**
     * A null value means no counter is running. The answered branch checks this so a second
     * "call_answered" does not restart the count from zero.
     */
    private var mTimer: Timer? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_screen)

        // Look up the proximity wake lock level; the default is kept on failure
        try {
            field =
                PowerManager::class.java.javaClass.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK")
                    .getInt(null)
        } catch (throwable: Throwable) {
        }
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // The wake lock is only created here and tagged with the activity's class name. Acquiring
        // it is left to onResume.
        wakeLock = powerManager.newWakeLock(field, localClassName)
        sharePreferenceHelper = SharePreferenceHelper()
        // Starts the three image fade sequences before any call state is read.
        Animation1()
        Animation2()
        Animation3()

        // The !! throws if APIClient.client is null, so the client must exist before this screen
        // opens.
        apiInterface = APIClient.client!!.create(APIInterface::class.java)


        // Binds the views first. setButtonsDisabled, the listener wiring below and the lateinit
        // views would fail if used before this call.
        initializeValues()

        addLockScreenFlags()

        mHandler = Handler(Looper.getMainLooper())

        // Every screen starts with mute, hold and add-call greyed out. The answered branch later
        // re-enables mute and record, and onResume sets hold and add-call from the number of
        // calls.
        setButtonsDisabled()

        // The receiver is built once here. It only receives broadcasts between onResume and
        // onPause, because that is where it is registered and unregistered.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(arg0: Context, intent: Intent) {
                val action = intent.action
                when (action) {

                    "call_answered" -> {

                        inProgressCallRLView?.visibility = View.VISIBLE
                        endCallBtn?.visibility = View.VISIBLE
                        incomingRLView?.visibility = View.GONE

                        Log.d("listSize", CallListHelper.callList.size.toString())
                        // startTimer resets the count to zero, so it is only called when no timer
                        // is already counting.
                        if (mTimer == null) {
                            startTimer()
                        }

                        // numberOfCall is the last index, so the details below always come from
                        // the most recently added call.
                        if (CallListHelper.callList.size > 0) {
                            if (CallListHelper.callList[numberOfCall].details.hasProperty(
                                    Call.Details.PROPERTY_CONFERENCE
                                )
                            ) {
                                PHONE_NUMBER = "Conference"
                                CALLER_NAME = "Conference"

                            } else {
                                PHONE_NUMBER =
                                    CallListHelper.callList[numberOfCall].details.handle.schemeSpecificPart

                                if (!PHONE_NUMBER.isNullOrEmpty()) {
                                    if (checkPermissionNew()) {
                                        // With more than two calls in the list, no contact lookup
                                        // is made. The number is cleared and the name becomes
                                        // "Conference".
                                        if (CallListHelper.callList.size > 2) {
                                            PHONE_NUMBER = ""
                                            CALLER_NAME = "Conference"
                                        } else {
                                            // A contact lookup runs only when both contact
                                            // permissions are granted, because checkPermissionNew
                                            // requires READ and WRITE together.
                                            CALLER_NAME =
                                                ContactsHelper.getContactNameByPhoneNumber(PHONE_NUMBER, this@CallMainActivity)
                                            CALLER_Photo = retrieveContactPhoto(
                                                this@CallMainActivity,
                                                PHONE_NUMBER
                                            )
                                        }
                                    } else {
                                        // The permission request is asynchronous. For this pass
                                        // the name and photo keep whatever values they held
                                        // before.
                                        requestPermission()
                                    }
                                }
                            }
                        }

                        callerPhoneNumberTV?.text = PHONE_NUMBER
                        if (CALLER_NAME != "Unknown") {
                            callerNameTV?.text = CALLER_NAME
                        }

                        // retrieveContactPhoto starts from the decoded default_image resource.
                        // After any lookup this value is therefore usually non-null even for
                        // numbers without a contact photo.
                        if (CALLER_Photo != null) {
                            try {
                                if (CommonUtils.isValidContextForGlide(this@CallMainActivity)) {
                                    Glide.with(this@CallMainActivity)
                                        .load(CALLER_Photo)
                                        .placeholder(
                                            ContextCompat.getDrawable(
                                                this@CallMainActivity,
                                                R.drawable.profile_placeholder
                                            )
                                        )
                                        .into(drContactPic!!)
                                }
                            } catch (e: Exception) {
                                e.message
                            }
                            drContactFirstLetter?.visibility = View.GONE
                            drContactPic?.visibility = View.VISIBLE
                        } else {
                            // substring(0, 1) keeps only the first character, so "Conference"
                            // shows "C". It needs a name with at least one character.
                            drContactFirstLetter?.text =
                                CALLER_NAME?.substring(0, 1)
                            drContactFirstLetter?.visibility = View.VISIBLE
                            drContactPic?.visibility = View.GONE
                        }

                        Log.d("CallMainActivity", "$PHONE_NUMBER  $CALLER_NAME")

                        // The labels are recomputed from the flags so the notification built below
                        // matches the buttons restored after a rebuild.
                        muteBtnName = if (isMuted) {
                            "Unmute"
                        } else {
                            "Mute"
                        }

                        speakerBtnName = if (isSpeakerOn) {
                            "Speaker Off"
                        } else {
                            "Speaker On"
                        }

                        if (isSpeakerOn) {
                            speakerBtn?.compoundDrawableTintList =
                                ColorStateList.valueOf(
                                    getColor(
                                        R.color.red
                                    )
                                )
                            speakerBtn?.setTextColor(getColor(R.color.red))

                            if (CallListHelper.callList.size > 0) {
                                // The notification is always given the fixed duration text
                                // "00:00:00". Only the two labels reflect the current state.
                                NotificationHelper.createIngoingCallNotification(
                                    this@CallMainActivity,
                                    CallListHelper.callList[numberOfCall], "00:00:00", speakerBtnName,
                                    muteBtnName
                                )
                            }
                        }

                        if (!isMuted) {
                            muteBtn?.isEnabled = true
                            muteBtn?.isClickable = true
                            muteBtn?.compoundDrawableTintList =
                                ColorStateList.valueOf(getColor(R.color.white))
                            muteBtn?.setTextColor(getColor(R.color.white))
                            muteBtn?.text = "Mute"

                            if (CallListHelper.callList.size > 0) {
                                NotificationHelper.createIngoingCallNotification(
                                    this@CallMainActivity,
                                    CallListHelper.callList[numberOfCall], "00:00:00", speakerBtnName,
                                    muteBtnName
                                )
                            }
                        } else {
                            muteBtn?.isEnabled = true
                            muteBtn?.isClickable = true
                            muteBtn?.compoundDrawableTintList =
                                ColorStateList.valueOf(getColor(R.color.red))
                            muteBtn?.setTextColor(getColor(R.color.red))
                            muteBtn?.text = "Unmute"
                        }

                        // When a recording is running, the button keeps the red tint set by
                        // callRecording, so only the idle look is restored here.
                        if (!isRecordingCall) {
                            recordBtn?.isEnabled = true
                            recordBtn?.isClickable = true
                            recordBtn?.compoundDrawableTintList =
                                ColorStateList.valueOf(getColor(R.color.white))
                            recordBtn?.setTextColor(getColor(R.color.white))
                        }

                        callDurationTV?.visibility = View.VISIBLE

                        callingStatusTV?.setTextColor(getColor(R.color.green))
                        // The status line turns green and is then hidden, so the call duration
                        // view is what stays visible once the call is answered.
                        callingStatusTV?.setVisibility(View.GONE)
                    }

                    "call_ended" -> {
                        if (CallListHelper.callList.size > 0) {
                            if (endButtonClicked) {
                                CallListHelper.callList.clear()
                                NotificationHelper.cancelNotification(this@CallMainActivity)
                                stopTimer()
                                finishAndRemoveTask()
                            } else {
                                // The screen closes only if "sizeList" is 1 and exactly one call
                                // remains. A missing extra reads as 0, so the activity stays open
                                // and the labels switch to "Conference".
                                if(((intent.getIntExtra("sizeList",0) == 1) && CallListHelper.callList.size == 1)){

                                    CallListHelper.callList.clear()
                                    NotificationHelper.cancelNotification(this@CallMainActivity)
                                    stopTimer()
                                    finishAndRemoveTask()
                                } else {
                                    Log.d("CallManager",  "size > 1")
                                    PHONE_NUMBER = "Conference"
                                    CALLER_NAME = "Conference"
                                }
                            }
                        } else {
                            NotificationHelper.cancelNotification(this@CallMainActivity)
                            stopTimer()
                            finishAndRemoveTask()
                        }
                    }

                    "call_hold" -> {
                        try {
                            if (callingStatusTV != null) {
                                callingStatusTV?.text = "Call on hold"
                                callingStatusTV?.setTextColor(CallManager.inCallService.getColor(R.color.red))
                            }
                        } catch (e: Exception) {
                            Log.d("exception", e.message!!)
                        }
                    }


                    "call_disconnecting" -> {
                        try {
                            if (callingStatusTV != null) {
                                callingStatusTV?.text = "Disconnected"
                                callingStatusTV?.setTextColor(CallManager.inCallService.getColor(R.color.red))
                                stopTimer()

                            }
                            if (ringingStatusTV != null) {
                                ringingStatusTV?.text = "Rejected"
                                ringingStatusTV?.setTextColor(CallManager.inCallService.getColor(R.color.red))
                                stopTimer()
                            }

                        } catch (e: Exception) {
                            Log.d("exception", e.message!!)
                        }
                    }
                }
            }
        }

        // The presenter delivers the country list through setCountries. Lookups that need
        // getCountryByCode depend on that delivery having happened.
        countryCodePicker()

        // With several calls, each one is hung up and endButtonClicked is set for the coming
        // "call_ended" broadcast. With one call, only the newest is hung up. In every case the
        // list is cleared and the screen closes right away.
        endCallBtn?.setOnClickListener {
            Log.d("callLogCheck", "End Call " + CallListHelper.callList.size)
            if (CallListHelper.callList.size > 0) {
                if (CallListHelper.callList.size > 1) {
                    for (i in CallListHelper.callList.indices) {
                        CallManager.hangUpCall(CallListHelper.callList[i])
                    }
                    endButtonClicked = true
                } else {
                    CallManager.hangUpCall(CallListHelper.callList[numberOfCall])
                }
            }
            CallListHelper.callList.clear()
            NotificationHelper.cancelNotification(this@CallMainActivity)
            stopTimer()
            finishAndRemoveTask()
        }

        // Hold toggles on the newest call only. isCallOnHold is static, so the button's state
        // carries into the next instance of this screen.
        holdBtn?.setOnClickListener {
            if (isCallOnHold) {
                if (CallListHelper.callList.size > 0) {
                    CallManager.unholdCall(CallListHelper.callList[numberOfCall])
                }
                holdBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.white))
                holdBtn?.setTextColor(getColor(R.color.white))
                isCallOnHold = false
            } else {
                if (CallListHelper.callList.size > 0) {
                    CallManager.holdCall(CallListHelper.callList[numberOfCall])
                }
                holdBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.red))
                holdBtn?.setTextColor(getColor(R.color.red))
                isCallOnHold = true
            }
        }

        // Each branch passes the new label literally to the notification, while speakerBtnName
        // supplies the other label.
        muteBtn?.setOnClickListener {
            if (isMuted) {
                CallManager.muteCall(false)
                muteBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.white))
                muteBtn?.setTextColor(getColor(R.color.white))
                muteBtn?.text = "Mute"
                isMuted = false

                if (CallListHelper.callList.size > 0) {
                    NotificationHelper.createIngoingCallNotification(
                        this@CallMainActivity,
                        CallListHelper.callList[numberOfCall], "00:00:00", speakerBtnName, "Mute"
                    )
                }
            } else {
                CallManager.muteCall(true)
                muteBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.red))
                muteBtn?.setTextColor(getColor(R.color.red))
                muteBtn?.text = "Unmute"
                isMuted = true

                if (CallListHelper.callList.size > 0) {
                    NotificationHelper.createIngoingCallNotification(
                        this@CallMainActivity,
                        CallListHelper.callList[numberOfCall], "00:00:00", speakerBtnName, "Unmute"
                    )
                }
            }
        }


        // Recording needs RECORD_AUDIO. When it is missing, the request's result comes back
        // through onRequestPermissionsResult with code 101, which then starts callRecording.
        recordBtn?.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this@CallMainActivity,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callRecording()
            } else {
                checkPermissionForImages(Manifest.permission.RECORD_AUDIO, 101)
            }
        }

        // Toggles the speaker through CallManager. It rebuilds the notification with the label for
        // the next press, "Speaker On" after turning it off and "Speaker Off" after turning it on.
        speakerBtn?.setOnClickListener {
            if (isSpeakerOn) {
                CallManager.speakerCall(false)
                speakerBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.white))
                speakerBtn?.setTextColor(getColor(R.color.white))
                isSpeakerOn = false

                if (CallListHelper.callList.size > 0) {
                    NotificationHelper.createIngoingCallNotification(
                        this@CallMainActivity,
                        CallListHelper.callList[numberOfCall], "00:00:00", "Speaker On", muteBtnName
                    )
                }
            } else {
                CallManager.speakerCall(true)
                speakerBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.red))
                speakerBtn?.setTextColor(getColor(R.color.red))
                isSpeakerOn = true

                if (CallListHelper.callList.size > 0) {
                    NotificationHelper.createIngoingCallNotification(
                        this@CallMainActivity,
                        CallListHelper.callList[numberOfCall], "00:00:00", "Speaker Off", muteBtnName
                    )
                }
            }
        }




        // Closes the keypad and shows the call controls again, the same switch onBackPressed
        // makes.
        hideView.setOnClickListener {
            drKeyGrid.visibility = View.GONE
            coReceiveCall.visibility = View.VISIBLE
        }

        keypadBtn?.setOnClickListener {
            drKeyGrid.visibility = View.VISIBLE
            coReceiveCall.visibility = View.GONE
        }


        // Opens the dialer with the extra "whereFrom" set to "addCall" while this call screen
        // stays in the back stack.
        addCallBtn?.setOnClickListener {
            val intent = Intent(this@CallMainActivity, DialerMainActivity::class.java)
            intent.putExtra("whereFrom", "addCall")
            startActivity(intent)
        }

        // Above four calls only a toast appears. With two to four calls, the call at index
        // NUMBER_OF_CALLS - 2 is conferenced with the newest call. For example, NUMBER_OF_CALLS 2
        // and two listed calls give callList[0].conference(callList[1]). The list needs at least
        // NUMBER_OF_CALLS - 1 entries for that index to exist.
        mergeCallBtn?.setOnClickListener {

            Log.d("callLogCheck", "Merge Call" + CallListHelper.callList.size)
            if(CallManager.NUMBER_OF_CALLS > 4){
                Toast.makeText(this@CallMainActivity, "Limit Exceed", Toast.LENGTH_SHORT).show()
            }
            else if (CallManager.NUMBER_OF_CALLS > 1) {
                if (CallListHelper.callList.size > 0) {
                    CallListHelper.callList[CallManager.NUMBER_OF_CALLS - 2].conference(
                        CallListHelper.callList[numberOfCall]
                    )
                    CallListHelper.callList[numberOfCall].mergeConference()
                    // Once exactly three calls are listed, the screen shows one conference entry
                    // and hides merge so no more calls are joined.
                    if(CallListHelper.callList.size == 3){
                        callerNameTV?.text = "Conference Call"
                        callerPhoneNumberTV?.text = ""
                        mergeCallBtn?.visibility = View.GONE
                        Toast.makeText(this@CallMainActivity, "Limit Applied", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // All keypad keys go to onClick. Zero and back also get long-press handling in
        // onLongClick.
        findViewById<View>(R.id.drKeyOne).setOnClickListener(this)
        findViewById<View>(R.id.drKeyTwo).setOnClickListener(this)
        findViewById<View>(R.id.drKeyThree).setOnClickListener(this)
        findViewById<View>(R.id.drKeyFour).setOnClickListener(this)
        findViewById<View>(R.id.drKeyFive).setOnClickListener(this)
        findViewById<View>(R.id.drKeySix).setOnClickListener(this)
        findViewById<View>(R.id.drKeySeven).setOnClickListener(this)
        findViewById<View>(R.id.drKeyEight).setOnClickListener(this)
        findViewById<View>(R.id.drKeyNine).setOnClickListener(this)
        findViewById<View>(R.id.drKeyStar).setOnClickListener(this)
        findViewById<View>(R.id.drKeyZero).setOnClickListener(this)
        findViewById<View>(R.id.drKeyPound).setOnClickListener(this)
        findViewById<View>(R.id.drKeyBack).setOnClickListener(this)
        findViewById<View>(R.id.drKeyZero).setOnLongClickListener(this)
        findViewById<View>(R.id.drKeyBack).setOnLongClickListener(this)

        handleAnswerCall()
    }

    /**
     * Returns the index of the newest call, for example 2 for a list of three. It returns 0 for an
     * empty list, so callers still check the size before indexing.
     */
    val numberOfCall: Int
        get() {
            return if (CallListHelper.callList.size <= 0) {
                0
            } else {
                CallListHelper.callList.size - 1
            }
        }

    /**
     * Undoes the two things onResume set up, the receiver registration and the wake lock, so each
     * resume and pause stays paired.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(broadcastReceiver)
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    /**
     * On Android Q and later, the button is only hidden and nothing is recorded. Below Q, each
     * press toggles recording. The number view's text is passed to startRecorder. If startRecorder
     * throws IOException, an error toast appears and the button and flag are left unchanged.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    private fun callRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recordBtn?.visibility = View.GONE
        } else {
            if (isRecordingCall) {
                CallManager.stopRecorder()

                recordBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.white))
                recordBtn?.setTextColor(getColor(R.color.white))
                isRecordingCall = false
            } else {
                try {
                    CallManager.startRecorder(
                        this@CallMainActivity, callerPhoneNumberTV?.text.toString()
                    )
                } catch (e: IOException) {
                    Toasty.error(this, "Recording could not start", Toast.LENGTH_SHORT, true).show()
                    return
                }

                recordBtn?.compoundDrawableTintList =
                    ColorStateList.valueOf(getColor(R.color.red))
                recordBtn?.setTextColor(getColor(R.color.red))
                isRecordingCall = true
            }
        }
    }

    /**
     * Answering is done by a swipe on the txtDestination image, handled by
     * HandleAnswerSwipeListener with this activity and that view.
     */
    private fun handleAnswerCall() {
        val txtCallDestination = findViewById<ImageView>(R.id.txtDestination)
        txtCallDestination.setOnTouchListener(HandleAnswerSwipeListener(this, txtCallDestination))
    }

    /**
     * The presenter reads countries from the app resources and reports back to this activity as
     * its view.
     */
    private fun countryCodePicker() {
        mPresenter = CountryPickerPresenter(ResourceCountryRepository(resources), this)
        initCountries()
    }

    private fun initCountries() {
        mPresenter?.getCountries(mExceptCountriesName)
    }

    /**
     * Registers the receiver first, then sets the button states from the call count, then picks
     * the layout from CallManager.HP_CALL_STATE, and finally holds the wake lock.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onResume() {
        super.onResume()

        val intentFilter = IntentFilter()
        intentFilter.addAction("call_ended")
        intentFilter.addAction("call_answered")
        intentFilter.addAction("call_hold")
        intentFilter.addAction("call_disconnecting")


        // From API 33, a runtime-registered receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, such as the package-scoped
        // one sent in the active branch below.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }

        // The keypad field never opens the soft keyboard. The touch listener returns false, so the
        // normal touch handling such as placing the cursor still runs.
        mPhoneNumber.setShowSoftInputOnFocus(false)
        mPhoneNumber.setOnTouchListener { v, _ ->
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            false
        }


        // With two or three calls, hold and add-call are disabled and merge is offered instead;
        // from four on, merge and add-call are off.
        if (CallListHelper.callList.size in 2..3) {
            mergeCallBtn?.visibility = View.VISIBLE
            holdBtn?.isEnabled = false
            holdBtn?.isClickable = false
            holdBtn?.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.light_grey))
            holdBtn?.setTextColor(getColor(R.color.light_grey))
            addCallBtn?.isEnabled = false
            addCallBtn?.isClickable = false
            addCallBtn?.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.light_grey))
            addCallBtn?.setTextColor(getColor(R.color.light_grey))
        } else if (CallListHelper.callList.size >= 4) {
            mergeCallBtn?.visibility = View.GONE
            addCallBtn?.isEnabled = false
            addCallBtn?.isClickable = false
            addCallBtn?.compoundDrawableTintList =
                ColorStateList.valueOf(getColor(R.color.light_grey))
            addCallBtn?.setTextColor(getColor(R.color.light_grey))
        } else {
            // With zero or one call, hold and record are enabled. Add-call is enabled, and the
            // hold tint is set, only when CallManager counts a call and the list has an entry.
            holdBtn?.isEnabled = true
            holdBtn?.isClickable = true
            recordBtn?.isEnabled = true
            recordBtn?.isClickable = true

            if (CallManager.NUMBER_OF_CALLS >= 1) {
                if (CallListHelper.callList.size > 0) {
                    // The hold button's tint follows the call's real state instead of
                    // isCallOnHold, so the button also matches holds made from elsewhere.
                    if (CallListHelper.callList[numberOfCall].state == Call.STATE_HOLDING) {
                        holdBtn?.compoundDrawableTintList =
                            ColorStateList.valueOf(getColor(R.color.red))
                        holdBtn?.setTextColor(getColor(R.color.red))
                    } else {
                        holdBtn?.compoundDrawableTintList =
                            ColorStateList.valueOf(getColor(R.color.white))
                        holdBtn?.setTextColor(getColor(R.color.white))
                    }
                    addCallBtn?.isEnabled = true
                    addCallBtn?.isClickable = true
                    addCallBtn?.compoundDrawableTintList =
                        ColorStateList.valueOf(getColor(R.color.white))
                    addCallBtn?.setTextColor(getColor(R.color.white))
                }
            }
        }

        // Dialing and connecting show the outgoing view and ringing shows the incoming view.
        // Active and held calls are handed to the receiver's answered branch. Any other state
        // leaves the layout unchanged.
        when (CallManager.HP_CALL_STATE) {
            Call.STATE_DIALING, Call.STATE_CONNECTING -> {
                inProgressCallRLView?.visibility = View.VISIBLE
                endCallBtn?.visibility = View.VISIBLE
                incomingRLView?.visibility = View.GONE

                if (CallManager.NUMBER_OF_CALLS > 0) {

                    if(CallListHelper.callList.size > 0){
                        PHONE_NUMBER = CallListHelper.callList[numberOfCall].details.handle.schemeSpecificPart
                        if (!PHONE_NUMBER.isNullOrEmpty()) {
                            if (checkPermissionNew()) {
                                CALLER_NAME = ContactsHelper.getContactNameByPhoneNumber(PHONE_NUMBER, this@CallMainActivity)
                                CALLER_Photo = retrieveContactPhoto(this@CallMainActivity, PHONE_NUMBER)
                            } else {
                                requestPermission()
                            }
                        }

                        callerPhoneNumberTV?.text = PHONE_NUMBER
                        if (CALLER_Photo != null) {
                            try {
                                if (CommonUtils.isValidContextForGlide(this@CallMainActivity)) {
                                    Glide.with(this@CallMainActivity)
                                        .load(CALLER_Photo)
                                        .placeholder(
                                            ContextCompat.getDrawable(
                                                this@CallMainActivity,
                                                R.drawable.profile_placeholder
                                            )
                                        )
                                        .into(drContactPic!!)

                                }
                            } catch (e: Exception) {
                                e.message
                            }
                            drContactFirstLetter?.visibility = View.GONE
                            drContactPic?.visibility = View.VISIBLE
                        } else {
                            // An empty or null name becomes "Unknown", which both gives the avatar
                            // its letter and triggers the remote lookup below.
                            if (!CALLER_NAME.isNullOrEmpty()) {
                                drContactFirstLetter?.text = CALLER_NAME?.substring(0, 1)
                            } else {
                                CALLER_NAME = "Unknown"
                                drContactFirstLetter?.text = CALLER_NAME?.substring(0, 1)
                            }
                            drContactFirstLetter?.visibility = View.VISIBLE
                            drContactPic?.visibility = View.GONE
                        }

                        // The comparison is exact and case-sensitive. A null CALLER_NAME compares
                        // as not equal, so it goes to the else branch.
                        if (CALLER_NAME.equals("Unknown", ignoreCase = false)) {
                            // The dial code comes from the network country ISO. When that is
                            // empty, actualCountryCode keeps whatever value it already had.
                            if (!getCountryCodeBySim().isNullOrEmpty()) {
                                actualCountryCode = getCountryByCode(getCountryCodeBySim()).dialCode
                            }
                            lifecycleScope.launch(Dispatchers.IO) {
                                var phoneNumber = ""
                                // One leading zero is removed, so "0712345" becomes "712345".
                                // list[0] needs the number to have at least one character.
                                val list = PHONE_NUMBER.toMutableList()
                                if (list[0].toString() == "0") {
                                    list.removeAt(0)
                                    phoneNumber = String(list.toCharArray())
                                } else {
                                    phoneNumber = PHONE_NUMBER
                                }

                                // Numbers already starting with "+" are sent unchanged. All others
                                // get actualCountryCode placed in front of the trimmed number.
                                val number = if (phoneNumber.startsWith("+")) phoneNumber else "${actualCountryCode}${phoneNumber}"

                                val result = loginRetrofit2Api(number)
                                // The lookup runs on IO and the result handlers are invoked on
                                // Main. A null response selects the unknown-name handler.
                                withContext(Dispatchers.Main) {
                                    if (result == null) {
                                        ResumeSetUnknownName2()()
                                    } else {
                                        ResumeSetApiName2(result)()
                                    }
                                }
                            }
                        } else {
                            callerNameTV?.text = CALLER_NAME
                        }

                        if (CallListHelper.callList.size > 0) {
                            NotificationHelper.createOutgoingNotification(
                                this@CallMainActivity,
                                CallListHelper.callList[numberOfCall]
                            )
                        }
                    }

                }
            }

            Call.STATE_RINGING -> {
                inProgressCallRLView?.visibility = View.GONE
                endCallBtn?.visibility = View.GONE
                incomingRLView?.visibility = View.VISIBLE
                stopTimer()

                if (CallManager.NUMBER_OF_CALLS > 0) {
                    if(CallListHelper.callList.size > 0){
                        // This test sits inside NUMBER_OF_CALLS > 0, so only the else path that
                        // reads the newest call runs.
                        if (CallManager.NUMBER_OF_CALLS == 0) {
                            if (CallListHelper.callList.size > 0) {
                                PHONE_NUMBER =
                                    CallListHelper.callList[CallManager.NUMBER_OF_CALLS].details.handle.schemeSpecificPart
                            }
                        } else {
                            try {
                                if (CallListHelper.callList.size > 0) {
                                    // A null handle gives an empty number here. Any other failure
                                    // is printed, and PHONE_NUMBER keeps its previous value.
                                    PHONE_NUMBER =
                                        CallListHelper.callList[numberOfCall].details.handle?.schemeSpecificPart ?: ""
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        // Clearing the photo first stops a previous caller's picture from showing
                        // when no contact lookup runs for this number.
                        CALLER_Photo = null
                        if (!PHONE_NUMBER.isNullOrEmpty()) {
                            if (checkPermissionNew()) {
                                CALLER_NAME =
                                    ContactsHelper.getContactNameByPhoneNumber(PHONE_NUMBER, this@CallMainActivity)
                                CALLER_Photo = retrieveContactPhoto(this@CallMainActivity, PHONE_NUMBER)
                            } else {
                                requestPermission()
                            }
                        }
                        incomingCallerPhoneNumberTV?.text = PHONE_NUMBER

                        if (CALLER_NAME.equals("Unknown", ignoreCase = false) && PHONE_NUMBER.isNotEmpty()) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // libphonenumber parses with a null default region only when the
                                // number carries its own country code, which means a leading "+".
                                // Local numbers therefore return null and leave actualCountryCode
                                // unchanged.
                                if (!getCountryCodeFromPhoneNumber().isNullOrEmpty()) {
                                    val country =
                                        getCountryCodeFromPhoneNumber()?.let { getCountryByCode(it) }
                                    if (country != null) {
                                        actualCountryCode = country.dialCode
                                    }
                                }
                                var phoneNumber = ""
                                val list = PHONE_NUMBER.toMutableList()
                                if (list[0].toString() == "0") {
                                    list.removeAt(0)
                                    phoneNumber = String(list.toCharArray())
                                } else {
                                    phoneNumber = PHONE_NUMBER
                                }

                                val number = if (phoneNumber.startsWith("+")) phoneNumber else "${actualCountryCode}${phoneNumber}"

                                val result = loginRetrofit2Api(number)
                                withContext(Dispatchers.Main) {
                                    if (result == null) {
                                        ResumeSetUnknownName3()()
                                    } else {
                                        ResumeSetApiName3(result)()
                                    }
                                }
                            }
                        } else {
                            callerNameTV?.text = CALLER_NAME
                        }

                        // CALLER_Photo holds the photo looked up above for this number, or null when
                        // no lookup was made.
                        if (CALLER_Photo != null) {
                            try {
                                if (CommonUtils.isValidContextForGlide(this@CallMainActivity)) {
                                    Glide.with(this@CallMainActivity)
                                        .load(CALLER_Photo)
                                        .placeholder(
                                            ContextCompat.getDrawable(
                                                this@CallMainActivity,
                                                R.drawable.profile_placeholder
                                            )
                                        )
                                        .into(drContactPic!!)

                                }
                            } catch (e: Exception) {
                                e.message
                            }
                            drContactFirstLetter?.visibility = View.GONE
                            drContactPic?.visibility = View.VISIBLE
                        } else {
                            if (!CALLER_NAME.isNullOrEmpty()) {
                                drContactFirstLetter?.text = CALLER_NAME?.substring(0, 1)
                            } else {
                                CALLER_NAME = "Unknown"
                                drContactFirstLetter?.text = CALLER_NAME?.substring(0, 1)
                            }
                            drContactFirstLetter?.visibility = View.VISIBLE
                            drContactPic?.visibility = View.GONE

                        }

                        // The incoming notification is posted only on Android O and later.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            if (CallListHelper.callList.size > 0) {
                                NotificationHelper.createIncomingNotification(
                                    this@CallMainActivity,
                                    CallListHelper.callList[numberOfCall]
                                )
                            }
                        }
                    }

                }

            }

            // The broadcast is limited to this package, so it reaches the receiver registered
            // above. That receiver rebuilds the in-progress view and starts the timer if none is
            // running.
            Call.STATE_HOLDING, Call.STATE_ACTIVE -> {
                val broadcastIntent = Intent("call_answered")
                broadcastIntent.setPackage(packageName)
                sendBroadcast(broadcastIntent)
            }
        }
        // The lock is taken without a timeout. Its release depends on onPause.
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }
    }

    /**
     * Parses PHONE_NUMBER with no default region. A valid number's country calling code is mapped
     * back to a region code such as "GB". It returns null for invalid numbers or parse errors.
     */
    private fun getCountryCodeFromPhoneNumber(): String? {

        val phoneNumber = PHONE_NUMBER
        val phoneUtil = PhoneNumberUtil.createInstance(this)

        try {
            val numberProto = phoneUtil.parse(phoneNumber, null)
            Log.d("numberProto", numberProto.toString())
            return if (phoneUtil.isValidNumber(numberProto)) {
                phoneUtil.getRegionCodeForCountryCode(numberProto.countryCode)
            } else {

                null
            }
        } catch (e: NumberParseException) {
            return null
        }
    }


    /**
     * Matches the ISO code against each country's code without regard to case, so "GB" finds "gb".
     * Null or empty input falls back to countryCode. When nothing matches, the first country in
     * the list is returned.
     */
    private fun getCountryByCode(countryIso: String?): Country {
        var countryIso = countryIso
        if (countryIso == null || countryIso == "") {
            countryIso = countryCode
        }
        for (country in mCountries!!) {
            if (country.code.lowercase(Locale.getDefault()) == countryIso.lowercase(
                    Locale.getDefault()
                )
            ) {
                return country
            }
        }
        return mCountries!![0]
    }

    /**
     * Cancelling the timer stops the Timer thread from posting more updates to a destroyed screen.
     * The recorder is stopped even if no recording was started here.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
        CallManager.stopRecorder()
    }

    /**
     * A denied permission is always requested with code 101, whatever requestCode holds. Recording
     * starts only when the permission is already granted and requestCode is 101.
     */
    private fun checkPermissionForImages(permission: String, requestCode: Int) {
        if (ContextCompat.checkSelfPermission(
                this@CallMainActivity,
                permission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            requestPermissions(
                arrayOf(permission), 101
            )
        } else {
            if (requestCode == 101) {
                Log.d("againrun", "run")
                callRecording()
            }
        }
    }

    /**
     * Any grant with code 101 starts recording. Other granted codes only log, and any denied first
     * result shows a toast, including for the contacts request.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (requestCode == 101) {
                callRecording()
                Log.d("callLogpermission", "success")
            } else {
                Log.d("callLogpermission", "failure")
            }
        } else {
            Toast.makeText(this@CallMainActivity, "Permission Denied", Toast.LENGTH_SHORT).show()
        }

        // Contacts are requested as two permissions, so two results are read. The request is
        // repeated while the system still allows asking for them.
        if (requestCode == 30 && grantResults.isNotEmpty() &&
            !(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
        ) {
            Toasty.error(
                this@CallMainActivity,
                "Contacts Permission Dismissed",
                Toast.LENGTH_SHORT,
                true
            ).show()
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, READ_CONTACTS) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, WRITE_CONTACTS)
            ) {
                requestPermission()
            }
        }
    }

    /**
     * Returns the ISO country code of the network the phone is registered on, as reported by
     * TelephonyManager. It can be empty when that is unknown.
     */
    private fun getCountryCodeBySim(): String {
        val manager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        return manager.networkCountryIso
    }

    /**
     * LookUpCaller is built with this activity and the number and invoked directly. A null result
     * means no usable response reached the caller.
     */
    private suspend fun loginRetrofit2Api(num: String): Response<LookUpResponse>? {
        return withContext(Dispatchers.IO) {
            LookUpCaller(this@CallMainActivity, num)()
        }
    }

    /**
     * Binds every view by id. Several fields share one view here: coReceiveCall and
     * inProgressCallRLView, callerPhoneNumberTV and incomingCallerPhoneNumberTV, and
     * callingStatusTV and ringingStatusTV.
     */
    private fun initializeValues() {
        endCallBtn = findViewById(R.id.buttonHangup)
        muteBtn = findViewById(R.id.muteBtn)
        keypadBtn = findViewById(R.id.keyPadBtn)
        speakerBtn = findViewById(R.id.speakerBtn)
        holdBtn = findViewById(R.id.holdBtn)
        recordBtn = findViewById(R.id.recordBtn)
        addCallBtn = findViewById(R.id.addCallBtn)
        mergeCallBtn = findViewById(R.id.mergeCallBtn)
        drKeyGrid = findViewById(R.id.drKeyGrid1)

        callerNameTV = findViewById(R.id.textDisplayName)
        callerPhoneNumberTV = findViewById(R.id.textMobileNumber)
        callDurationTV = findViewById(R.id.textDuration)
        callingStatusTV = findViewById(R.id.textStatus)

        inProgressCallRLView = findViewById(R.id.coReceiveCall)
        incomingRLView = findViewById(R.id.rrIncomingLayout)
        incomingCallerPhoneNumberTV = findViewById(R.id.textMobileNumber)
        ringingStatusTV = findViewById(R.id.textStatus)
        drContactFirstLetter = findViewById(R.id.drContactFirstLetter)
        drContactPic = findViewById(R.id.drContactPic)
        coReceiveCall = findViewById(R.id.coReceiveCall)
        hideView = findViewById(R.id.hide)
        mPhoneNumber = findViewById(R.id.drPhoneNumber)
    }

    /**
     * Builds six 80 ms alpha animators that fade img3, img2 and img1 in, then fade them out in the
     * same order. They run one after another after a 600 ms delay. One pass takes 6 × 80 = 480 ms
     * after the delay, and what happens at its end is left to AnimationSetRestartListener1.
     */
    private fun Animation1() {
        val systemImages = arrayOfNulls<ImageView>(3)
        systemImages[0] = findViewById(R.id.img3)
        systemImages[1] = findViewById(R.id.img2)
        systemImages[2] = findViewById(R.id.img1)


        val animl: MutableList<Animator> = ArrayList(systemImages.size * 2)

        var i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 0f, 1f).setDuration(80)
            )
            i++
        }

        i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 1f, 0f).setDuration(80)
            )
            i++
        }

        val circleAnimatorSet = AnimatorSet()
        circleAnimatorSet.addListener(AnimationSetRestartListener1(circleAnimatorSet))
        circleAnimatorSet.startDelay = 600
        var j = 0
        // Chaining each animator before the next, pairs 0→1 through 4→5, makes the set a strict
        // sequence instead of starting all six at once.
        while (j < animl.size - 1) {
            circleAnimatorSet.play(animl[j]).before(animl[j + 1])
            j++
        }
        circleAnimatorSet.start()


    }

    /**
     * Runs the same fade sequence as Animation1 on img4, img5 and img6 in ascending order,
     * restarted through AnimationSetRestartListener2.
     */
    private fun Animation2() {
        val systemImages = arrayOfNulls<ImageView>(3)
        systemImages[0] = findViewById(R.id.img4)
        systemImages[1] = findViewById(R.id.img5)
        systemImages[2] = findViewById(R.id.img6)

        val animl: MutableList<Animator> = ArrayList(systemImages.size * 2)

        var i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 0f, 1f).setDuration(80)
            )
            i++
        }

        i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 1f, 0f).setDuration(80)
            )
            i++
        }

        val circleAnimatorSet = AnimatorSet()
        circleAnimatorSet.addListener(AnimationSetRestartListener2(circleAnimatorSet))
        circleAnimatorSet.startDelay = 600
        var j = 0
        while (j < animl.size - 1) {
            circleAnimatorSet.play(animl[j]).before(animl[j + 1])
            j++
        }
        circleAnimatorSet.start()
    }

    /**
     * Runs the same fade sequence on img7, img8 and img9, with AnimationSetRestartListener3
     * attached to the set.
     */
    private fun Animation3() {
        val systemImages = arrayOfNulls<ImageView>(3)
        systemImages[0] = findViewById(R.id.img7)
        systemImages[1] = findViewById(R.id.img8)
        systemImages[2] = findViewById(R.id.img9)

        val animl: MutableList<Animator> = ArrayList(systemImages.size * 2)

        var i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 0f, 1f).setDuration(80)
            )
            i++
        }

        i = 0
        while (i < systemImages.size) {
            animl.add(
                ObjectAnimator.ofFloat(systemImages[i], View.ALPHA, 1f, 0f).setDuration(80)
            )
            i++
        }

        val circleAnimatorSet = AnimatorSet()
        circleAnimatorSet.addListener(AnimationSetRestartListener3(circleAnimatorSet))
        circleAnimatorSet.startDelay = 600
        var j = 0
        while (j < animl.size - 1) {
            circleAnimatorSet.play(animl[j]).before(animl[j + 1])
            j++
        }
        circleAnimatorSet.start()
    }

    /**
     * The record button is shown only below Android Q, which matches callRecording hiding it on Q
     * and later.
     */
    @SuppressLint("SetTextI18n")
    private fun setButtonsDisabled() {
        muteBtn?.isEnabled = false
        muteBtn?.isClickable = false
        muteBtn?.compoundDrawableTintList =
            ColorStateList.valueOf(getColor(R.color.light_grey))
        muteBtn?.setTextColor(getColor(R.color.light_grey))

        holdBtn?.isEnabled = false
        holdBtn?.isClickable = false
        holdBtn?.compoundDrawableTintList =
            ColorStateList.valueOf(getColor(R.color.light_grey))
        holdBtn?.setTextColor(getColor(R.color.light_grey))


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            recordBtn?.visibility = View.GONE
        } else {
            recordBtn?.visibility = View.VISIBLE
        }

        recordBtn?.isEnabled = true
        recordBtn?.isClickable = true
        recordBtn?.compoundDrawableTintList =
            ColorStateList.valueOf(getColor(R.color.white))
        recordBtn?.setTextColor(getColor(R.color.white))

        addCallBtn?.isEnabled = false
        addCallBtn?.isClickable = false
        addCallBtn?.compoundDrawableTintList =
            ColorStateList.valueOf(getColor(R.color.light_grey))
        addCallBtn?.setTextColor(getColor(R.color.light_grey))

    }

    /**
     * From Android O_MR1 the activity methods are used. Older versions add window flags that also
     * keep the screen on and dismiss the keyguard.
     */
    private fun addLockScreenFlags() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
    }

    /**
     * stopTimer runs first so two timers never count at once. With a first delay of 0, the task
     * runs at once and the view shows "00:00:01", then one second more every 1000 ms.
     */
    private fun startTimer() {
        Log.d("callDuration", "Start Timer Called")
        stopTimer()
        mElapsedTime = 0

        mTimer = Timer()

        // Counts elapsed seconds and shows them on the UI thread
        mTimer!!.schedule(object : TimerTask() {
            override fun run() {
                mElapsedTime++
                runOnUiThread {
                    callDurationTV?.text = toDurationString(mElapsedTime)
                    Log.d(
                        "callDuration",
                        "MSG_UPDATE_ELAPSEDTIME Called" + toDurationString(mElapsedTime)
                    )
                }
            }
        }, 0, 1000)
    }

    /**
     * Does nothing when no timer is running, so every exit path can call it. The count goes back
     * to zero only when a timer existed.
     */
    fun stopTimer() {
        if (mTimer != null) {
            mElapsedTime = 0
            mTimer?.cancel()
            mTimer = null
            Log.d("callDuration", "Stop Timer Called")
        }
    }

    /**
     * An open keypad is closed first. Only a second back press leaves the screen and stops the
     * timer.
     */
    override fun onBackPressed() {
        if (drKeyGrid.visibility == View.VISIBLE) {
            drKeyGrid.visibility = View.GONE
            coReceiveCall.visibility = View.VISIBLE
        } else {
            super.onBackPressed()
            stopTimer()
        }
    }

    /**
     * Every message is reported as handled. Only MSG_UPDATE_ELAPSEDTIME changes the duration view.
     */
    override fun handleMessage(msg: Message): Boolean {
        Log.d("callDuration", "Handle message called" + msg.what)
        if (msg.what == MSG_UPDATE_ELAPSEDTIME) {
            Log.d("callDuration", toDurationString(mElapsedTime))
            callDurationTV?.text = toDurationString(mElapsedTime)
        }
        return true
    }

    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 gives 3725 / 3600 = 1,
     * (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, shown as "01:02:05". Hours are not capped, so
     * 360000 shows "100:00:00". Locale.US keeps ASCII digits.
     */
    @SuppressLint("DefaultLocale")
    private fun toDurationString(time: Long): String {
        val hourDur = 3600L
        val minDur = 60L

        return String.format(
            Locale.US, "%02d:%02d:%02d",
            time / hourDur, (time % hourDur) / minDur, time % minDur
        )
    }

    /**
     * Returns true only when both contact permissions are granted. One of the two alone counts as
     * not granted.
     */
    private fun checkPermissionNew(): Boolean {
        val result: Int = ContextCompat.checkSelfPermission(
            this, READ_CONTACTS
        )
        val result1: Int = ContextCompat.checkSelfPermission(
            this, WRITE_CONTACTS
        )
        if (result == PackageManager.PERMISSION_GRANTED &&
            result1 == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * Code 30 is the value onRequestPermissionsResult checks to show the contacts message and ask
     * again.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this as Activity,
            arrayOf(READ_CONTACTS, WRITE_CONTACTS),
            30
        )
    }

    /**
     * Finds the contact through the phone lookup filter URI for the encoded number. It starts from
     * the decoded default_image and replaces it with the contact's photo stream when one exists.
     * An IOException is printed and the default image is kept.
     */
    fun retrieveContactPhoto(context: Context, number: String?): Bitmap? {
        val contentResolver = context.contentResolver
        var contactId: String? = null
        val uri: Uri = Uri.withAppendedPath(
            PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )
        val projection = arrayOf(
            PhoneLookup.DISPLAY_NAME,
            PhoneLookup._ID
        )
        val cursor = contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )
        if (cursor != null) {
            // When several contacts match the number, the loop keeps the id from the last row.
            while (cursor.moveToNext()) {
                contactId =
                    cursor.getString(cursor.getColumnIndexOrThrow(PhoneLookup._ID))
            }
            cursor.close()
        }
        var photo: Bitmap? = BitmapFactory.decodeResource(context.resources, R.drawable.default_image)
        if (contactId != null) {
            try {
                val inputStream: InputStream? =
                    Contacts.openContactPhotoInputStream(
                        context.contentResolver,
                        ContentUris.withAppendedId(
                            Contacts.CONTENT_URI,
                            contactId.toLong()
                        )
                    )
                if (inputStream != null) {
                    photo = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return photo
    }


    /**
     * Stores the presenter's list as it is passed in. The cast to a list of non-null Country is
     * unchecked.
     */
    override fun setCountries(countries: List<Country?>?) {
        mCountries = countries as List<Country>
    }


    /**
     * Digits and symbols are inserted at the cursor rather than appended. Back removes the
     * character before the cursor.
     */
    override fun onClick(mView: View) {
        if (mView.id == R.id.drKeyZero) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_0))
        } else if (mView.id == R.id.drKeyOne) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_1))
        } else if (mView.id == R.id.drKeyTwo) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_2))
        } else if (mView.id == R.id.drKeyThree) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_3))
        } else if (mView.id == R.id.drKeyFour) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_4))
        } else if (mView.id == R.id.drKeyFive) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_5))
        } else if (mView.id == R.id.drKeySix) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_6))
        } else if (mView.id == R.id.drKeySeven) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_7))
        } else if (mView.id == R.id.drKeyEight) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_8))
        } else if (mView.id == R.id.drKeyNine) {
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_num_9))
        } else if (mView.id == R.id.drKeyStar) {
            val digitSequence = mPhoneNumber.text.toString()
            // Secret codes of the form *#*#...#*# open the radio info screen
            if (digitSequence.startsWith("*#*#") && digitSequence.endsWith("#*#") && digitSequence.length > 7) {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.setClassName("com.android.settings", "com.android.settings.RadioInfo")
                startActivity(intent)
                return
            }
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_txt_star))
        } else if (mView.id == R.id.drKeyPound) {
            // When the field holds exactly "*#06", a press of pound clears the field and no "#" is
            // inserted.
            if (mPhoneNumber.text.toString() == "*#06") {
                mPhoneNumber.setText("")
                return
            }
            mPhoneNumber.text.insert(mPhoneNumber.selectionStart, getString(R.string.dp_txt_hash))
        } else if (mView.id == R.id.drKeyBack) {
            // For example, with the text "123" and the cursor at 2, this gives "1" + "3" = "13"
            // and moves the cursor to 1. With the cursor at 0 nothing changes.
            val txtLength = mPhoneNumber.selectionStart
            if (txtLength < 1) {
                return
            }
            val str = mPhoneNumber.text.toString()
            val str3 = str.substring(0, txtLength - 1)
            val str1 = str.substring(txtLength)
            mPhoneNumber.setText(str3 + str1)
            mPhoneNumber.setSelection(txtLength - 1)
        }
    }

    /**
     * A long press on zero inserts a plus sign at the cursor. A long press on back clears the
     * whole field.
     */
    override fun onLongClick(mView: View): Boolean {
        if (mView.id == R.id.drKeyZero) {
            mPhoneNumber.text.insert(
                mPhoneNumber.selectionStart,
                getString(R.string.dp_txt_plus)
            )
        } else if (mView.id == R.id.drKeyBack) {
            mPhoneNumber.setText("")
        }
        // Returning true marks the long press as consumed, so the key's onClick does not also run
        // when the finger lifts.
        return true
    }


}
