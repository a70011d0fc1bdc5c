package com.lanlato.phonecallerid.helper

/**
 * Told what the themes grid asks for: a theme to download, a downloaded one to preview, or the
 * download to stop.
 */
interface ThemeClickListener {
    fun onClick(thumbnailName: String)
    fun onPreview(path: String)
    fun onCancelClicked()
}
