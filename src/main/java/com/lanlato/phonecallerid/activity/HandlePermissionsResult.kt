package com.lanlato.phonecallerid.activity

import kotlinx.coroutines.CoroutineScope

/**
 * The body is empty, so calling this returns at once without suspending.
 */
suspend fun CoroutineScope.handlePermissionsResult() {
    // Nothing is done with the permission result.
}
