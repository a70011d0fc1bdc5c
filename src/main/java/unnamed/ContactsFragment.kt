/*
 * Builds a Compose contacts screen: a contacts-permission dialog made from an inflated View
 * layout, a wrapper that shows that dialog once and then switches to collecting the view model's
 * state, and a lazy list of expandable contact cards. ContactsFragment reads the contact list held
 * on the application instance and hands it to ContactList. ContactList turns each entry into a
 * ContactItem and wraps the callbacks so each one receives that entity. PermissionDialogWrapper
 * and ContactItem each keep a remembered flag, and flipping that flag is what moves the UI from
 * one state to the next.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.application.ApplicationClass
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.databinding.ContactLayoutBinding
import com.lanlato.phonecallerid.model.PhoneContactsEntity
import com.lanlato.phonecallerid.ui.theme.cardColor
import com.lanlato.phonecallerid.viewmodel.ContactsViewModel

/**
 * Tapping either button runs its callback first and then dismisses the dialog only if it is still
 * showing; because the dialog is cancelable, back or an outside tap closes it without calling
 * either callback.
 */
fun CallLogPermissionDialog(context: Context, onPermissionGranted: () -> Unit, onCancel: () -> Unit) {
    val inflater = LayoutInflater.from(context)
    val dialogView = inflater.inflate(R.layout.contact_per_dialog, null)
    val builder = AlertDialog.Builder(context)
    builder.setView(dialogView)
    builder.setCancelable(true)
    val btnYes = dialogView.findViewById(R.id.btn_allow) as TextView
    val btnNo = dialogView.findViewById(R.id.btn_deny) as TextView
    val textContact = dialogView.findViewById(R.id.txtSblog) as TextView
    textContact.text = context.getString(R.string.contactpermission)
    val dialog = builder.create()
    // A transparent window background lets the inflated layout's own background show in place of
    // the default dialog frame.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    dialog.show()
    btnYes.setOnClickListener {
        onPermissionGranted()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
    btnNo.setOnClickListener {
        onCancel()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}

@Composable
fun loadContacts( mViewModel: ContactsViewModel) {
    // The effect is keyed on the flow object, so collection restarts only if uiState returns a
    // different instance, and it is cancelled when loadContacts leaves composition; each emission
    // is only logged.
    LaunchedEffect(key1 = mViewModel.uiState) {
                mViewModel.uiState.collect { contactItem ->
                    Log.e("value", "[ $8888- ] trimmedNum: $contactItem")
                }
            }
}

@Composable
fun PermissionDialogWrapper(context: Context, mViewModel: ContactsViewModel) {

    // remember keeps the flag across recompositions but not across configuration changes, so the
    // dialog can appear again after, say, a rotation.
    val showContacts = remember { mutableStateOf(false) }

    if (showContacts.value) {
        loadContacts( mViewModel)
    } else {
        // Keyed on Unit, this shows the dialog once each time this branch enters composition, not
        // on every recomposition; after the flag turns true, this branch leaves composition.
        LaunchedEffect(Unit) {
            // The context must be a DashboardActivity for the cast to succeed; showContacts
            // becomes true as soon as the system request is sent, before the user's answer
            // arrives, and the empty cancel lambda leaves the flag false.
            CallLogPermissionDialog(context, onPermissionGranted = {
                requestPermission(context as DashboardActivity)
                showContacts.value = true
            }) {

            }
        }
    }
}


/**
 * Asks for both contacts permissions in one system prompt; 30 is the request code the activity
 * receives back in its permission-result callback.
 */
private fun requestPermission(context: Activity) {
    val permissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
    val PERMISSION_ALL = 30
    ActivityCompat.requestPermissions(context, permissions, PERMISSION_ALL)
}

@Composable
fun ContactsFragment() {
    val context = LocalContext.current
     val binding = remember { ContactLayoutBinding.inflate(LayoutInflater.from(context)) }
        // When the list is null nothing is drawn, which also keeps a null from reaching
        // ContactList's cast.
        if (ApplicationClass.instance?.mContactList != null) {
            ContactList(ApplicationClass.instance?.mContactList,
                onItemClick = {
                
                },
                onDeleteClick = {
                
                },
                onCopyNumberClick = {

                },
                onBlockClick = {

                },
                onDetailClick = {

                })
        }
}

@Composable
fun ContactList(
    list: List<PhoneContactsEntity>?,
    onItemClick: (PhoneContactsEntity) -> Unit,
    onDeleteClick: (PhoneContactsEntity) -> Unit,
    onCopyNumberClick: (PhoneContactsEntity) -> Unit,
    onBlockClick: (PhoneContactsEntity) -> Unit,
    onDetailClick: (PhoneContactsEntity) -> Unit,
) {
    LazyColumn {
        // A null list would fail this cast, so callers check for null first, as ContactsFragment
        // does; each row forwards its own entity to the outer callbacks.
        itemsIndexed(items = list as MutableList<PhoneContactsEntity>) { index, item ->
            ContactItem(contactName = item.phone_contact_name,
                contactNumber = item.phone_contact_number,
                onCallClick = {

                },
                onDeleteClick = {
                    onDeleteClick(item)
                },
                onCopyNumberClick = {
                    onCopyNumberClick(item)
                },
                onBlockClick = {
                    onBlockClick(item)
                },
                onDetailClick = {
                    onDetailClick(item)
                }
            )
        }
    }
}

/**
 * Stops the shimmer animation and sets it to GONE, so it takes no layout space.
 */
private fun stopShimmer(binding: ContactLayoutBinding) {
    binding.shimmerLayout.stopShimmer()
    binding.shimmerLayout.visibility = View.GONE
}


@Composable
fun ContactItem(
    contactName: String,
    contactNumber: String,
    onCallClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onCopyNumberClick: () -> Unit,
    onBlockClick: () -> Unit,
    onDetailClick: () -> Unit,
) {
    // Each row has its own flag; because itemsIndexed is given no key, this state stays tied to
    // the row's position in the list.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 180 degrees, so each toggle turns the expand button half a turn.
    val rotation by animateFloatAsState(
        targetValue =
        if (expanded) 180f else 0f,
        label = ""
    )

    // A tap anywhere on the card toggles expanded, just as the icon button does;
    // animateContentSize smooths any size change over 300 ms.
    Card(onClick =
    {
        expanded = !expanded
    },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)  // Add padding around the card
            .background(cardColor, RoundedCornerShape(4)) // Background with cornerRadius
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        shape = AlertDialogDefaults.shape,
    ) {
        // Card lays out its content as a column, so this Column and the Row below stack vertically
        // and a width-only spacer adds no vertical gap.
        Spacer(modifier = Modifier.width(16.dp));  // Add horizontal spacing within the card
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // Shows only the first character of contactName, so the name must be non-empty.
            Text(
                text = "${contactName[0]}",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(4.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.width(16.dp));  // Add horizontal spacing within the card
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column and the IconButton both use weight 1f, so they split equally the row
            // width left after the 8 dp spacer and the 35 dp call image.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                Text(
                    text = contactName,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ComposeUtils.montserrat_regular,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = contactNumber,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ComposeUtils.montserrat_regular,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.width(8.dp));  // Add horizontal spacing within the card
            // clickable comes before padding, so the whole 35 dp square responds to taps while the
            // drawn icon is inset by 8 dp.
            Image(painterResource(R.drawable.ic_call),
                contentDescription = "Call",
                modifier = Modifier
                    .size(35.dp)  // Set the size of the image
                    .clickable {
                        onCallClick()
                    }
                    .padding(8.dp)
            )
            // The button is drawn at 20% opacity and rotated by the animated angle; its content is
            // empty, so only its tap area toggles expanded.
            IconButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .weight(1f)
                    .alpha(0.2f)
                    .rotate(rotation)
            ) {

            }
        }

    }
    // Emitted after the Card inside the same list item, so when expanded it appears directly below
    // the card and is removed when the card collapses.
    if (expanded) {
        Text(
            text = "xcxjckxjcjkjxckjxhckjhcjzcxkjzc",
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth(),
            color = Color.Black.copy(alpha = 0.55f),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ComposeUtils.montserrat_regular,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis
        )
    }
}
