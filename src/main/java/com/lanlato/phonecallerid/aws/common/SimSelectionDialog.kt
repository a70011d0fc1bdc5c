/*
 * Places an outgoing call, picking the SIM slot automatically when only one is usable and
 * otherwise letting the user choose in a two-button dialog. makeCall checks for a SIM and for "No
 * Service" carriers, then hands off to simSelectionDialog, which checks carrier names again. Every
 * dial goes through OtherUntil.call with slot 0 or 1. The Activity passed in supplies the toasts,
 * resources, inflater and dialog.
 */
package com.lanlato.phonecallerid.aws.common

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.utils.MultiSim_SelectionMethods
import com.lanlato.phonecallerid.utils.OtherUntil
import com.lanlato.phonecallerid.utils.Resources

class SimSelectionDialog (private val context: Activity) {
    private var multisimSelectionmethods = MultiSim_SelectionMethods()


    fun makeCall(in_number: String) {
        if (multisimSelectionmethods.isSimAvailable(context)) {
            // If either slot reports "No Service", the dialog is skipped and the call goes
            // straight out on the other slot.
            if (multisimSelectionmethods.getCarrierName(context, 1).toString().equals("No Service", ignoreCase = true) || multisimSelectionmethods.getCarrierName(context, 0).toString().equals("No Service", ignoreCase = true)) {
                // If slot 0 reports "No Service", the call uses slot 1; otherwise slot 1 was the
                // one without service, so slot 0 is used. If both report it, slot 1 is chosen.
                OtherUntil.call(context, in_number, if (multisimSelectionmethods.getCarrierName(context, 0).toString().equals("No Service", ignoreCase = true)) 1 else 0)
            } else {
                simSelectionDialog(in_number)
            }
        } else {
            context.showMessage(context.resources.getString(R.string.no_sim_found))
        }
    }

    /**
     * The extension is a member, so it can only be used inside this class.
     */
    fun Context.showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun simSelectionDialog(number: String) {
        // Here the slot indices come from Resources.getSIM0 and getSIM1, while makeCall uses fixed
        // 0 and 1.
        val sim1 = multisimSelectionmethods.getCarrierName(context, Resources.getSIM0(context)).toString()
        val sim2 = multisimSelectionmethods.getCarrierName(context, Resources.getSIM1(context)).toString()

        // A carrier name of "false" counts as an unusable slot: both "false" shows a toast and
        // places no call, and one "false" dials on the other slot without a dialog.
        if (sim1 == "false" && sim2 == "false") {
            context.showMessage(context.resources.getString(R.string.no_sim_found))
        } else if (sim1 == "false") {
            OtherUntil.call(context, number, 1)
        } else if (sim2 == "false") {
            OtherUntil.call(context, number, 0)
        } else {

            val dialogView =
                LayoutInflater.from(context).inflate(R.layout.dialog_sim_selection, null)

            val builder = AlertDialog.Builder(context, R.style.MyDialogStyle).apply {
                setView(dialogView)
            }
            val sim1Button = dialogView.findViewById<Button>(R.id.btnSim1)
            val sim2Button = dialogView.findViewById<Button>(R.id.btnSim2)

            // Back or an outside tap closes the dialog without placing a call.
            builder.setCancelable(true)

            val dialog = builder.create()
            // Window settings are applied before show so they take effect: a transparent
            // background lets the layout draw its own, and the width spans the screen.
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.show()

            // Each label is the SIM string resource followed by the carrier name in parentheses,
            // fetched again rather than reusing sim1 and sim2.
            sim1Button.text = context.resources.getString(R.string.sim1) + " (" + multisimSelectionmethods.getCarrierName(context, Resources.getSIM0(context)) + ")"
            sim2Button.text = context.resources.getString(R.string.sim2) + " (" + multisimSelectionmethods.getCarrierName(context, Resources.getSIM1(context)) + ")"

            // Button 1 dials on slot 0 and button 2 on slot 1, and each then dismisses the dialog.
            sim1Button.setOnClickListener {
                OtherUntil.call(context, number, 0)
                dialog.dismiss()
            }
            sim2Button.setOnClickListener {
                OtherUntil.call(context, number, 1)
                dialog.dismiss()

            }
        }
    }
}
