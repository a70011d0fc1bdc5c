/*
 * Lists a user's call recordings in a RecyclerView, one row per UserRecording, showing its
 * record_timer text and an image that acts as the tap target. Tapping the image hands the
 * recording's URI, ID, date and time to the CallBackListener. The adapter holds a read-only list
 * and offers no way to change it, so a new list means a new adapter.
 */
package com.lanlato.phonecallerid.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.helper.CallBackListener
import com.lanlato.phonecallerid.model.UserRecording

class RecordingPlayAdapter( private val context: Context,
                            private val recording_list: List<UserRecording>,
                             private val callBackListner: CallBackListener) :
    RecyclerView.Adapter<RecordingPlayAdapter.RecordingViewHolder>() {


    inner class RecordingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val recording_time: TextView = itemView.findViewById(R.id.recording_time_tv)


        val recordingIv: ImageView = itemView.findViewById(R.id.recordingImage_View)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordingViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.play_call_recording_item, parent, false)

        return RecordingViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecordingViewHolder, position: Int) {

        val recording: UserRecording = recording_list[position]
        holder.recording_time.setText(recording.record_timer);
        holder.recordingIv.setOnClickListener {

            // record_uri, record_date and record_time are asserted non-null with !!, so a
            // recording missing any of them throws NullPointerException when tapped rather than
            // when bound.
            callBackListner.calBackClick(recording.record_uri!!,recording.record_Id,
            recording.record_date!!,recording.record_time!!)

        }

    }


    override fun getItemCount(): Int {
        return recording_list.size
    }
}
