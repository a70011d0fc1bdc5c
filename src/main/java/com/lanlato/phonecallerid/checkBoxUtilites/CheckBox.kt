package com.lanlato.phonecallerid.checkBoxUtilites

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.lanlato.phonecallerid.R

/**
 * A round check box: filled with color_checked and a color_tick tick when checked, else a
 * color_unchecked disc in a color_unchecked_stroke ring (the SmoothCheckBox attributes). A tap
 * toggles it.
 */
class CheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), Checkable {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val tick = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND }
    private val colorChecked: Int
    private val colorUnchecked: Int
    private var checked = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox)
        colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, Color.parseColor("#39BF2D"))
        colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, Color.WHITE)
        stroke.color = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, Color.LTGRAY)
        tick.color = a.getColor(R.styleable.SmoothCheckBox_color_tick, Color.WHITE)
        stroke.strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, 2 * resources.displayMetrics.density)
        tick.strokeWidth = stroke.strokeWidth * 1.5f
        a.recycle()
        isClickable = true
        setOnClickListener { toggle() }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        invalidate()
    }

    fun setChecked(checked: Boolean, animate: Boolean) = setChecked(checked)

    override fun toggle() = setChecked(!checked)

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - stroke.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        fill.color = if (checked) colorChecked else colorUnchecked
        canvas.drawCircle(cx, cy, r, fill)
        if (checked) {
            canvas.drawPath(Path().apply {
                moveTo(cx - r / 2, cy)
                lineTo(cx - r / 8, cy + r / 3)
                lineTo(cx + r / 2, cy - r / 3)
            }, tick)
        } else {
            canvas.drawCircle(cx, cy, r, stroke)
        }
    }
}
