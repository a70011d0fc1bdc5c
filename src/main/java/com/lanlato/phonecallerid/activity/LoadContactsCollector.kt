/*
 * Flow collector that only writes each received ScreenState to the log at error level and changes
 * no state.
 */
package com.lanlato.phonecallerid.activity

import android.util.Log
import com.lanlato.phonecallerid.viewmodel.ScreenState
import kotlinx.coroutines.flow.FlowCollector

internal object LoadContactsCollector : FlowCollector<ScreenState> {
    override suspend fun emit(state: ScreenState) {
        Log.e("value", "[ $8888- ] trimmedNum: ${state}")
    }
}
