package com.lanlato.phonecallerid.commonhelper

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.lanlato.phonecallerid.R

/**
 * A row of pinLength one-digit boxes for a code (the Pinview attributes set their count, size,
 * gap, background, hint and text). Typing a digit moves on to the next box, deleting in an empty
 * box moves back. value is the digits typed, and setting it fills the boxes.
 */
class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val boxes = mutableListOf<EditText>()

    var value: String
        get() = boxes.joinToString("") { it.text.toString() }
        set(value) = boxes.forEachIndexed { i, box -> box.setText(value.getOrNull(i)?.toString() ?: "") }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.Pinview)
        val density = resources.displayMetrics.density
        val length = a.getInt(R.styleable.Pinview_pinLength, 6)
        val width = a.getDimensionPixelSize(R.styleable.Pinview_pinWidth, (48 * density).toInt())
        val height = a.getDimensionPixelSize(R.styleable.Pinview_pinHeight, (48 * density).toInt())
        val split = a.getDimensionPixelSize(R.styleable.Pinview_splitWidth, (8 * density).toInt())
        val textSize = a.getDimensionPixelSize(R.styleable.Pinview_textSize, (18 * density).toInt())
        val background = a.getResourceId(R.styleable.Pinview_pinBackground, 0)
        val hint = a.getString(R.styleable.Pinview_hint)
        val password = a.getBoolean(R.styleable.Pinview_password, false)
        val number = a.getInt(R.styleable.Pinview_inputType, 1) == 1
        val cursor = a.getBoolean(R.styleable.Pinview_cursorVisible, false)
        a.recycle()
        for (i in 0 until length) {
            val box = EditText(context).apply {
                layoutParams = LayoutParams(width, height).apply { if (i > 0) marginStart = split }
                gravity = Gravity.CENTER
                filters = arrayOf(InputFilter.LengthFilter(1))
                inputType = if (number) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
                if (password) transformationMethod = PasswordTransformationMethod.getInstance()
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                setHint(hint)
                isCursorVisible = cursor
                if (background != 0) setBackgroundResource(background)
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrEmpty()) boxes.getOrNull(i + 1)?.requestFocus()
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && box.text.isEmpty()) {
                    boxes.getOrNull(i - 1)?.apply { requestFocus(); setText("") }
                }
                false
            }
            boxes.add(box)
            addView(box)
        }
    }
}
