/*
 * Acts as the body of a Compose disposable effect. When the shared flag is true and an activity is
 * present, it registers a result launcher, opens the system default apps settings screen and then
 * calls the dismiss callback. The result it returns sets the flag back to false on dispose, so
 * settings open again only after the flag is set anew.
 */
package com.lanlato.phonecallerid.activity

import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

private class DefaultDialerActivitySetAsDefaultDialog22(
    val activity: ComponentActivity?,
    val openSettingsState: MutableState<Boolean>,
    val onDismiss: () -> Unit,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // If the flag is false, nothing is launched and only the dispose result is returned.
        if (openSettingsState.value) {
            // If the activity is null, nothing opens and the flag stays true until dispose.
            if (activity != null) {
                // Registers under a fixed key with the activity's result registry, and the
                // callback reads the result code without acting on it.
                val openSettingsLauncher =
                    activity.activityResultRegistry.register(
                        "DefaultDialerActivity.setAsDefaultDialog.openSettings",
                        ActivityResultContracts.StartActivityForResult(),
                        DefaultDialerActivitySetAsDefaultDialog221openSettingsLauncher1,
                    )

                openSettingsLauncher.launch(Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS))
                // Dismisses right after launching, without waiting for the settings result.
                onDismiss()
            }
        }
        // Returned on every path, so disposing the effect always clears the flag.
        return DefaultDialerActivitySetAsDefaultDialog22InvokeInlinedOnDispose1(openSettingsState)
    }
}

/**
 * The effect of the set-as-default dialog's Ok: opens the default apps settings once the flag is set.
 */
internal fun ComponentActivity.setAsDefaultDialogEffect(
    openSettingsState: MutableState<Boolean>,
    onDismiss: () -> Unit
): DisposableEffectResult =
    DefaultDialerActivitySetAsDefaultDialog22(this, openSettingsState, onDismiss)(DisposableEffectScope())
