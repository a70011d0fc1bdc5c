/*
 * Shows a modal confirmation dialog built from the delete_dialog layout. It fills the header,
 * body, two button labels and image from openDialog's arguments, and reports each button press to
 * the OnDialogListener given at construction. Each openDialog call creates and shows a new Dialog.
 */
package com.lanlato.phonecallerid.commonhelper

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanlato.phonecallerid.R

class CommonDialog(
    private val context: Context,
    val onDialogListener: OnDialogListener,
) {

    /**
     * Both callbacks receive the same Dialog that was shown, so the listener can dismiss or
     * inspect it.
     */
    interface OnDialogListener {
        fun dialogYes(dialog: Dialog)
        fun dialogNo(dialog: Dialog)
    }

    fun openDialog(
        headrText: String,
        middleText: String,
        confirmText: String,
        CancelText: String,
        dialogImag: Int = R.drawable.ic_dialogue_contact_delete,
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.delete_dialog)
        // Back presses and outside touches cannot close it, so one of the two buttons must end the
        // dialog.
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        // Initialize views
        val txtSblog = dialog.findViewById<TextView>(R.id.txtSblog)
        val txtBblog = dialog.findViewById<TextView>(R.id.txtBblog)
        // The view with id btn_cancel is held as btnDelete and shows CancelText, while btn_delete
        // shows confirmText.
        val btnDelete = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btnCancel = dialog.findViewById<TextView>(R.id.btn_delete)

        val imageView = dialog.findViewById<ImageView>(R.id.dialog_img)

        imageView.setImageDrawable(ContextCompat.getDrawable(context, dialogImag))
        // Set dynamic text content
        txtSblog.text = headrText
        txtBblog.text = middleText
        btnDelete.text = CancelText
        btnCancel.text = confirmText
        // Set up button listeners
        btnDelete.setOnClickListener {
            // This button does not dismiss the dialog, so dialogNo must dismiss it or the dialog
            // stays open.
            onDialogListener.dialogNo(dialog)
        }
        btnCancel.setOnClickListener {
            // The dialog is dismissed before dialogYes runs, so the listener receives an already
            // closed dialog.
            dialog.dismiss()
            onDialogListener.dialogYes(dialog)
        }
        dialog.show()
    }
}
