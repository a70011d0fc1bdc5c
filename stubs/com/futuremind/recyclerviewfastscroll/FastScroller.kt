// Replacement for recyclerview-fastscroll (not served here): a scroll bar beside a RecyclerView whose
// handle follows the list and, dragged, jumps the list to the same fraction. Called members only.
package com.futuremind.recyclerviewfastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FastScroller @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var recyclerView: RecyclerView? = null
    private val handle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#39BF2D") }
    private val handleHeight = 48 * resources.displayMetrics.density
    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) = invalidate()
    }

    init {
        setWillNotDraw(false)
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(listener)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(listener)
        invalidate()
    }

    /** Where the list stands, 0 at its top and 1 at its end. */
    private fun fraction(): Float {
        val rv = recyclerView ?: return 0f
        val range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent()
        return if (range <= 0) 0f else rv.computeVerticalScrollOffset().toFloat() / range
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val top = fraction() * (height - handleHeight)
        canvas.drawRoundRect(width / 4f, top, width * 3 / 4f, top + handleHeight, width / 4f, width / 4f, handle)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rv = recyclerView ?: return false
        val count = rv.adapter?.itemCount ?: 0
        if (event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE || count == 0) {
            return event.action == MotionEvent.ACTION_UP
        }
        val position = ((event.y / height).coerceIn(0f, 1f) * (count - 1)).toInt()
        (rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: rv.scrollToPosition(position)
        invalidate()
        return true
    }
}
