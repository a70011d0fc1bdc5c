package com.lanlato.phonecallerid.model

/**
 * A call of the call log: who, the call type (CallLog.Calls.TYPE), its day and length in seconds.
 * isSection marks the first call of a day, which the lists show under a day header.
 */
data class CallLogsInformation(
    var name: String?,
    var number: String?,
    var callType: String?,
    var date: String?,
    var duration: Long,
    var isSection: Boolean,
    var isExpanded: Boolean = false,
    var contactId: String? = null,
    var datetime: String? = null
)
