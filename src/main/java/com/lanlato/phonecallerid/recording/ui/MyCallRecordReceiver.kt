/*
 * Subclass of CallRecordReceiver that takes the CallRecord it reports to and overrides the
 * incoming-call hook, which only delegates to the parent implementation.
 */
package com.lanlato.phonecallerid.recording.ui

import android.content.Context
import com.lanlato.phonecallerid.recording.CallRecord
import com.lanlato.phonecallerid.recording.helper.receiver.CallRecordReceiver
import java.util.Date

class MyCallRecordReceiver(callRecord: CallRecord) : CallRecordReceiver(callRecord) {
    override fun onIncomingCallReceived(context: Context, number: String?, start: Date) {
        super.onIncomingCallReceived(context, number, start)

    }

}
