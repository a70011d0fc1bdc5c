/*
 * Function object that, when handed a Context, asks the fragment to reload its contact list.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.content.Context

class CallLogPermissionAttachListener(
    private val fragment: ContactFragment
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.loadContactList(context)
    }
}
