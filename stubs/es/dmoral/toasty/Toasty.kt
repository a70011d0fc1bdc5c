// Replacement for the Toasty library (not served here): toasts tinted by kind, called members only.
package es.dmoral.toasty

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toasty {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT
    const val LENGTH_LONG = Toast.LENGTH_LONG

    private fun custom(context: Context, message: CharSequence, duration: Int, tint: Int, icon: String, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration).apply {
            @Suppress("DEPRECATION")
            view = TextView(context).apply {
                text = if (withIcon) "$icon  $message" else message
                setTextColor(Color.WHITE)
                setPadding(40, 24, 40, 24)
                background = GradientDrawable().apply { setColor(tint); cornerRadius = 48f }
            }
        }

    @JvmStatic
    @JvmOverloads
    fun error(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT, withIcon: Boolean = true) =
        custom(context, message, duration, Color.parseColor("#D50000"), "\u2716", withIcon)

    @JvmStatic
    @JvmOverloads
    fun info(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT, withIcon: Boolean = true) =
        custom(context, message, duration, Color.parseColor("#3F51B5"), "\u2139", withIcon)

    @JvmStatic
    @JvmOverloads
    fun success(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT, withIcon: Boolean = true) =
        custom(context, message, duration, Color.parseColor("#388E3C"), "\u2714", withIcon)
}
