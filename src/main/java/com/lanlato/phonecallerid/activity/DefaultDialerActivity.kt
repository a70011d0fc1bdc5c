/*
 * Shows a full-screen Compose prompt that asks the user to make this app the default phone-calling
 * app, then sends the choice to the platform request that fits the API level. The Set As Default
 * button calls show with type 0. On R and above, show launches the RoleManager dialer-role intent
 * through requestRoleLauncher. On Q, it uses startActivityForResult with request code 515. Below
 * Q, it launches ACTION_CHANGE_DEFAULT_DIALER through the same launcher. The launcher callback
 * stores "isDialer" as 1 or 0 and either opens DashboardActivity or falls back to a manual-setup
 * dialog. onActivityResult handles only code 515, and Cancel just finishes the activity.
 */
package com.lanlato.phonecallerid.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bumptech.glide.Glide
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.ui.theme.gery
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.ui.theme.white
import com.lanlato.phonecallerid.utils.SharePreferenceHelper
import com.lanlato.phonecallerid.utils.Utils
import es.dmoral.toasty.Toasty

class DefaultDialerActivity : ComponentActivity() {
    /**
     * Preferences helper that the launcher callback uses to record the outcome under the
     * "isDialer" key.
     */
    var helper = SharePreferenceHelper()
    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which registerForActivityResult requires; results from both the role request and the pre-Q
     * change-dialer intent arrive here.
     */
    val requestRoleLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Records success as 1 before opening the dashboard, and finish() drops this
                // prompt so Back does not return to it.
                helper.setSharedPreferenceInt(this, "isDialer", 1)
                startActivity(Intent(this, DashboardActivity::class.java))
                finish()
            } else {
                // Any non-OK result, including the user backing out, lands here: it stores 0 and
                // offers the manual route instead of retrying the system request.
                Toasty.info(this, resources.getString(R.string.content_setting), Toast.LENGTH_LONG, true)
                    .show()
                helper.setSharedPreferenceInt(this, "isDialer", 0)
                Utils.showManualSetAsDefaultDialog(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PhoneCallerIDTheme {
                // Passes this activity and the field launcher into show; 0 is the only type show
                // acts on.
                ChangePhoneCallingAppDialog(
                    onSetAsDefaultClick = { show(0, this@DefaultDialerActivity, requestRoleLauncher) },
                    onCancelClick = { finish() }
                )
            }
        }
    }


    /**
     * View-based alternative to the Compose prompt that reuses the no_network_dialog layout with
     * dialer wording and icon; it is non-cancelable, so only its button closes it, and that button
     * dismisses it before calling show with the given activity.
     */
    fun defaultDialerDialog(activity: Activity) {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.no_network_dialog, null)

        builder.setView(view)

        val dialog = builder.create()
        dialog.setCancelable(false)
        // Transparent window background lets the inflated layout's own shape and colours show
        // instead of the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val triangleView = view.findViewById<ImageView>(R.id.ic_alert_triangle)
        val subTitleView = view.findViewById<TextView>(R.id.txt_dialog_subTitle)
        val buttonTextView = view.findViewById<TextView>(R.id.btn_text)

        subTitleView.text = "To use all features of our app, please set it as your default dialer."
        buttonTextView.text = "Set As Default"

        Glide.with(this)
            .load(R.drawable.ic_dialer)
            .into(triangleView)

        view.findViewById<LinearLayout>(R.id.btn_package).setOnClickListener {
            dialog.dismiss()
            show(0, activity, requestRoleLauncher)
        }
        // Avoids attaching a dialog window to an activity that is already finishing.
        if (!isFinishing) {
            dialog.show()
        }
    }

    /**
     * Compose dialog variant in which the dismiss request and both buttons call onDismiss; Cancel
     * also finishes the host activity when one is found.
     */
    @Composable
    fun SetAsDefaultDialog(onDismiss: () -> Unit) {
        val context = LocalContext.current
        val density = LocalDensity.current.density
        // Safe cast gives null when the context is not a ComponentActivity, in which case Cancel
        // only dismisses.
        val activity = LocalContext.current as? ComponentActivity

        Dialog(onDismissRequest = { onDismiss() }) {
            Column(
                modifier = Modifier
                    .background(Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.change_phone_calling_app),
                    modifier = Modifier.padding(16.dp),
                    color = Color.Black,
                    textAlign = TextAlign.Center
                )
                ComposeUtils.StyledOutlineButton(
                    text = "Set As Default",
                    onClick = { onDismiss() },
                    borderColor = primary,
                    height = 44.dp,
                    backgroundColor = white
                )
                ComposeUtils.StyledOutlineButton(
                    text = "Cancel",
                    onClick = {
                        onDismiss()
                        activity?.finish()
                    },
                    borderColor = white,
                    height = 44.dp,
                    backgroundColor = primary
                )
            }
        }
    }

    /**
     * Stateless full-screen prompt whose behaviour comes entirely from the two callbacks, so the
     * caller decides what Set As Default and Cancel do.
     */
    @Composable
    fun ChangePhoneCallingAppDialog(
        onSetAsDefaultClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_dialer),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    val dialogText = stringResource(id = R.string.change_phone_calling_app)

                    Text(
                        text = dialogText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable(onClick = {}),
                        color = Color.Black,
                        fontSize = 19.18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )

                    ComposeUtils.AddDivider(
                        dividerWidth = 80.dp,
                        dividerColor = primary,
                        dividerThickness = 3.dp,
                        modifier = Modifier.width(143.dp)
                    )

                    val tapText =
                        stringResource(R.string.change_app_instead_of_phone_calling_app_as_your_calling_app)
                    Text(
                        text = tapText,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
                        color = gery,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )

                    ComposeUtils.StyledOutlineButton(
                        text = "Set As Default",
                        onClick = { onSetAsDefaultClick() },
                        borderColor = primary,
                        height = 44.dp,
                        backgroundColor = white
                    )
                    ComposeUtils.StyledOutlineButton(
                        text = "Cancel",
                        onClick = { onCancelClick() },
                        borderColor = white,
                        height = 44.dp,
                        backgroundColor = primary
                    )
                }
            }
        }
    }

    /**
     * Chooses the default-dialer request by API level; any type other than 0 returns without doing
     * anything.
     */
    @SuppressLint("InlinedApi")
    fun show(
        type: Int,
        context: Activity,
        requestRoleLauncher: ActivityResultLauncher<Intent>
    ) {
        if (type == 0) {
            // Looked up for every API level but read only in the pre-Q branch.
            val manager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val roleManager: RoleManager?
                roleManager = context.getSystemService(
                    RoleManager::class.java
                )
                // Requests the role only when the device offers it and this app does not yet hold
                // it; if it is already held or unavailable, the user goes straight to the
                // dashboard.
                if ((roleManager != null)
                    && (roleManager.isRoleAvailable(
                        RoleManager.ROLE_DIALER
                    ) && !roleManager.isRoleHeld(
                        RoleManager.ROLE_DIALER
                    ))
                ) {
                    val roleRequestIntent: Intent =
                        roleManager.createRequestRoleIntent(
                            RoleManager.ROLE_DIALER
                        )

                    // The outcome comes back through the launcher callback, not onActivityResult.
                    requestRoleLauncher.launch(roleRequestIntent)
                } else {
                    // The dashboard is opened without finishing context, so the prompt stays on
                    // the back stack.
                    context.startActivity(Intent(context, DashboardActivity::class.java))
                }
            }

            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q the role service is fetched by its string name and the role-request intent
                // is made without checking whether the role is already held.
                val removeRequestIntent: Intent
                (context.getSystemService("role") as RoleManager).apply {
                    removeRequestIntent =
                        this.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                }
                // This is called on this activity, whatever context was passed in, so the result
                // with code 515 reaches the onActivityResult override below.
                startActivityForResult(removeRequestIntent, 515)
            }

            else if (manager != null &&
                context.packageName != manager.defaultDialerPackage
            ) {
                // Pre-Q path: it runs only when a TelecomManager exists and another package is the
                // current default dialer.
                try {
                    Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).putExtra(
                        TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                        context.packageName
                    ).apply {
                        // Launched through the same launcher, so success and failure follow the
                        // callback at the top of the class.
                        requestRoleLauncher.launch(this)
                    }
                } catch (e: ActivityNotFoundException) {
                    // Reached if no system activity handles the change-dialer action, leaving
                    // manual setup as the only route.
                    Utils.showManualSetAsDefaultDialog(context)
                }
            } else {
                // This app is already the default dialer, or no TelecomManager is available, so
                // the request is skipped.
                context.startActivity(Intent(context, DashboardActivity::class.java))
            }
        }
    }


    /**
     * Handles only the Q-branch request code 515. Unlike the launcher callback, it neither writes
     * "isDialer" nor finishes this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 515){
            if(resultCode != Activity.RESULT_OK){
                // A refusal opens the system default-apps settings so the user can pick the dialer
                // by hand.
                startActivity(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
            }
            else{
                startActivity(Intent(this, DashboardActivity::class.java))
            }
        }
    }
}
