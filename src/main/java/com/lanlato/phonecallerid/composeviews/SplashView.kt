/*
 * Draws a white splash header of two left-aligned text rows, centered as a block in a column:
 * "True Caller" on the first row and "ID Phone Call Blocker" on the second, with bold Montserrat
 * words set beside light ones and the last phrase tinted with the theme's primary color. Both rows
 * read one remembered Animatable as their horizontal offset, so any animation of that value slides
 * the two rows together.
 */
package com.lanlato.phonecallerid.composeviews

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanlato.phonecallerid.ui.theme.primary

@Composable
fun SplashView() {


    // Horizontal offset of the title rows, in dp
    val animatable = remember { Animatable(0f) }


    // Padding comes before background, so the outer 16dp margin stays outside the white fill;
    // wrapContentSize after fillMaxWidth shrinks the column to its content and centers it within
    // the full width.
    Column(modifier = Modifier
        .padding(all = 16.dp)
        .fillMaxWidth()
        .background(color = Color.White)
        .wrapContentSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {


        // Offset comes last in the chain, so it moves the row's drawing by animatable.value dp
        // without changing the space it takes in the column.
        Row(modifier = Modifier
            .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
            .background(color = Color.White)
            .offset(x = animatable.value.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            ComposeUtils.NormalTextView(text = "True ", style = TextStyle(color = Color.Unspecified, fontSize = 27.8.sp, fontFamily = ComposeUtils.montserrat_bold, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp, lineHeight = 33.89.sp), textTint = Color.Black, textAlign = TextAlign.Start)
            // The explicit color parameter fills in Black because the style's color is
            // Unspecified.
            Text(text = "Caller", modifier = Modifier, color = Color.Black, textAlign = TextAlign.Start, lineHeight = 33.89.sp, style = TextStyle(color = Color.Unspecified, fontSize = 27.8.sp, fontFamily = ComposeUtils.montserrat_regular, fontWeight = FontWeight.Light, letterSpacing = 0.5.sp, lineHeight = 33.89.sp))

        }
        // Reads the same Animatable as the first row, keeping both lines aligned while it changes.
        Row(modifier = Modifier
            .padding(start = 16.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
            .background(color = Color.White)
            .offset(x = animatable.value.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            ComposeUtils.NormalTextView(text = "ID Phone ", style = TextStyle(color = Color.Unspecified, fontSize = 27.8.sp, fontFamily = ComposeUtils.montserrat_regular, fontWeight = FontWeight.Light, letterSpacing = 0.5.sp, lineHeight = 33.89.sp), textTint = Color.Black, textAlign = TextAlign.Start)
            ComposeUtils.NormalTextView(text = "Call Blocker", style = TextStyle(color = Color.Unspecified, fontSize = 27.8.sp, fontFamily = ComposeUtils.montserrat_bold, fontWeight = FontWeight.Bold, letterSpacing = 0.5.sp, lineHeight = 33.89.sp), textTint = primary, textAlign = TextAlign.Start)

        }

    }

}

/**
 * The preview device is 1080 by 2670 px at 420 dpi, a scale of 420/160 = 2.625, so the canvas is
 * about 411 by 1017 dp.
 */
@Composable
@Preview("Devices", showBackground = true, device = "spec:width=1080px,height=2670px,dpi=420")
fun PreviewSplashView() {
    SplashView()
}
