// Part of the Google Sign-In stand-in (see ../GoogleSignIn.kt): the account chooser. The person trying
// it types the e-mail and name of the account to sign in; Back cancels.
package com.google.android.gms.auth.api.signin.internal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

open class SignInHubActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val email = EditText(this).apply { hint = "E-mail"; inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS }
        val name = EditText(this).apply { hint = "Name" }
        val signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_EMAIL, email.text.toString())
                    .putExtra(EXTRA_NAME, name.text.toString())
                    .putExtra(EXTRA_ID_TOKEN_REQUESTED, intent.getBooleanExtra(EXTRA_ID_TOKEN_REQUESTED, false)))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(email); addView(name); addView(signIn)
        })
    }

    companion object {
        const val EXTRA_EMAIL = "email"
        const val EXTRA_NAME = "displayName"
        const val EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested"
    }
}
