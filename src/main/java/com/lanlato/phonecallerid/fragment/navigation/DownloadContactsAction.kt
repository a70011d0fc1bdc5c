/*
 * Suspending ContactFragment extension that only calls addContacts on its receiver.
 */
package com.lanlato.phonecallerid.fragment.navigation

suspend fun ContactFragment.downloadContacts() {
    addContacts()
}
