/*
 * Draws the bottom bar of an onboarding pager: the current page's text, an animated page
 * indicator, a Skip label and a forward arrow. The pager's PagerState passes from
 * OnBoardingBottomView through RowWithIndicatorSkipButton to the indicator and the arrow, and all
 * of them read currentPage from it. Both ways out of onboarding write "isOnBoardingShown" = 1 to
 * shared preferences, pop the current navigation entry and then start a new activity. Skip always
 * opens DefaultDialerActivity. The arrow on the last page chooses between DefaultDialerActivity
 * and DashboardActivity by the stored "isDialer" flag.
 */
package com.lanlato.phonecallerid.composeviews

import android.content.Intent

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.lanlato.phonecallerid.activity.DashboardActivity
import com.lanlato.phonecallerid.activity.DefaultDialerActivity
import com.lanlato.phonecallerid.ui.theme.primary
import com.lanlato.phonecallerid.utils.SharePreferenceHelper

import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardingBottomView(navController: NavHostController, route: String, state: PagerState, pages: List<Int>) {
    val currentState = remember { mutableStateOf(state) }
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading state.currentPage here makes this composable recompose, and the text change,
        // whenever the pager settles on another page.
        ComposeUtils.AddTextView(state.currentPage)
        RowWithIndicatorSkipButton(
            onSkipClicked = {
                getHelper().setSharedPreferenceInt(context, "isOnBoardingShown", 1)

                navController.navigateUp()
                val intent = Intent(context, DefaultDialerActivity::class.java)
                context.startActivity(intent)
            },
            navController = navController,
            route = route,
            selectedPage = currentState.value,
            pages
        )
    }
}

/**
 * Builds a new SharePreferenceHelper on every call, so no helper instance is shared between
 * callers.
 */
fun getHelper(): SharePreferenceHelper {
    return SharePreferenceHelper()
}

/**
 * Lays out the indicator on the left, a weighted Skip area in the middle and the arrow on the
 * right. Skip's behaviour comes from onSkipClicked, while the arrow's paging and exit logic lives
 * in CallFunction.
 */
@Composable
fun RowWithIndicatorSkipButton(
    onSkipClicked: () -> Unit, navController: NavHostController, route: String,
    selectedPage: PagerState, pages: List<Int>
) {
    var isClicked by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        PageIndicator(selectedPage)

        val buttonInteractionSource = remember { MutableInteractionSource() }
        val buttonRipple = ripple(
            bounded = true,
            color = primary
        )
        var isClicked by remember { mutableStateOf(false) }

        // weight(1f) gives the Skip box all width left over by the indicator and the arrow, and
        // TextAlign.End in the Text below pushes the label against the arrow.
        Box(modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = buttonInteractionSource,
                indication = null,
                onClick = {
                    isClicked = true
                    onSkipClicked()
                }), contentAlignment = Alignment.TopStart) {
            Text(
                text = "Skip",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ComposeUtils.montserrat_regular,
                textAlign = TextAlign.End,
                style = TextStyle(
                    color = if (isClicked) primary else Color.Black,
                    fontSize = 16.sp,
                )
            )
        }
        CallFunction(selectedPage, pages, navController, route)
    }
}


/**
 * Moves the pager forward one page, or ends onboarding when the pager is already on the last page
 * of pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CallFunction(
    selectedPage: PagerState,
    pages: List<Int>,
    navController: NavHostController,
    route: String
) {
    // animateScrollToPage is a suspend function, so the click handler needs this composition-bound
    // scope to launch it.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val helper = SharePreferenceHelper()
    IconButton(
        onClick = {

            if (selectedPage.currentPage + 1 < pages.size) {
                coroutineScope.launch {
                    selectedPage.animateScrollToPage(selectedPage.currentPage + 1)
                }
            } else {
                // The back-stack entry is popped before the next activity starts, so onboarding is
                // not left on top of the navigation stack.
                navController.navigateUp()

                // A missing "isDialer" value reads as 0, which leads to DefaultDialerActivity; any
                // nonzero value leads to DashboardActivity.
                if (helper.getSharedPreferenceInt(
                        context,
                        "isDialer",
                        0
                    ) == 0
                ) {
                    helper.setSharedPreferenceInt(context, "isOnBoardingShown", 1)
                    val intent = Intent(
                        context,
                        DefaultDialerActivity::class.java
                    )
                    context.startActivity(intent)
                } else {
                    helper.setSharedPreferenceInt(context, "isOnBoardingShown", 1)
                    val intent = Intent(context, DashboardActivity::class.java)
                    context.startActivity(intent)
                }


            }
        },
        modifier = Modifier
            .background(Color.White)
            .padding(start = 16.dp, end = 20.dp)
        ,
    ) {
        Icon(imageVector = Icons.Filled.ArrowForward, contentDescription = null)
    }
}


/**
 * Fixes the dot count at 3 whatever the pager's page count, and widens the selected bar to 80dp
 * instead of the 300dp default.
 */
@Composable
fun PageIndicator(selectedPage1: PagerState) {
    PageIndicator(
        numberOfPages = 3,
        selectedPage = selectedPage1.currentPage,
        defaultRadius = 20.dp,
        selectedLength = 80.dp,
        space = 8.dp,
        animationDurationInMillis = 1000
    )
}

/**
 * selectedPage defaults to numberOfPages, an index past the last dot (0 to numberOfPages - 1), so
 * with the default no dot is drawn as selected.
 */
@Composable
fun PageIndicator(
    numberOfPages: Int,
    modifier: Modifier = Modifier,
    selectedPage: Int = numberOfPages,
    indicatorSize: Dp = 16.dp,
    selectedColor: Color = primary,
    defaultColor: Color = Color.LightGray,
    defaultRadius: Dp = 20.dp,
    selectedLength: Dp = 300.dp,
    space: Dp = 8.dp,
    animationDurationInMillis: Int = 700
) {
    // The selected bar's width is selectedLength.
    val radius = with(LocalDensity.current) { indicatorSize.toPx() }
    Row(
        modifier = modifier
            .padding(top = 20.dp)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space)
    ) {
        // Each dot animates on its own, so a page change shrinks the old bar and grows the new one
        // at the same time. With three dots at 20dp and 80dp and an 8dp gap, the settled row is 20
        // + 80 + 20 + 2 × 8 = 136dp wide.
        repeat(numberOfPages) { index ->
            PageIndicatorView(
                isSelected = index == selectedPage,
                selectedColor = selectedColor,
                defaultColor = defaultColor,
                defaultRadius = defaultRadius,
                selectedLength = selectedLength,
                animationDurationInMillis = animationDurationInMillis
            )
        }
    }
}

/**
 * Draws one indicator segment whose colour and width move to their targets over
 * animationDurationInMillis each time isSelected flips.
 */
@Composable
fun PageIndicatorView(
    isSelected: Boolean,
    selectedColor: Color,
    defaultColor: Color,
    defaultRadius: Dp,
    selectedLength: Dp,
    animationDurationInMillis: Int,
    modifier: Modifier = Modifier
) {

    val color: Color by animateColorAsState(
        targetValue = if (isSelected) selectedColor else defaultColor, animationSpec = tween(
            durationMillis = animationDurationInMillis
        ),
        label = ""
    )

    // Unselected dots are defaultRadius wide and the selected one is selectedLength wide. From
    // PageIndicator(PagerState) that is 20dp and 80dp.
    val width: Dp by animateDpAsState(
        targetValue = if (isSelected) selectedLength else defaultRadius, animationSpec = tween(
            durationMillis = animationDurationInMillis
        ),
        label = ""
    )

    // The bar is a third of defaultRadius tall and drawn from the top-left corner, so with 20dp it
    // is about 6.7dp tall at the top of a 20dp-high box.
    val onDraw: DrawScope.() -> Unit = {
        drawRoundRect(
            color = color,
            topLeft = Offset.Zero,
            size = Size(width = width.toPx(), height = defaultRadius.toPx() / 3),
            cornerRadius = CornerRadius(defaultRadius.toPx(), defaultRadius.toPx())
        )
    }
    // The Canvas takes the animated width, so during a transition the layout width and the drawn
    // bar width change together.
    Canvas(
        modifier = modifier
            .size(width = width, height = defaultRadius)
            .background(Color.White),
        onDraw = onDraw
    )
}
