/*
 * Shows a call history list in a RecyclerView that has two kinds of rows, chosen by each item's
 * isSection flag: a date header row that also shows a call, and a plain call row. Callers fill the
 * adapter's own list through addCallLog or addAllCallLog, and then must notify the adapter
 * themselves. onCreateViewHolder inflates a data-binding layout for the row type. onBindViewHolder
 * fills in the call-type icon and label, duration, time and click handler, and for header rows
 * also the Today, Yesterday or raw date title. expand is a separate helper that animates a view
 * open to its natural height.
 */
package com.lanlato.phonecallerid.adapter

import android.content.Context
import android.provider.CallLog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.databinding.ItemHeaderTitleCallHistoryBinding
import com.lanlato.phonecallerid.databinding.ListRowCallHistoryBinding
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.CallLogsInformation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CallHistoryAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable, so clicks do nothing until a listener is assigned, either directly or through
     * setOnItemClickListener1.
     */
    var onItemClickListener: OnCallLogItemClickListener? = null
    fun setOnItemClickListener1(listener: OnCallLogItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Holds both header and call rows in display order; adapter positions index it directly, so
     * its size is the item count.
     */
    var callLogsInformationArrayList: ArrayList<CallLogsInformation>

    companion object {
        // These values are returned by getItemViewType and read back in onCreateViewHolder and
        // onBindViewHolder to choose the holder class.
        val SECTION_VIEW = 0
        val CONTENT_VIEW = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The item's own flag decides the row kind, so a header sits wherever the list places an
        // item with isSection set.
        return if (callLogsInformationArrayList[position].isSection) SECTION_VIEW else CONTENT_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The holder class created here must match the cast in onBindViewHolder, or that cast
        // throws ClassCastException.
        return if (viewType == SECTION_VIEW) {
            val holder: SectionHeaderViewHolder
            val vLayout = DataBindingUtil.inflate<ItemHeaderTitleCallHistoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_header_title_call_history, parent, false
            )
            holder = SectionHeaderViewHolder(vLayout)
            holder
        } else {
            val holder: CallLogViewHolder
            val vLayout = DataBindingUtil.inflate<ListRowCallHistoryBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_row_call_history, parent, false
            )
            holder = CallLogViewHolder(vLayout)
            holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the same type check as creation, so the holder cast below matches the inflated
        // layout.
        if (SECTION_VIEW == getItemViewType(position)) {
            var sectionHeaderViewHolder = holder as SectionHeaderViewHolder
            val callLogsInformation = callLogsInformationArrayList[position]

            // Today's date is formatted as dd-MMM-yyyy text, and the item's date string must use
            // exactly this form for the Today label to appear.
            val dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val today: Date = Calendar.getInstance().time
            val date = dateFormat.format(today)
            //yesterday
            val yesterdayFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
            // Calendar.add moves back one day and rolls over month and year boundaries, so this
            // gives yesterday's date even on the first of a month.
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, -1)
            val yesterday: String = yesterdayFormat.format(c.time)
            if (callLogsInformation.date.equals(date)) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text =
                    context.getResources().getString(R.string.today)
            } else if (callLogsInformation.date.equals(yesterday)) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text =
                    context.getResources().getString(R.string.yesterday)
            } else {
                sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text =
                    callLogsInformation.date
            }
            // callType is a string. A non-numeric value makes toInt throw NumberFormatException. A
            // null or unmatched value leaves the icon and label empty.
            val calltype = callLogsInformation.callType?.toInt()
            // Holders are recycled, so the icon and label are cleared first; otherwise a row with
            // an unmatched type would keep the previous row's values.
            sectionHeaderViewHolder.itemHeaderTitleBinding.imageViewProfile.setImageDrawable(null)
            sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text = ""
            if (calltype == CallLog.Calls.OUTGOING_TYPE) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.imageViewProfile.setImageResource(R.drawable.ic_outgoing_call)
                sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text =
                    context.getResources().getString(R.string.outgoing_call)
            }
            if (calltype == CallLog.Calls.INCOMING_TYPE) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.imageViewProfile.setImageResource(R.drawable.ic_call_incoming)
                sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text =
                    context.getResources().getString(R.string.incoming_call)
            }
            if (calltype == CallLog.Calls.MISSED_TYPE) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.imageViewProfile.setImageResource(R.drawable.ic_missed_call)
                sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text =
                    context.getResources().getString(R.string.miscall)
            }
            sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallDuration.text =
                RequestHelper.formatSeconds(callLogsInformation.duration)
            sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallDateTime.text =
                callLogsInformation.datetime
            // The listener is set again on every bind so it captures this row's item. The null
            // check runs at click time, so a listener assigned later still receives clicks.
            sectionHeaderViewHolder.itemHeaderTitleBinding.root.setOnClickListener(
                View.OnClickListener {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClicked(
                            callLogsInformation
                        )
                    }
                }
            )
        } else {
            // Call rows use the same call-type, duration and time logic as header rows, without
            // the date title.
            var contentViewHolder = holder as CallLogViewHolder
            val callLogsInformation = callLogsInformationArrayList[position]
            val calltype = callLogsInformation.callType?.toInt()
            contentViewHolder.itemBinding.imageViewProfile.setImageDrawable(null)
            contentViewHolder.itemBinding.textViewName.text = ""
            if (calltype == CallLog.Calls.OUTGOING_TYPE) {
                contentViewHolder.itemBinding.imageViewProfile.setImageResource(R.drawable.ic_outgoing_call)
                contentViewHolder.itemBinding.textViewName.text =
                    context.getResources().getString(R.string.outgoing_call)
            }
            if (calltype == CallLog.Calls.INCOMING_TYPE) {
                contentViewHolder.itemBinding.imageViewProfile.setImageResource(R.drawable.ic_call_incoming)
                contentViewHolder.itemBinding.textViewName.text =
                    context.getResources().getString(R.string.incoming_call)
            }
            if (calltype == CallLog.Calls.MISSED_TYPE) {
                contentViewHolder.itemBinding.imageViewProfile.setImageResource(R.drawable.ic_missed_call)
                contentViewHolder.itemBinding.textViewName.text =
                    context.getResources().getString(R.string.miscall)
            }
            contentViewHolder.itemBinding.txtCallDuration.text =
                RequestHelper.formatSeconds(callLogsInformation.duration)

            contentViewHolder.itemBinding.txtCallDateTime.text =
                callLogsInformation.datetime
            contentViewHolder.itemBinding.root.setOnClickListener(
                View.OnClickListener {
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClicked(
                            callLogsInformation
                        )
                    }
                }
            )
        }
    }

    inner class CallLogViewHolder(var itemBinding: ListRowCallHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    inner class SectionHeaderViewHolder(var itemHeaderTitleBinding: ItemHeaderTitleCallHistoryBinding) :
        RecyclerView.ViewHolder(itemHeaderTitleBinding.root)

    /**
     * Measures the view's natural height, then grows its height from 1 pixel to that value over an
     * animation.
     */
    fun expand(v: View) {
        /**
         * Width is fixed to the parent's current width and height is left unbounded, so
         * measuredHeight is the full content height. The parent must be a View, or the cast
         * throws.
         */
        val matchParentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val targetHeight = v.measuredHeight

        /**
         * The view starts 1 pixel tall and is made visible, so it is in the layout before the
         * first animation frame.
         */
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // On the last frame the height becomes WRAP_CONTENT, so the view can still resize
                // when its content changes after expanding.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            // Returning true tells the framework that this animation changes the view's bounds.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Expansion speed of 1dp/ms
        animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        /**
         * Pixels divided by density gives dp. For example, a target of 300 px at density 2 gives a
         * duration of 150 ms.
         */
        v.startAnimation(animation)
    }

    override fun getItemCount(): Int {
        // Header rows count as items, so the count covers both row kinds.
        return callLogsInformationArrayList.size
    }

    interface OnCallLogItemClickListener {
        /***
         * Call log click listener
         * @param callLogsInformation call log information
         */
        fun onItemClicked(callLogsInformation: CallLogsInformation)
    }

    /***
     * Add a single new call log to call log list
     * @param callLogsInformation new call log
     */
    fun addCallLog(callLogsInformation: CallLogsInformation) {
        // Only appends; RecyclerView will not show the new row until the caller triggers a notify
        // method.
        callLogsInformationArrayList.add(callLogsInformation)
    }

    /***
     * Replace the call log list with the given call logs
     * @param list call log list
     */
    fun addAllCallLog(list: ArrayList<CallLogsInformation>?) {
        // The old list is cleared before the null check, so passing null throws
        // NullPointerException and leaves the adapter empty.
        callLogsInformationArrayList.clear()
        callLogsInformationArrayList.addAll(list!!)
    }

    init {
        // Starts empty, so getItemCount returns 0 until data is added.
        callLogsInformationArrayList = ArrayList<CallLogsInformation>()

    }
}
