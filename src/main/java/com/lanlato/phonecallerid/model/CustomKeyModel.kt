package com.lanlato.phonecallerid.model

/**
 * A theme of the themes grid, by its file name, and whether it is the one applied.
 */
data class CustomKeyModel(val itemKey: String, var isSelected: Boolean? = false)
