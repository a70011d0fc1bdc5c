package com.lanlato.phonecallerid.composeviews

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Suspends the caller for 7000 ms, then sets isLoading and isButtonVisible to true; if the
 * coroutine is cancelled during the delay, neither value changes.
 */
internal suspend fun loadAfterDelay(
    isLoading: MutableState<Boolean>,
    isButtonVisible: MutableState<Boolean>
) {
    delay(7000)
    isLoading.value = true
    isButtonVisible.value = true
}
