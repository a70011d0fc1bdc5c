/*
 * Places a call to a number on a chosen SIM slot, either picked automatically or through a
 * two-button dialog. makeCall first checks that a SIM is available. It dials on slot 0 unless both
 * slots report a carrier other than "No Service", in which case simSelectionDialog decides. That
 * method treats the carrier string "false" as an empty slot and dials on the other slot. Only when
 * both slots have real names does it show a dialog whose buttons are labelled with each carrier.
 * Every route ends in OtherUntil.call with the slot index.
 */
package com.lanlato.phonecallerid.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.lanlato.phonecallerid.R

class SimSelectionDialog(private val context: Activity) {

    var multisimSelectionmethods: MultiSim_SelectionMethods

    init {
        multisimSelectionmethods=MultiSim_SelectionMethods()
    }

    fun makeCall(in_number: String)
    {

        // When no SIM is available, nothing happens.
        if(multisimSelectionmethods.isSimAvailable(context)) {
            // The comparison ignores case. If either slot reports No Service, the call goes
            // straight out on slot 0 without asking.
            if ((!multisimSelectionmethods.getCarrierName(context, 1).toString().equals("No Service",true))
                &&( !multisimSelectionmethods.getCarrierName(context, 0).toString().equals("No Service",true))
            ) {
                simSelectionDialog(in_number)
            } else {
                OtherUntil.call(context, in_number, 0)
            }
        }
    }

    fun simSelectionDialog(number: String) {

        var sim0CarrierName = multisimSelectionmethods.getCarrierName(context, Resources.getSIM0(context)).toString()
        var sim1CarrierName = multisimSelectionmethods.getCarrierName(context, Resources.getSIM1(context)).toString()

        // If both names are "false", nothing is dialled and no dialog is shown.
        if(sim0CarrierName!="false" || sim1CarrierName!="false")
        {
            if(sim0CarrierName=="false")
                OtherUntil.call(context,number,1)
            else if(sim1CarrierName=="false")
                OtherUntil.call(context,number,0)
            else
            {
                val inflater: LayoutInflater = LayoutInflater.from(context)
                // Inflated with a null parent, so layout parameters on the layout's root are not
                // applied.
                val v: View = inflater.inflate(R.layout.dialog_sim_selection, null)
                val builder =AlertDialog.Builder(context)
                builder.setView(v)
                builder.setCancelable(true)
                val simdialogue_SIM1_btn: Button =v.findViewById(R.id.btnSim1)
                val simdialogue_SIM2_btn: Button = v.findViewById(R.id.btnSim2)

                val alertDialog: AlertDialog = builder.create()

                // The window exists once create has returned. A transparent background lets the
                // inflated layout's own background show in place of the default dialog frame.
                alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                alertDialog.show()

                // The labels are set after show. The carrier name is read again here, giving for
                // example the SIM 1 string followed by the carrier name in parentheses.
                simdialogue_SIM1_btn.text  = "${context.resources.getString(R.string.sim1) + " (" +
                    multisimSelectionmethods.getCarrierName(context, Resources.getSIM0(context)) + ")"}"
                simdialogue_SIM2_btn.text = "${context.resources.getString(R.string.sim2) + " (" +
                    multisimSelectionmethods.getCarrierName(context, Resources.getSIM1(context)) + ")"}"

                // Button 1 maps to slot 0 and button 2 to slot 1. Each button dials first and then
                // dismisses the dialog.
                simdialogue_SIM1_btn.setOnClickListener{
                    OtherUntil.call(context,number,0)
                    alertDialog.dismiss()
                }
                simdialogue_SIM2_btn.setOnClickListener{
                    OtherUntil.call(context,number,1)
                    alertDialog.dismiss()
                }
            }
        }

    }
}
