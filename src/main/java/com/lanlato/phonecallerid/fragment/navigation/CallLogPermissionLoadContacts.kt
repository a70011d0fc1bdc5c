/*
 * Suspending ContactFragment extension that only calls LoadContatcs on its receiver.
 */
package com.lanlato.phonecallerid.fragment.navigation

suspend fun ContactFragment.loadContactsFromCallLogPermission() {
    LoadContatcs()
}
