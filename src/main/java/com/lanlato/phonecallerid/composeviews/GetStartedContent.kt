package com.lanlato.phonecallerid.composeviews

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

/**
 * The Get Started screen (GetStartedFragment's MainViews as a composable): the caption and intro over
 * the background, a progress indicator until loadAfterDelay shows the button, and the privacy link.
 * The button gathers consent and routes on: to the onboarding pager on a first run, else to the
 * app-open ad path.
 */
@Composable
fun GetStartedContent(navController: NavHostController) {
    val context = LocalContext.current
    val isLoading = remember { mutableStateOf(false) }
    val isButtonVisible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { loadAfterDelay(isLoading, isButtonVisible) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(id = R.drawable.back_splash), contentScale = ContentScale.FillBounds),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            CaptionTextView(context)
            ComposeUtils.AddTextViewFullWidth(
                context.resources.getString(R.string.intro),
                MaterialTheme.typography.labelLarge,
                Color.White,
                TextAlign.Justify,
                NoOpAction
            )
            if (!isLoading.value) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    ComposeUtils.CircularProgressIndicator()
                }
            }
            if (isButtonVisible.value) {
                ComposeUtils.StyledButton(context.resources.getString(R.string.tv_get_started), {
                    val isOnBoardingShown =
                        SharePreferenceHelper().getSharedPreferenceInt(context, "isOnBoardingShown", 0)
                    showConsentForm(context as Activity, isOnBoardingShown, navController)
                }, primary)
            }
            ComposeUtils.SelectableTextField(
                "Privacy Policy",
                MaterialTheme.typography.labelMedium,
                Color.White,
                TextAlign.Center,
                PrivacyNavigationAction(context, navController)
            )
        }
    }
}
