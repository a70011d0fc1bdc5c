/*
 * Builds two Montserrat font families from bundled font resources and a Material Typography that
 * overrides only bodyLarge and labelSmall. Every other text style keeps the Material 3 default.
 */
package com.lanlato.phonecallerid.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lanlato.phonecallerid.R

val montserrat_regular = FontFamily(
    Font(R.font.montserrat_regular)
)
val montserrat_bold = FontFamily(
    Font(R.font.montserrat_bold)
)

/**
 * bodyLarge uses the bold font file at 16sp with a 24sp line height; labelSmall uses the regular
 * file at 12sp with a 16sp line height.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontFamily = montserrat_bold,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp
    ),
    labelSmall = TextStyle(
        fontFamily = montserrat_regular,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    )
)
