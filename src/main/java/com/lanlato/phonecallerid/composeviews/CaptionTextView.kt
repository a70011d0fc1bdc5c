/*
 * Draws a white caption as three sibling elements: two Rows and a trailing Text, each padded 16dp
 * from the start. The elements are emitted straight into the calling layout, so the parent decides
 * how they stack. Bold and light styles alternate between words, and the text is read from string
 * resources through mContext.
 */
package com.lanlato.phonecallerid.composeviews

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanlato.phonecallerid.R

@Composable
fun CaptionTextView(mContext: Context) {
    // This is the emphasised style; it shares the 46sp size and 56sp line height with
    // captionSubStyle, so mixed words in one row line up.
    val captionTextStyle = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 46.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = ComposeUtils.montserrat_bold,
        letterSpacing = .5.sp,
        lineHeight = 56.sp
    )

    // This is the light counterpart; it differs from captionTextStyle only in font weight and font
    // family.
    val captionSubStyle = TextStyle(
        color = Color(0xFFFFFFFF),
        fontSize = 46.sp,
        fontWeight = FontWeight.Light,
        fontFamily = ComposeUtils.montserrat_regular,
        letterSpacing = .5.sp,
        lineHeight = 56.sp
    )

    // The first row shows text_one in bold, followed by caller in the light style.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeUtils.AddTextViewFullwidith(
            mContext.resources.getString(R.string.text_one), captionTextStyle, TextAlign.Start
        )

        Text(
            mContext.resources.getString(R.string.caller),
            textAlign = TextAlign.Start,
            style = captionSubStyle
        )
    }


    // The second row reverses the pattern, with id_phone in the light style and then Call in bold.
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ComposeUtils.AddTextViewFullwidith(
            mContext.resources.getString(R.string.id_phone), captionSubStyle, TextAlign.Start
        )

        // This is the only literal string here; every other word comes from resources.
        ComposeUtils.AddTextViewFullwidith(
            "Call",
            captionTextStyle,
            textAlign = TextAlign.Start
        )
    }

    // This third line sits outside any Row, so it carries its own 16dp start padding, and its
    // white color repeats captionSubStyle's color.
    Text(
        mContext.resources.getString(R.string.blocker),
        modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
        color = Color(0xFFFFFFFF),
        textAlign = TextAlign.Start,
        style = captionSubStyle
    )
}
