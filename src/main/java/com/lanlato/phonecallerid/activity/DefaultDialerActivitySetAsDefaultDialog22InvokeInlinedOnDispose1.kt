/*
 * The dispose handle of the settings effect: disposing it sets the shared open-settings flag back
 * to false.
 */
package com.lanlato.phonecallerid.activity

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

internal class DefaultDialerActivitySetAsDefaultDialog22InvokeInlinedOnDispose1(
    val openSettingsState: MutableState<Boolean>,
) : DisposableEffectResult {
    override fun dispose() {
        openSettingsState.value = false
    }
}
