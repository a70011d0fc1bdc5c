/*
 * Shows a splash screen whose two-line title is built in Compose, then runs the splash coroutine
 * in the activity's lifecycle scope. onCreate sets the content, writes the lock preference and
 * launches the coroutine, in that order. SplashView only lays out text and reads one Animatable
 * for the rows' horizontal offset.
 */
package com.lanlato.phonecallerid.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.lanlato.phonecallerid.activity.base.BaseActivityForFont
import com.lanlato.phonecallerid.composeviews.ComposeUtils
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.utils.Extentions
import kotlinx.coroutines.launch

class SplashActivity : BaseActivityForFont() {
    // Shows the splash view, resets the lock flag and starts the splash coroutine
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class's onCreate runs before setContent, so whatever it sets up is in place
        // when composition starts.
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                SplashView()
            }
            val context = LocalContext.current
        }
        // Once per onCreate: the lock flag is reset and the timer starts in lifecycleScope, which
        // cancels it when the activity is destroyed.
        Extentions.setPreference(this, "lockopened", "0")
        // splashTimer(this) is called here to build the suspend block. launch returns at once, so
        // onCreate finishes without waiting for the block.
        lifecycleScope.launch(block = splashTimer(this))

    }


    @Composable
    fun SplashView() {
        // remember keeps the same Animatable across recompositions, starting at 0f. Its value is
        // read in the row modifiers below, so any change to it recomposes both rows.
        val scale = remember { Animatable(0f) }
        // The modifier order matters: padding first, then fillMaxSize takes the whole screen minus
        // 16dp, and wrapContentSize centres the measured content inside that area.
        Column(
            modifier = Modifier.padding(16.dp)
                .fillMaxSize()
                .wrapContentSize(),
            verticalArrangement = Arrangement.Center,  // Center vertically
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The two styles differ only in weight and font. Equal size, spacing and line height
            // keep bold and light words on matching line metrics, for example 27.8sp text in a
            // 33.89sp line.
            var str = TextStyle(
                fontSize = 27.8.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ComposeUtils.montserrat_bold,
                letterSpacing = 0.5.sp,
                lineHeight = 33.89.sp
            )
            var str2 = TextStyle(
                fontSize = 27.8.sp,
                fontWeight = FontWeight.Light,
                fontFamily = ComposeUtils.montserrat_regular,
                letterSpacing = 0.5.sp,
                lineHeight = 33.89.sp
            )
            // The offset applies after the padding and moves the row right by scale.value dp: 0f
            // gives no shift, and 20f would shift it 20dp. The Row adds no spacing, so the
            // trailing space in "True " separates the words.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)

                    .offset(x = scale.value.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                ComposeUtils.NormalTextView(
                    text = "True ",
                    style = str,
                    textTint = Color(0xFF000000),
                    textAlign = TextAlign.Start

                )
                // This is a plain Text rather than NormalTextView, so colour and lineHeight are
                // passed to it directly.
                Text(
                    text = "Caller",
                    color = Color(0xFF000000),
                    style = str2,
                    textAlign = TextAlign.Start, lineHeight = 33.89.sp
                )


            }
            // The second row swaps the weights, light then bold, and tints the last word with
            // primary. It reads the same Animatable, so both rows shift together.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .offset(x = scale.value.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ComposeUtils.NormalTextView(
                    text = "ID Phone ",
                    style = str2,
                    textTint = Color(0xFF000000),
                    textAlign = TextAlign.Start
                )
                ComposeUtils.NormalTextView(
                    text = "Call Blocker",
                    style = str,
                    textTint = primary,
                    textAlign = TextAlign.Start
                )
            }

        }
    }

    /**
     * Renders SplashView with a background in the IDE preview only; nothing at runtime calls it.
     */
    @Preview(showBackground = true)
    @Composable
    fun SplashScreenPreview() {
        SplashView()
    }
}
