/*
 * Wraps a call to the activity's defaultDialerDialog as a no-argument function; invoking it with a
 * null context throws.
 */
package com.lanlato.phonecallerid.activity

import android.app.Activity

internal class DefaultDialerDialogRequest(
    private val activity: DefaultDialerActivity,
    private val context: Activity?
): () -> Unit {

    override fun invoke() {
        activity.defaultDialerDialog(context!!)
    }
}
