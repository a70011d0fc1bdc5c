/*
 * Drawer destinations, each paired with its navigation route string.
 */
package com.lanlato.phonecallerid.activity

enum class DrawerScreens(val route: String) {
    Home("Contacts"),  Lookup("Lookup"),CallLog("CallLog"),Setting("Setting")
}
