/*
 * Hosts a Compose screen with a navigation drawer and handles the contacts permission flow for it.
 * onCreate gets a ContactsViewModel through MainViewModelFactory, registers an activity-result
 * launcher and publishes it in the top-level shareContract, then sets HomeDrawerContent as the
 * content. DrawerView stacks a header with a logo and a styled title above a lazy list of five
 * localized entries, and UserProfileRow picks each entry's tint and icon by matching its label.
 * PermissionDialogWrapper shows a custom dialog and requests READ_CONTACTS and WRITE_CONTACTS with
 * code 30; onRequestPermissionsResult handles code 30 and code 31.
 */
package com.lanlato.phonecallerid.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.ui.theme.PhoneCallerIDTheme
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.viewmodel.ContactsViewModel
import com.lanlato.phonecallerid.viewmodel.MainViewModelFactory
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Top-level so code outside this class can launch intents through it; reading it before
 * HomeDrawerActivity.onCreate has run throws UninitializedPropertyAccessException, and each new
 * instance replaces it with its own launcher.
 */
lateinit var shareContract: ActivityResultLauncher<Intent>

class HomeDrawerActivity : ComponentActivity() {
    private lateinit var mViewModel: ContactsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same ContactsViewModel for this activity across
        // configuration changes; the factory is used only when none exists yet.
        mViewModel = ViewModelProvider(this, MainViewModelFactory(this)).get(ContactsViewModel::class.java)

        // Register activity result contract
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // DO NOTHING
        }

        // Registration happens in onCreate because the Activity Result API requires it before the
        // activity is started; the callback ignores any returned result.
        shareContract = launcher

        // Set content for Compose
        setContent {
            PhoneCallerIDTheme {
                HomeDrawerContent(this@HomeDrawerActivity)
            }
        }
    }

    @Composable
    fun DrawerView(selectDrawer: DrawerScreens, navController: NavHostController, scaffoldState: ScaffoldState, coroutineScope: CoroutineScope, isBottomNavVisible: Boolean, shareContract: ActivityResultLauncher<Intent>) {
        // Five localized labels in a fixed order: privacy, share, feedback, rate us, logout.
        val data = listOf(stringResource(R.string.privacy_), stringResource(R.string.share), stringResource(R.string.feedback), stringResource(R.string.rateus), stringResource(R.string.Logout))
        Column(modifier = Modifier.padding(start = 20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(35.dp))
            AddDrawerHeader()
            Spacer(modifier = Modifier.height(30.dp))
            LazyColumn {
                drawerItems(data, this@HomeDrawerActivity, navController, scaffoldState, coroutineScope, isBottomNavVisible)
            }
        }
    }


    @Composable
    fun AddDrawerHeader() {
        val centerModifier = Modifier.fillMaxWidth()

        Column(modifier = centerModifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(painter = painterResource(id = R.drawable.ic_splash), contentDescription = "User Image", modifier = Modifier
                .size(112.dp)
                .clip(MaterialTheme.shapes.small))
            Spacer(modifier = Modifier.height(20.dp))
            HeaderTextView()
            Spacer(modifier = Modifier.height(24.dp))
            ComposeUtils.AddDivider(16.dp, primary, 0.76.dp, Modifier.fillMaxWidth())
        }
    }


    @Composable
    fun UserProfileRow(title: String, category: String, navController: NavHostController, scaffoldState: ScaffoldState, coroutineScope: CoroutineScope, isBottomNavVisible: Boolean) {
        // data and icondata are parallel lists in which the label at index i gets the icon at
        // index i. Adding or reordering an entry means changing both lists here and the list in
        // DrawerView.
        val data = listOf(stringResource(R.string.privacy_), stringResource(R.string.share), stringResource(R.string.feedback), stringResource(R.string.rateus), stringResource(R.string.Logout))
        val icondata = listOf(R.drawable.ic_privacy, R.drawable.ic_share, R.drawable.ic_message, R.drawable.ic_rate_us, R.drawable.ic_logout)

        // Matching is on the localized text itself, so any title other than the first four labels,
        // the logout label included, falls to the red tint and logout icon. For example, the share
        // label gives orange at 15% alpha with ic_share.
        val (backgroundColor, icon) = when (title) {
            data[0] -> Pair(Color(0xFFE13EF0).copy(alpha = 0.15f), icondata[0])
            data[1] -> Pair(Color(0xFFEF8829).copy(alpha = 0.15f), icondata[1])
            data[2] -> Pair(Color(0xFF3769EC).copy(alpha = 0.15f), icondata[2])
            data[3] -> Pair(Color(0xFFB032EC).copy(alpha = 0.15f), icondata[3])
            else -> Pair(Color(0xFFFF4040).copy(alpha = 0.15f), icondata[4])
        }

        // Remembered per row so the share message survives recomposition; it is handed to the
        // click handler along with the label list.
        val shareText = remember { mutableStateOf("Check out this amazing app!") }
        val modifier = Modifier
            .clickable {
                onUserProfileRowClick(coroutineScope, scaffoldState, title, data, this@HomeDrawerActivity, navController, shareText)
            }
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 12.dp)

        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier
                .size(40.dp)
                .background(color = backgroundColor, shape = RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                Image(painter = painterResource(id = icon), contentDescription = "Background", modifier = Modifier.height(24.dp), contentScale = ContentScale.Inside)
            }
            Spacer(Modifier.width(16.dp))
            Text(text = title, style = MaterialTheme.typography.subtitle1)
        }
    }

    @Composable
    fun HeaderTextView() {
        // Both title rows are shifted horizontally by this value in dp; it starts at 0, so the
        // rows stay in place until it is animated.
        val offsetX = remember { Animatable(0f) }
        val modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .wrapContentSize()
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            val montserratBold = ComposeUtils.montserrat_bold
            // Both styles leave the colour Unspecified, so the colour passed with each text piece
            // decides how it is drawn.
            val boldTextStyle = TextStyle(
                color = Color.Unspecified,
                fontSize = 21.77.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = montserratBold,
                letterSpacing = 0.5.sp,
                lineHeight = 33.89.sp
            )
            val montserratRegular = ComposeUtils.montserrat_regular
            val normalTextStyle = TextStyle(
                color = Color.Unspecified,
                fontSize = 21.77.sp,
                fontWeight = FontWeight.Light,
                fontFamily = montserratRegular,
                letterSpacing = 0.5.sp,
                lineHeight = 33.89.sp
            )

            val modifier1 = Modifier
                .padding(start = 16.dp)
                .background(Color.White)
                .offset(offsetX.value.dp)
            Row(
                modifier = modifier1,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title is built from separately styled pieces; the trailing spaces in "True "
                // and "ID Phone " are what separate the words.
                ComposeUtils.NormalTextView("True ", boldTextStyle, Color(0xFF000000), TextAlign.Start)
                androidx.compose.material3.Text(
                    text = "Caller",
                    color = Color(0xFF000000),
                    textAlign = TextAlign.Start,
                    lineHeight = 33.89.sp,
                    style = normalTextStyle,
                )
            }
            val modifier3 = Modifier
                .padding(start = 16.dp)
                .background(Color.White)
                .offset(offsetX.value.dp)
            Row(
                modifier = modifier3,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeUtils.NormalTextView("ID Phone ", normalTextStyle, Color(0xFF000000), TextAlign.Start)
                ComposeUtils.NormalTextView("Call Blocker", boldTextStyle, primary, TextAlign.Start)
            }
        }
    }



    @Composable
    fun loadContacts(mViewModel: ContactsViewModel) {
        // The effect is keyed on uiState, so it is cancelled and relaunched whenever uiState
        // yields a different object.
        LaunchedEffect(mViewModel.uiState) {
            loadContactsEffect(mViewModel)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 30 comes from requestPermission and 31 from requestPermissionNew. Results arrive in
        // request order, so index 0 is READ_CONTACTS and index 1 is WRITE_CONTACTS, and an empty
        // array makes either branch do nothing.
        when (requestCode) {
            30 -> {
                if (grantResults.isNotEmpty()) {
                    val readContactsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeContactsPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    // Code 30 only reports a refusal; a grant triggers nothing here.
                    if (!(readContactsPermission && writeContactsPermission)) {
                        Toasty.error(this, "Permission Dismissed", Toast.LENGTH_SHORT, true).show()
                    }
                }
            }
            31 -> {
                if (grantResults.isNotEmpty()) {
                    val readContactsPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val writeContactsPermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                    if (readContactsPermission && writeContactsPermission) {
                        // The work runs on the IO dispatcher in the lifecycle scope, so it is
                        // cancelled if the activity is destroyed before it finishes.
                        lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            onContactsPermissionGranted()
                        }
                    } else {
                        Toasty.error(this, "Permission Dismissed", Toast.LENGTH_SHORT, true).show()
                    }
                }
            }
        }
    }

    fun bottomVisibility(isSelected: Boolean) {

    }

    @Composable
    fun PermissionDialogWrapper(context: Context, mViewModel: ContactsViewModel) {
        // Remembered only for this composition, so the dialog is offered again the next time the
        // wrapper enters composition.
        var permissionGranted by remember { mutableStateOf(false) }

        // Setting the flag recomposes this wrapper into loadContacts; it is set as soon as the
        // system request is issued, before the user answers it.
        if (permissionGranted) {
            loadContacts(mViewModel)
        } else {
            // Keyed on Unit, so the dialog is shown once per entry into composition and not on
            // every recomposition.
            LaunchedEffect(Unit) {
                CallLogPermissionDialog(context, onPermissionGranted = {
                    requestPermission(context as DashboardActivity)
                    permissionGranted = true
                }, onCancel = { })
            }
        }
    }

    // Builds and shows the dialog at once. Each button runs its callback and then dismisses, with
    // isShowing guarding against dismissing twice. Because the dialog is cancelable, a back press
    // closes it without calling either callback.
    fun CallLogPermissionDialog(context: Context, onPermissionGranted: () -> Unit, onCancel: () -> Unit) {
        val builder: AlertDialog.Builder
        val view = LayoutInflater.from(context).inflate(R.layout.contact_per_dialog, null)
        builder = AlertDialog.Builder(context)
        builder.setView(view)
        builder.setCancelable(true)
        val btnAllow = view.findViewById<TextView>(R.id.btn_allow)
        val btnDeny = view.findViewById<TextView>(R.id.btn_deny)
        val subtext = view.findViewById<TextView>(R.id.txtSblog)
        subtext.text = context.getString(R.string.contactpermission)
        val dialog = builder.create()
        val window = dialog.window!!
        // The transparent window lets only the inflated layout's own background show instead of
        // the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.show()
        btnAllow.setOnClickListener {
            onPermissionGranted()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        btnDeny.setOnClickListener {
            onCancel()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }


    // True only when READ_CONTACTS and WRITE_CONTACTS are both already granted.
    private fun checkPermissionNew(context: Activity): Boolean {
        val readContactsPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
        val writeContactsPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
        return readContactsPermission == PackageManager.PERMISSION_GRANTED && writeContactsPermission == PackageManager.PERMISSION_GRANTED
    }


    // The two request methods differ only in their request code, which selects the branch in
    // onRequestPermissionsResult.
    private fun requestPermission(context: Activity) {
        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 30)
    }

    private fun requestPermissionNew(context: Activity) {
        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS), 31)
    }
}
