/*
 * Feeds a RecyclerView with call-log entries. It draws section rows, which are a date header plus
 * a call, and plain call rows, and each row can be tapped open to show a panel of actions. Two
 * lists share the data: medias holds every entry, and callLogsInformationArrayList is what is
 * shown; the filter swaps the shown list for a filtered copy, or back to medias. Each bind reads
 * the blocked numbers from DatabaseHelper to mark the row, and mExpandedPosition and prev keep
 * track of the open row across the rebinds that taps trigger. Action taps go out through
 * OnCallLogItemClickListener, and the call button dials through SimSelectionDialog.
 */
package com.lanlato.phonecallerid.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.aws.common.SimSelectionDialog
import com.lanlato.phonecallerid.databinding.ItemHeaderTitleBinding
import com.lanlato.phonecallerid.databinding.ListRowBinding
import com.lanlato.phonecallerid.domain.db.DatabaseHelper
import com.lanlato.phonecallerid.helper.RequestHelper
import com.lanlato.phonecallerid.model.BlockContactModel
import com.lanlato.phonecallerid.model.CallLogsInformation

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Each entry's isSection flag picks the row type. The header and content branches of
 * onBindViewHolder repeat the same expand, name, blocked and listener steps on their own bindings,
 * so the two must be changed together for rows to behave alike.
 */
class CallLogsAdapter(context: FragmentActivity) : RecyclerView.Adapter<ViewHolder>(), Filterable {
    /**
     * Assigned in init and used for resources, the package name and SimSelectionDialog.
     */
    var context: Activity
    /**
     * Scratch value holding the number of the row bound last. Every bind overwrites it, and it is
     * read only by that same bind's blocked lookup.
     */
    var blockedNumber: String? = null
    /**
     * Created on the first getFilter call and reused after that.
     */
    private var fRecords: Filter? = null
    /**
     * Read when a button is tapped, not when the row binds, so a listener set after binding still
     * gets the taps. While it is null, taps on the action buttons do nothing.
     */
    var onItemClickListener: OnCallLogItemClickListener? = null
    private lateinit var databaseHelper: DatabaseHelper
    /**
     * Replaced by the database result on every bind and used only to rebuild
     * temp_blockedNumberList.
     */
    var blockedNumberList = ArrayList<BlockContactModel>()
    /**
     * Lookup list of blocked numbers with spaces removed, cleared and refilled on every bind. The
     * row's number is tested with an exact string match, and spaces are stripped only from the
     * stored side, so a number that still contains spaces does not match.
     */
    var temp_blockedNumberList: ArrayList<String>? = ArrayList()
    /**
     * Position of the row most recently tapped open, or -1 once that row is tapped closed; it is
     * expanded whenever it is bound.
     */
    private var mExpandedPosition = -1
    /**
     * The row last bound in its open state, or -1. A tap refreshes this row so it can animate
     * shut, and binding it collapsed sets this back to -1.
     */
    private var prev = -1

    /**
     * Same effect as assigning onItemClickListener directly.
     */
    fun setOnItemClickListener1(listener: OnCallLogItemClickListener) {
        this.onItemClickListener = listener
    }

    /**
     * Callbacks for the row actions. Each of the first six receives the entry bound to the tapped
     * row.
     */
    interface OnCallLogItemClickListener {
        fun onItemHistoryClicked(callLogsInformation: CallLogsInformation?)
        fun onItemDeleteClicked(callLogsInformation: CallLogsInformation?)
        fun onItemBlockedClicked(callLogsInformation: CallLogsInformation?)
        fun onItemUnBlockedClicked(callLogsInformation: CallLogsInformation?)
        fun onItemCopyClicked(callLogsInformation: CallLogsInformation?)
        fun onItemMessageClicked(callLogsInformation: CallLogsInformation?)
        fun onCallItemClicked(checkPermission: Boolean, number: String)
    }

    /**
     * The full, unfiltered list. It is the same object as callLogsInformationArrayList until a
     * non-empty filter result replaces the shown list.
     */
    var medias = ArrayList<CallLogsInformation>()
    /**
     * The list the adapter shows. Item count, view types and binding all read this list, never
     * medias.
     */
    var callLogsInformationArrayList = ArrayList<CallLogsInformation>()

    init {
        // Points both names at one list, so addCallLog and addAllCallLog also fill medias while no
        // filter result is shown.
        this.medias = callLogsInformationArrayList
        this.context = context
        // Opened once here. onBindViewHolder queries it for the blocked numbers every time a row
        // binds.
        databaseHelper = DatabaseHelper(context)
    }

    /**
     * Positions index the shown list, so after filtering the view types follow the filtered
     * entries.
     */
    override fun getItemViewType(position: Int): Int {
        return if (callLogsInformationArrayList[position].isSection) {
            SECTION_VIEW
        } else {
            CONTENT_VIEW
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == SECTION_VIEW) {
            // The cast needs item_header_title to be a data-binding layout that produces
            // ItemHeaderTitleBinding; any other binding class fails here with a
            // ClassCastException.
            val headerLayoutView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_header_title, parent, false
            ) as ItemHeaderTitleBinding
            return SectionHeaderViewHolder(headerLayoutView)
        } else {
            // Same requirement for list_row and ListRowBinding.
            val contentLayoutView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.list_row, parent, false
            ) as ListRowBinding
            return CallLogViewHolder(contentLayoutView)
        }
    }

    /**
     * Both branches draw a full call row; the header layout adds a date title above the same kind
     * of call fields. The open, blocked and name states are set one way or the other on every
     * bind, because holders are recycled and keep whatever the previous row left on them.
     */
    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        if (SECTION_VIEW == getItemViewType(position)) {
            val sectionHeaderViewHolder = viewholder as SectionHeaderViewHolder
            val callLogsInformation = callLogsInformationArrayList[position]
            // A row that is still mExpandedPosition stays expanded. Tapping the row that is already
            // expanded clears mExpandedPosition, so it binds collapsed and clears prev.
            if (position == prev && position != mExpandedPosition) {
                // Collapse the row that was expanded before
                TransitionManager.beginDelayedTransition(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainExpanded.visibility = View.GONE
                sectionHeaderViewHolder.itemHeaderTitleBinding.mainLayout.setBackgroundColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallNumber.visibility = View.GONE
                // Collapse animation: layoutStats slides from 10 back to 0 over 500 ms, while
                // contentLayout1 and imgCall are set to translationX 0, which undoes the shifts
                // the expand animation left on them.
                val animatorSet = AnimatorSet()
                val headGoDown = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.layoutStats,
                    "translationY", 10f, 0f
                )
                val headVisible = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.contentLayout1,
                    "translationX", 0f, 0f
                )
                val headphoto = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.imgCall,
                    "translationX", 0f, 0f
                )
                animatorSet.playTogether(headGoDown, headVisible, headphoto)
                animatorSet.setDuration(500)
                animatorSet.start()
                // Cleared so that a later bind of this position with no tap in between takes the
                // plain collapsed branch and does not animate again.
                prev = -1
            } else if (position == mExpandedPosition) {
                // Runs for the tapped row, and again whenever the row is re-bound while still
                // open, for example after scrolling back to it, so the expand animation replays
                // then.
                TransitionManager.beginDelayedTransition(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainExpanded.visibility = View.VISIBLE
                sectionHeaderViewHolder.itemHeaderTitleBinding.mainLayout.setBackgroundDrawable(
                    context.resources.getDrawable(
                        R.drawable.expande_view
                    )
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallNumber.visibility =
                    View.VISIBLE
                // Expand animation: layoutStats drops in from -15 to 0 while contentLayout1 ends
                // 20 px to the right and imgCall 15 px to the left. Those offsets stay in place
                // until a collapse sets them back to 0.
                val animatorSet = AnimatorSet()
                val headGoDown = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.layoutStats,
                    "translationY", -15f, 0f
                )
                val headVisible = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.contentLayout1,
                    "translationX", 0f, 20f
                )
                val headphoto = ObjectAnimator.ofFloat(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.imgCall,
                    "translationX", 0f, -15f
                )
                animatorSet.playTogether(headGoDown, headVisible, headphoto)
                animatorSet.duration = 500
                animatorSet.start()
                // Worked case: row 3 is open, so prev = 3. Tapping row 5 refreshes row 3 and sets
                // mExpandedPosition = 5. Row 3 then binds with prev 3 and collapses, clearing
                // prev, and row 5 binds here and sets prev = 5.
                prev = mExpandedPosition
            } else {
                // The row is neither open nor just closed, so it is reset to the collapsed look
                // without animation. A recycled holder that last showed an open row does not carry
                // that look over.
                TransitionManager.beginDelayedTransition(
                    sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainExpanded.visibility = View.GONE
                sectionHeaderViewHolder.itemHeaderTitleBinding.mainLayout.setBackgroundColor(
                    context.resources.getColor(
                        R.color.white
                    )
                )
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallNumber.visibility = View.GONE
            }
            // The blocked list is read from the database on every section-row bind. The
            // content-row branch reads it the same way.
            blockedNumberList = databaseHelper.getAllStudents()
            if (temp_blockedNumberList != null) {
                temp_blockedNumberList!!.clear()
            }
            // Blocked numbers are stored in the email field
            for (i in blockedNumberList.indices) {
                val s = blockedNumberList[i].email
                temp_blockedNumberList!!.add(s.replace(" ", ""))
            }
            // Builds today's and yesterday's labels in the dd-MMM-yyyy pattern; an entry's date
            // string must use the same pattern and month names to match either one. Calendar.add
            // rolls across month and year ends, so on the first of a month, yesterday is the last
            // day of the month before.
            var sdf: SimpleDateFormat
            var currentDateandTime = ""
            val date = Calendar.getInstance().time
            sdf = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            currentDateandTime = sdf.format(date)
            var dateFormat: DateFormat = SimpleDateFormat("dd-MMM-yyyy")
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            var dateStr = dateFormat.format(calendar.time)

            if (callLogsInformationArrayList[position].isSection) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.visibility = View.VISIBLE
                // Exact string comparison. A match shows the Today or Yesterday resource string;
                // anything else shows the stored date text unchanged.
                if (callLogsInformation.date == currentDateandTime) {
                    sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text = context.resources.getString(
                        R.string.today
                    )
                } else if (callLogsInformation.date == dateStr) {
                    sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text = context.resources.getString(
                        R.string.yesterday
                    )
                } else {
                    sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.text =
                        callLogsInformation.date
                }
            } else {
                sectionHeaderViewHolder.itemHeaderTitleBinding.headerTitleTextview.visibility = View.GONE
            }
            // callType is a numeric string: null becomes 0, and a non-numeric value throws
            // NumberFormatException from toInt. Only 1, 2 and 3 set an icon, so any other value
            // leaves the icon the recycled view already had.
            val callTypeStr = callLogsInformation.callType
            var callType = 0
            if (callTypeStr != null) callType = callTypeStr.toInt()
            when (callType) {
                1 -> sectionHeaderViewHolder.itemHeaderTitleBinding.imgCallType.setImageResource(R.drawable.ic_call_incoming)
                2 -> sectionHeaderViewHolder.itemHeaderTitleBinding.imgCallType.setImageResource(R.drawable.ic_call_outgoing)
                3 -> sectionHeaderViewHolder.itemHeaderTitleBinding.imgCallType.setImageResource(R.drawable.ic_call_misscall)
            }
            // This runs after the expand step, so an unnamed entry's txtCallNumber ends up hidden
            // even on an open row, where the number already shows as the title. Named entries keep
            // the visibility the expand step chose.
            if (TextUtils.isEmpty(callLogsInformation.name)) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text = callLogsInformation.number
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallNumber.visibility = View.GONE
            } else {
                sectionHeaderViewHolder.itemHeaderTitleBinding.textViewName.text = callLogsInformation.name
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallNumber.text = callLogsInformation.number
            }
            blockedNumber = callLogsInformation.number
            // Blocked rows show imgUnBlock instead of imgBlock and a red Blocked label; other rows
            // show the opposite pair and a Mobile label.
            if (temp_blockedNumberList!!.contains(blockedNumber)) {
                sectionHeaderViewHolder.itemHeaderTitleBinding.imgBlock.visibility = View.GONE
                sectionHeaderViewHolder.itemHeaderTitleBinding.imgUnBlock.visibility = View.VISIBLE
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallType.text = "Blocked"
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallType.setTextColor(
                    context.resources.getColor(
                        R.color.red
                    )
                )
            } else {
                sectionHeaderViewHolder.itemHeaderTitleBinding.imgBlock.visibility = View.VISIBLE
                sectionHeaderViewHolder.itemHeaderTitleBinding.imgUnBlock.visibility = View.GONE
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallType.text = "Mobile"
                sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallType.setTextColor(
                    context.resources.getColor(
                        R.color.drawertextcolor
                    )
                )
                context.resources.getIdentifier("@drawable/default_image", null, context.packageName)
            }
            // The stored duration goes through RequestHelper.formatSeconds before display.
            sectionHeaderViewHolder.itemHeaderTitleBinding.txtCallDuration.setText(
                RequestHelper.formatSeconds(
                    callLogsInformation.duration
                )
            )
            // The lambda captures this entry, so a rebind installs a fresh listener for the new
            // entry. The number must be non-null for the !! to pass.
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgCall.setOnClickListener(View.OnClickListener { v ->
                val dialCall = SimSelectionDialog(context)

                dialCall.makeCall(callLogsInformation.number!!)
            })
            // notifyItemChanged only schedules rebinds. Both rows are bound after
            // mExpandedPosition is updated: the old one collapses through prev and the tapped one
            // expands, or collapses when it was the open one.
            sectionHeaderViewHolder.itemHeaderTitleBinding.rrMainLayout.setOnClickListener(View.OnClickListener { view ->
                if (prev >= 0) notifyItemChanged(prev)
                mExpandedPosition = if (mExpandedPosition == position) -1 else position
                notifyItemChanged(position)
            })
            // Each action button forwards the entry captured at bind time, and the null check runs
            // again on every tap.
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgHistory.setOnClickListener(View.OnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemHistoryClicked(callLogsInformation)
                }
            })
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgDelete.setOnClickListener(View.OnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemDeleteClicked(callLogsInformation)
                }
            })
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgBlock.setOnClickListener(View.OnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemBlockedClicked(callLogsInformation)
                }
            })
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgUnBlock.setOnClickListener(View.OnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemUnBlockedClicked(callLogsInformation)
                }
            })
            sectionHeaderViewHolder.itemHeaderTitleBinding.imgCopyNumber.setOnClickListener(View.OnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemCopyClicked(callLogsInformation)
                }
            })
        } else {
            // Content rows take the same steps as section rows. They also color the type label and
            // the duration by call type, and they test blocking after the name is set.
            val holderItem = viewholder as CallLogViewHolder
            val callLogsInformation = callLogsInformationArrayList[position]
            val strCallType = callLogsInformation.callType
            var callType = 0
            if (strCallType != null) callType = strCallType.toInt()

            // Missed calls (3) get a red label and duration and the red dot; types 1 and 2 use the
            // drawer text color. Any other value leaves the recycled colors and icons as they
            // were.
            when (callType) {
                1 -> {
                    holderItem.itemBinding.imgCallType.setImageResource(R.drawable.ic_call_incoming)
                    holderItem.itemBinding.txtCallType.setTextColor(
                        context.resources.getColor(
                            R.color.drawertextcolor
                        )
                    )
                    holderItem.itemBinding.imgDot.setImageResource(R.drawable.ic_call_dote)
                    holderItem.itemBinding.txtCallDuration.setTextColor(
                        context.resources.getColor(
                            R.color.drawertextcolor
                        )
                    )
                }
                2 -> {
                    holderItem.itemBinding.imgCallType.setImageResource(R.drawable.ic_call_outgoing)
                    holderItem.itemBinding.txtCallType.setTextColor(
                        context.resources.getColor(
                            R.color.drawertextcolor
                        )
                    )
                    holderItem.itemBinding.imgDot.setImageResource(R.drawable.ic_call_dote)
                    holderItem.itemBinding.txtCallDuration.setTextColor(
                        context.resources.getColor(
                            R.color.drawertextcolor
                        )
                    )
                }
                3 -> {
                    holderItem.itemBinding.imgCallType.setImageResource(R.drawable.ic_call_misscall)
                    holderItem.itemBinding.txtCallType.setTextColor(
                        context.resources.getColor(
                            R.color.redcolor
                        )
                    )
                    holderItem.itemBinding.imgDot.setImageResource(R.drawable.ic_red_dote_miss)
                    holderItem.itemBinding.txtCallDuration.setTextColor(
                        context.resources.getColor(
                            R.color.redcolor
                        )
                    )
                }
            }

            // Same collapse-once rule as the section rows: prev marks the row to animate shut
            // after a tap on another row or on itself.
            if (position == prev && position != mExpandedPosition) {
                // Collapse the row that was expanded before
                TransitionManager.beginDelayedTransition(
                    holderItem.itemBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                holderItem.itemBinding.rrMainExpanded.visibility = View.GONE
                holderItem.itemBinding.mainLayout.setBackgroundColor(context.resources.getColor(R.color.white))
                holderItem.itemBinding.txtCallNumber.visibility = View.GONE
                val animatorSet = AnimatorSet()
                val headGoDown = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.layoutStats,
                    "translationY",
                    10f,
                    0f
                )
                val headVisible = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.contentLayout1,
                    "translationX",
                    0f,
                    0f
                )
                val headphoto = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.imgCall,
                    "translationX",
                    0f,
                    0f
                )
                animatorSet.playTogether(headGoDown, headVisible, headphoto)
                animatorSet.duration = 500
                animatorSet.start()
                prev = -1
            } else if (position == mExpandedPosition) {
                TransitionManager.beginDelayedTransition(
                    holderItem.itemBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                holderItem.itemBinding.rrMainExpanded.visibility = View.VISIBLE
                holderItem.itemBinding.mainLayout.setBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.expande_view)
                )
                holderItem.itemBinding.txtCallNumber.visibility = View.VISIBLE
                val animatorSet = AnimatorSet()
                // Same expand motion as the section rows, except the vertical slide starts at -20
                // instead of -15.
                val headGoDown = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.layoutStats,
                    "translationY",
                    -20f,
                    0f
                )
                val headVisible = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.contentLayout1,
                    "translationX",
                    0f,
                    20f
                )
                val headphoto = ObjectAnimator.ofFloat(
                    holderItem.itemBinding.imgCall,
                    "translationX",
                    0f,
                    -15f
                )
                animatorSet.playTogether(headGoDown, headVisible, headphoto)
                animatorSet.duration = 500
                animatorSet.start()
                // Records this row as the open one, so the next tap on any row refreshes it.
                prev = mExpandedPosition
            } else {
                TransitionManager.beginDelayedTransition(
                    holderItem.itemBinding.rrMainLayout as ViewGroup?,
                    AutoTransition()
                )
                holderItem.itemBinding.rrMainExpanded.visibility = View.GONE
                holderItem.itemBinding.mainLayout.setBackgroundColor(
                    context.getResources()
                        .getColor(R.color.white)
                )
                holderItem.itemBinding.txtCallNumber.visibility = View.GONE
            }
            if (TextUtils.isEmpty(callLogsInformation.name)) {
                holderItem.itemBinding.textViewName.text = callLogsInformation.number
                holderItem.itemBinding.txtCallNumber.visibility = View.GONE
            } else {
                holderItem.itemBinding.textViewName.text = callLogsInformation.name
                holderItem.itemBinding.txtCallNumber.text = callLogsInformation.number
            }
            blockedNumber = callLogsInformation.number
            // Rebuilds the lookup from the blocked list read from the database, removing spaces
            // as the section rows do.
            blockedNumberList = databaseHelper.getAllStudents()
            if (temp_blockedNumberList != null) {
                temp_blockedNumberList!!.clear()
            }
            for (i in blockedNumberList.indices) {
                val s = blockedNumberList[i].email
                temp_blockedNumberList!!.add(s.replace(" ", ""))
            }
            // A blocked entry also gets the missed-call icon and a red label, replacing the icon
            // and color chosen by call type above. This test must therefore stay after the when
            // block.
            if (temp_blockedNumberList!!.contains(blockedNumber)) {
                holderItem.itemBinding.imgBlock1.visibility = View.GONE
                holderItem.itemBinding.imgUnBlock1.visibility = View.VISIBLE
                holderItem.itemBinding.txtCallType.text = "Blocked"
                holderItem.itemBinding.txtCallType.setTextColor(context.getResources().getColor(R.color.red))
                holderItem.itemBinding.imgCallType.setImageResource(R.drawable.ic_call_misscall)
            } else {
                // Unblocked entries get the Mobile label in the drawer color; the icon keeps the
                // call-type choice made above.
                holderItem.itemBinding.imgBlock1.visibility = View.VISIBLE
                holderItem.itemBinding.imgUnBlock1.visibility = View.GONE
                holderItem.itemBinding.txtCallType.text = "Mobile"
                holderItem.itemBinding.txtCallType.setTextColor(
                    context.getResources()
                        .getColor(R.color.drawertextcolor)
                )
                context.getResources().getIdentifier(
                    "@drawable/default_image", null,
                    context.getPackageName()
                )
            }
            holderItem.itemBinding.txtCallDuration.setText(
                RequestHelper.formatSeconds(
                    callLogsInformation.duration

                )
            )
            // The captured position is the one at bind time, and it becomes the next
            // mExpandedPosition, or clears it when it already is.
            holderItem.itemBinding.rrMainLayout.setOnClickListener { view ->
                if (prev >= 0) notifyItemChanged(prev)
                mExpandedPosition = if (mExpandedPosition == position) -1 else position
                notifyItemChanged(position)
            }
            holderItem.itemBinding.imgHistory.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemHistoryClicked(callLogsInformation)
                }
            }
            holderItem.itemBinding.imgDelete.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemDeleteClicked(callLogsInformation)
                }
            }

            holderItem.itemBinding.imgCopyNumber.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemCopyClicked(callLogsInformation)
                }
            }
            // Only the button made visible by the blocked check can be tapped, because a GONE view
            // gets no clicks. So the block and unblock callbacks follow the row's current state.
            holderItem.itemBinding.imgBlock1.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemBlockedClicked(callLogsInformation)
                }
            }
            holderItem.itemBinding.imgUnBlock1.setOnClickListener { view ->
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemUnBlockedClicked(callLogsInformation)
                }
            }
            // Dials the captured entry's number through SimSelectionDialog; the number must be
            // non-null.
            holderItem.itemBinding.imgCall.setOnClickListener(View.OnClickListener { v ->
                val dialCall = SimSelectionDialog(context)

                dialCall.makeCall(callLogsInformation.number!!)
            })
        }
    }

    /**
     * Looks a number up through ContactsContract.PhoneLookup and returns the _ID value of the last
     * matching row, because each pass of the loop overwrites contactId. No match gives an empty
     * string. Any exception, including a null cursor reaching the !! below, is logged and also
     * gives an empty string. The cursor is closed in every case.
     */
    fun fetchContactIdFromPhoneNumber(context: Context, phoneNumber: String?): String {
        var cursor: Cursor? = null
        var contactId = ""
        try {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                phoneNumber
            )
            cursor = context.contentResolver.query(
                uri, arrayOf(
                    ContactsContract.Data.DISPLAY_NAME,
                    ContactsContract.Data._ID
                ), null, null, null
            )
            // The do-while reads the first row before moveToNext, so a single match is still read
            // once.
            if (cursor!!.moveToFirst()) {
                do {
                    val retrievedName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Data._ID))
                    contactId = retrievedName
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            Log.d("exception", e.message.toString())
        } finally {
            cursor?.close()
        }
        return contactId
    }

    /**
     * Returns a contact's photo directory URI only when a Data row with the photo MIME type exists
     * for contactId, and null otherwise. Query failures are printed and also give null. contactId
     * is converted to a number after the try, so a non-numeric id throws NumberFormatException to
     * the caller.
     */
    private fun getPhotoUri(context: Context, contactId: String?): Uri? {
        val contentResolver = context.contentResolver
        try {
            // The contact ID is passed as a bound argument; the MIME type is a library constant
            // written into the selection string.
            val cursor = contentResolver
                .query(
                    ContactsContract.Data.CONTENT_URI, null,
                    ContactsContract.Data.CONTACT_ID
                            + "=?"
                            + " AND "
                            + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                    arrayOf(contactId), null
                )
            if (cursor != null) {
                // use closes the cursor whether or not a row is found. Only the presence of a row
                // matters; no column is read.
                cursor.use {
                    if (!it.moveToFirst()) {
                        return null // no photo
                    }
                }
            } else {
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        // Appends the id to Contacts.CONTENT_URI and then the photo subdirectory; for example, id
        // 42 gives a URI ending in contacts/42/photo.
        val person = ContentUris
            .withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId!!.toLong())
        return Uri.withAppendedPath(person, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
    }

    /**
     * Measures v at its parent's exact width with unlimited height to learn its natural height,
     * then animates its height from 1 px up to that value and ends at WRAP_CONTENT. The duration
     * is one millisecond per density-independent pixel, so a 300 px view at density 2.0 runs 150
     * ms. The parent's width is read here, so the parent must already be laid out.
     */
    fun expand(v: View) {
        v.measure(
            View.MeasureSpec.makeMeasureSpec(
                (v.parent as View).width, View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED
            )
        )
        val initialHeight = v.measuredHeight
        // Starts at 1 px and is made visible at once, so the animation grows the view from almost
        // no height.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        // Grows the view from 1px to its measured height
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // On the last frame, WRAP_CONTENT replaces the fixed height, so the view can
                // resize later when its content changes.
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (initialHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Integer division by density is truncated before conversion, so a view under one
        // density-independent pixel tall gets a zero duration.
        anim.duration =
            (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(anim)
    }

    /**
     * Appends to the shown list without notifying the adapter. While a filter result is shown, the
     * entry goes into that copy and not into medias.
     */
    fun addCallLog(callLogsInformation: CallLogsInformation) {
        callLogsInformationArrayList.add(callLogsInformation)
    }

    /**
     * Replaces the contents of the full list in place, shows it unfiltered, and throws on a null
     * argument. It does not notify the adapter.
     */
    fun addAllCallLog(callLogsList: ArrayList<CallLogsInformation>?) {
        // Pointing back at medias first makes clear and addAll fill the full list, even after a
        // filter replaced the shown list, so a later filter sees the new data.
        callLogsInformationArrayList = medias
        callLogsInformationArrayList.clear()
        callLogsInformationArrayList.addAll(callLogsList!!)
    }

    override fun getItemCount(): Int {
        // Counts the shown list, so the count drops to the filtered size after publishResults.
        return callLogsInformationArrayList.size
    }

    inner class CallLogViewHolder(var itemBinding: ListRowBinding) : ViewHolder(
        itemBinding.root
    )

    /**
     * onBindViewHolder casts to this holder only at SECTION_VIEW positions, where
     * onCreateViewHolder created it.
     */
    inner class SectionHeaderViewHolder(var itemHeaderTitleBinding: ItemHeaderTitleBinding) :
        ViewHolder(itemHeaderTitleBinding.root)

    /**
     * Always searches medias, never the shown list, so every query starts again from all entries.
     */
    inner class RecordFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // An empty query returns medias itself, so after publishing, the shown list and the
            // full list are one object again.
            if (charSequence.isEmpty()) {
                filterResults.values = medias
                filterResults.count = medias.size
            } else {
                // The number is uppercased and trimmed and must contain the uppercased, trimmed
                // query. The name, when present, must contain the lowercased query, which is not
                // trimmed. For example, "ann" matches the name "Joanna", and " 0100" matches the
                // number "555 0100". Every entry's number must be non-null, or the !! throws.
                val filteredPlayers = ArrayList<CallLogsInformation>()
                for (player in medias) {
                    if (player.name != null) {
                        if ((player.number!!.uppercase(Locale.getDefault()).trim { it <= ' ' }.contains(
                                charSequence.toString().uppercase(Locale.getDefault()).trim { it <= ' ' })
                                    || player.name!!.lowercase(Locale.getDefault()).contains(
                                charSequence.toString().lowercase(Locale.getDefault())
                            ))
                        ) {
                            filteredPlayers.add(player)
                        }
                    } else {
                        if ((player.number!!.uppercase(Locale.getDefault()).trim { it <= ' ' }.contains(
                                charSequence.toString().uppercase(Locale.getDefault()).trim { it <= ' ' })
                                    )
                        ) {
                            filteredPlayers.add(player)
                        }
                    }
                }
                filterResults.values = filteredPlayers
                filterResults.count = filteredPlayers.size
            }
            return filterResults
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Swaps the shown list for the result and redraws every row. mExpandedPosition and
            // prev keep their indices, which now refer to rows of the new list.
            callLogsInformationArrayList = filterResults.values as ArrayList<CallLogsInformation>
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        // Lazily creates one RecordFilter and returns that same instance on every later call.
        if (fRecords == null) fRecords = RecordFilter()
        return fRecords as Filter
    }

    override fun getItemId(position: Int): Long {
        // Adds nothing to RecyclerView.Adapter's default, which returns NO_ID.
        return super.getItemId(position)
    }

    companion object {
        /**
         * View type for entries with isSection set; getItemViewType returns CONTENT_VIEW for all
         * others.
         */
        val SECTION_VIEW: Int = 0
        val CONTENT_VIEW: Int = 1
    }
}
