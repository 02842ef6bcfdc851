/*
 * Shows a full-width horizontal pager over the entries of homeSliderData.videoUrls, drawing each
 * as a video or an image with a guide card whose button passes that entry to onButtonClick. A
 * keyed effect advances the pager every five seconds and wraps to the first page after the last. A
 * page indicator and a thin gradient strip sit over the bottom of the pager, and both read the
 * same pager state that the slides use.
 */
package com.bratano.myaiappcomponents.home.videoslider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.CustomPageIndicator
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.home.VideoGuideComponent
import com.bratano.myaiappcomponents.theme.LocalColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HomeVideoSlider(
    modifier: Modifier = Modifier,
    homeSliderData: HomeSliderData,
    onButtonClick: (HomeSliderVideoData)->Unit,
) {
    val screenHeight = rememberScreenHeight().screenHeight
    Box (
        modifier = modifier
            .fillMaxWidth(1.0F)
            .background(Color.Black, shape = RectangleShape)
        ,
        contentAlignment = Alignment.TopStart,
    ) {

        // The page count is a lambda read by the pager, so a change in the list size changes the
        // page count without a new state.
        val pagerState = rememberPagerState(pageCount = { homeSliderData.videoUrls.size })
        val coroutineScope = rememberCoroutineScope()


        //for slide animation
        LaunchedEffect(pagerState.currentPage) {
            // The effect is keyed on currentPage, so every page change, by swipe or by
            // auto-advance, cancels this loop and starts a new one, which restarts the five-second
            // wait.
            delay(5000L)
            while (true) {
                val count = pagerState.pageCount
                // Guards the modulo below against an empty list, where count is zero.
                if (count > 0) {
                    // With 3 pages and current page 2, (2 + 1) % 3 gives 0, so the pager wraps
                    // back to the first page.
                    val nextPage = (pagerState.currentPage + 1) % count
                    // The scroll runs in the composition scope, not the effect's own scope, so it
                    // keeps running when the page change it causes cancels and restarts this
                    // effect.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(nextPage)
                    }
                }
                // This second wait only ends if the page did not change; otherwise the restarted
                // effect takes over.
                delay(5000L)
            }
        }




        Box(
            modifier = Modifier
                .fillMaxSize(1.0F)
                .background(Color.Black, shape = RectangleShape)
            ,
            contentAlignment = Alignment.TopStart,
        ) {

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize(1.0F)
                    .fillMaxWidth(1.0F)
                    .background(LocalColors.current.white, shape = RectangleShape),
                verticalAlignment = Alignment.CenterVertically,
            ) { page ->
                Box(
                    modifier = Modifier
                        .fillMaxSize(1.0F)
                        .background(LocalColors.current.white, shape = RectangleShape),
                    contentAlignment = Alignment.TopStart,
                ) {
                        // Types other than "video" and "image" draw no media, but the guide card
                        // below is still shown.
                        when (homeSliderData.videoUrls[page].type) {
                            "video" -> {
                                // Only the settled current page gets true; neighbouring pages that
                                // the pager composes get false.
                                VideoPlayer(
                                    videoUrl = homeSliderData.videoUrls[page].url,
                                    thumbnailUrl = homeSliderData.videoUrls[page].thumbnailUrl,
                                    isCurrentPlayer = page == pagerState.currentPage
                                )
                            }
                            "image" -> {
                                ImageSlide(imageUrl = homeSliderData.videoUrls[page].url)
                            }
                        }

                    // The guide card sits 56dp above the bottom edge, above the page indicator,
                    // which is padded 27dp.
                    Box(
                        modifier = Modifier
                            .padding(bottom = 56.dp)
                            .align(Alignment.BottomCenter)
                    )
                    {
                        VideoGuideComponent(
                            modifier = Modifier.padding(horizontal = 21.5.dp),
                            homeSliderData.videoUrls[page]
                        ) {
                            // Passes this page's own entry, not the current page's entry.
                            onButtonClick(homeSliderData.videoUrls[page])
                        }
                    }
                }
            }
            CustomPageIndicator(
                count = homeSliderData.videoUrls.size,
                currentPage = pagerState.currentPage,
                activeColor = LocalColors.current.gray100,
                inactiveColor = LocalColors.current.gray1350,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(27.dp)
            )

            // Declared last in the Box, so the 8dp gradient strip is drawn over the pager along
            // the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1.0F)
                    .height(8.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                LocalColors.current.purple500,
                                LocalColors.current.red800
                            )
                        )
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
@Preview
fun HomeVideoSliderPreview() {
}
