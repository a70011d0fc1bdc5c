package com.lanlato.phonecallerid.model

// Data class representing a history item
data class HistoryModelClass(
    var name: String,
    var date: String
)
