/*
 * A function object that, given a non-null context, calls the activity's show with 0, the context
 * and requestRoleLauncher; with a null context it does nothing.
 */
package com.lanlato.phonecallerid.activity

import android.app.Activity

internal class ShowRoleRequest(
    private val context: Activity?,
    private val activity: DefaultDialerActivity
): () -> Unit {

    override fun invoke() {
        context?.let {
            activity.show(
                0,
                context,
                activity.requestRoleLauncher
            )
        }
    }
}
