/*
 * Fixed ARGB colours for Compose UI; primary also seeds both colour schemes in Theme.kt.
 */
package com.lanlato.phonecallerid.ui.theme

import androidx.compose.ui.graphics.Color

val primary = Color(0xFF39BF2D)
val transparent = Color(0xFFEAEBEC)
val colorForbackground = Color(0xFFFAFAFA)
val bordercolor = Color(0xFFEAEBEC)
val white = Color(0xFFFFFFFF)
val gery = Color(0xFF777777)

val cardColor = Color(0xFFEAEBEC)
