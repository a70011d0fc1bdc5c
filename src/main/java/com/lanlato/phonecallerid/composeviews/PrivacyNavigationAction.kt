/*
 * A callable action that opens the privacy screen only when CommonMethod reports a network
 * connection. Without a connection it shows the no_internet_conection string through RequestHelper
 * instead of navigating.
 */
package com.lanlato.phonecallerid.composeviews

import android.content.Context
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.enum_.NavHostScreen
import com.lanlato.phonecallerid.helper.CommonMethod
import com.lanlato.phonecallerid.helper.RequestHelper

/**
 * Fits anywhere a () -> Unit is expected; the same context serves both the network check and the
 * string lookup.
 */
internal class PrivacyNavigationAction(
    private val context: Context,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        if (CommonMethod.isNetworkAvailable(context)) {
            navController.navigate(NavHostScreen.PrivacyView.route)
        } else {
            RequestHelper.showMessage(
                context.resources.getString(R.string.no_internet_conection),
                context
            )
        }
    }
}
