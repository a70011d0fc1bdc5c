/*
 * Shows a login prompt dialog built from `login_dialog` in two variants. Each variant inflates the
 * layout, gives the window a transparent background, shows it and wires two buttons. The login
 * button dismisses the dialog, stores a source marker under `Constants.fromWhere` and starts
 * `NumberActivity`; the later button only dismisses. The variants differ only in whether the
 * dialog can be cancelled and in the marker stored: "fromThemes" or "fromSettings".
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.activity.NumberActivity

object Dialogues {
      /**
       * Always cancelable, so back or an outside tap also closes it, and nothing is stored in that
       * case.
       */
      fun themeDialog(
          context: Context,

         preferenceHelper: SharePreferenceHelper
     )








    {
        val alertBuilder = AlertDialog.Builder(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.login_dialog, null)
        alertBuilder.setView(view)
        alertBuilder.setCancelable(true)
        val btnLogin: AppCompatButton = view.findViewById(R.id.btn_login)
        val btnLater: AppCompatButton = view.findViewById(R.id.btn_later)
        val dialog = alertBuilder.create()
        // With the default frame painted transparent, only the inflated layout's own drawing is
        // visible.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.show()

        // The `isShowing` check avoids dismissing a dialog that is already closed. The marker is
        // saved before `startActivity`, so it is stored by the time the new screen launches.
        btnLogin.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(context, NumberActivity::class.java)
            preferenceHelper.setSharedPreferenceString(
                context,Constants.fromWhere,"fromThemes")
            context.startActivity(intent)
        }
        btnLater.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }



    /**
     * `b` sets cancelability; when false, only the two buttons can close the dialog.
     */
    fun dialogueRestore(
        context: Context,
        b: Boolean,
    preferenceHelper: SharePreferenceHelper
    ) {
        val alertBuilder = AlertDialog.Builder(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.login_dialog, null)
        alertBuilder.setView(view)
        alertBuilder.setCancelable(b)
        val btnLogin: AppCompatButton = view.findViewById(R.id.btn_login)
        val btnLater: AppCompatButton = view.findViewById(R.id.btn_later)
        val dialog = alertBuilder.create()
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.show()

        btnLogin.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            val intent = Intent(context, NumberActivity::class.java)
            // Stores "fromSettings" here, while `themeDialog` stores "fromThemes", so the same key
            // tells which prompt led to the login screen.
            preferenceHelper.setSharedPreferenceString(
                context,
                Constants.fromWhere,"fromSettings")
            context.startActivity(intent)
        }
        btnLater.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}
