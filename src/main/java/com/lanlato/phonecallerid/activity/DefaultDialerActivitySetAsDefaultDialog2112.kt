package com.lanlato.phonecallerid.activity

import androidx.compose.runtime.MutableState

private class DefaultDialerActivitySetAsDefaultDialog2112(
    val openSettingsState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        // The effect checks this flag before it opens the default apps settings screen.
        openSettingsState.value = true
    }
}
