/*
 * Renders a dialog body that asks the user to make the app the default dialer, with written steps
 * and cancel/Ok buttons. Cancel calls onDismiss directly. Ok sets a remembered flag, and a
 * DisposableEffect keyed on that flag passes the flag and onDismiss to the activity's
 * setAsDefaultDialogEffect. That activity function must return the DisposableEffectResult the
 * effect block requires.
 */
package com.lanlato.phonecallerid.activity

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SetAsDefaultDialogContent(
    onDismiss: () -> Unit,
    activity: ComponentActivity
) {

    // Starts false and survives recomposition; only the Ok button changes it, and nothing here
    // sets it back to false.
    val isDialogOpen = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Set as Default Dialer",
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.labelMedium
        )

        Text(
            text = "To use all features of our app, please set it as your default dialer.",
            modifier = Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.labelSmall
        )

        // The steps are fixed strings; the last one gets 16dp bottom padding to separate the list
        // from the button row.
        Text("1. Open device settings.", modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.labelSmall)
        Text("2. Navigate to 'Apps' or 'Application Manager.'", modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.labelSmall)
        Text("3. Find and select our app.", modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.labelSmall)
        Text("4. Look for 'Set as default' or 'Default apps.'",  modifier = Modifier.padding(bottom = 4.dp), style = MaterialTheme.typography.labelSmall)
        Text("5. Choose 'Phone app' and select our app.", modifier = Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.labelSmall)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // Cancel leaves isDialogOpen untouched, so the effect keyed on it does not run again.
            IconButton(onClick = { onDismiss() }) { Text("cancel", style = MaterialTheme.typography.labelSmall) }
            Spacer(modifier = Modifier.width(8.dp))
            // Taps after the first keep the value true, so the effect key changes at most once.
            IconButton(onClick = { isDialogOpen.value = true }) { Text("Ok", style = MaterialTheme.typography.labelSmall) }
        }
    }

    // Runs once on first composition with the value false. It is disposed and run again when Ok
    // changes the key to true.
    DisposableEffect(isDialogOpen.value) {
        activity.setAsDefaultDialogEffect(isDialogOpen, onDismiss)
    }
}
