/*
 * Adapts a context callback so that receiving a Context reloads the fragment's contact list.
 */
package com.lanlato.phonecallerid.fragment.navigation

import android.content.Context

class AddContactsAttachListener(
    private val fragment: ContactFragment
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        fragment.loadContactList(context)
    }
}
