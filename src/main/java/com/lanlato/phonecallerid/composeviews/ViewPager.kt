/*
 * Shows an onboarding screen with a splash header, a swipeable pager of three story images and a
 * bottom view stacked in one column. A single pager state drives the page flip animation and is
 * also handed to OnBoardingBottomView, together with the image list and the StorySecond route.
 */
package com.lanlato.phonecallerid.composeviews

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.lanlato.phonecallerid.R
import com.lanlato.phonecallerid.enum_.NavHostScreen
import kotlin.math.abs

@Composable
fun ViewPager(navController: NavHostController) {
    val imageList = listOf(R.drawable.new_story_one, R.drawable.new_story_two, R.drawable.new_story_three)


    // The page count is fixed at 3 and must match imageList's size, because each page index reads
    // imageList directly.
    val pagerState = rememberPagerState (pageCount = { 3 })
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        SplashView()
        // Weight 1f gives the pager all the height left after SplashView and the bottom view are
        // measured.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()){

            HorizontalPager(state = pagerState) {page ->

                Box(modifier = Modifier.graphicsLayer {

                    // This is a signed distance in pages, so it is 0 when the page is settled and
                    // grows as the page scrolls away; its sign picks the rotation direction and
                    // the pivot edge.
                    val pageOffset = pagerState.getOffsetDistanceInPages(page)
                    // For example, at an offset of -1 the eased value is 1, so the angle is 105°,
                    // which the cap turns into 90°.
                    val offScreenRight = pageOffset < 0f
                    //Rotate the page around the Y-axis as it scrolls away, capped at 90°
                    rotationY = minOf(
                        FastOutLinearInEasing.transform(abs(pageOffset)) * (if (offScreenRight) 105f else -105f),
                        90f
                    ).coerceAtLeast(-90f)
                    // The pivot sits on the left edge for negative offsets and on the right edge
                    // otherwise, so the page swings on one side.
                    transformOrigin = TransformOrigin(pivotFractionX = if (offScreenRight) 0f else 1f, pivotFractionY = 0.5f)
                }.fillMaxWidth()) {


                    Image(
                        painter = painterResource(id = imageList[page]),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .padding(16.dp)
                    )
                }

            }
        }
        // The bottom view gets the same pagerState object that drives the pager.
        OnBoardingBottomView(navController = navController, route = NavHostScreen.StorySecond.route , state = pagerState, imageList)
    }
}
@Preview
@Composable
fun PreviewViewPager(){
    // The preview uses its own nav controller, which is not tied to the app's navigation graph.
    ViewPager(navController = rememberNavController())
}
