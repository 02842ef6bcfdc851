/*
 * Shows an onboarding pager of "what's new" cards loaded through OnBoardingViewModel, then moves
 * on to login. OnBoardingScreen collects the view model's state flow and starts the fetch once. It
 * renders WhatsNewScreenContent only when the state is Success and the data and its list are
 * non-null. That content combines a HorizontalPager of WhatsNewHomeCard pages with a page
 * indicator, a skip text and a circular next button, and both finishing paths call onFinished.
 * Most sizes are fractions of the screen height, so the layout scales with the device; for
 * example, an 800dp screen gives a 47.2dp button.
 */
package com.bratano.myAIApp.features.whatsNew.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.whatsNew.presentation.viewmodel.OnBoardingViewModel
import com.bratano.myaiappcomponents.common.CustomPageIndicator
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.whatNew.OnBoardingData

/**
 * Circular next button. The clip comes before the clickable so the ripple and the touch outline
 * stay inside the circle, and the later rectangular background is also cut to that circle. The
 * button is 5.9% of the screen height and its arrow is 1.8%, so an 800dp screen gives 47.2dp and
 * 14.4dp.
 */
@Composable
fun CircularBoxWithIcon(
    modifier: Modifier = Modifier, onClick: () -> Unit = {}
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    Box(
        modifier = modifier
            .clip(CircleShape)
            .myAiRippleClickable(onClick = { onClick() })
            .size((screenHeight * 0.059f).dp)
            .background(LocalColors.current.red800, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        MyAIAsyncIconOrImage(
            modifier = Modifier.size((screenHeight * 0.018f).dp), iconData = IconData(
                placeholderId = R.drawable.ic_arrow_right
            )
        )
    }
}

@Composable
fun OnBoardingScreen(navController: NavController, viewModel: OnBoardingViewModel = hiltViewModel()) {
    val whatsNewState by viewModel.whatsNewStateFlow.collectAsState()
    // Keyed on Unit, so the fetch runs once when this screen enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchAemWhatsNew()
    }
    // For any other uiState, or when the data or its list is null, nothing is drawn.
    if(whatsNewState.uiState == UIState.Success) {
    whatsNewState.whatsNewUiData?.let {
        val whatsNewList = whatsNewState.whatsNewUiData?.whatsNewData
        // popUpTo the graph id with inclusive removes every destination in the graph from the back
        // stack, so pressing back on login cannot return to onboarding.
        whatsNewList?.let { WhatsNewScreenContent(
            list = whatsNewList,
            onFinished = { navController.navigate("login") { popUpTo(navController.graph.id) { inclusive = true } } }
        ) }
    }}
}

/**
 * One pager page, laid out top to bottom: a top gap, the uppercased title, the subtitle, and then
 * the image taking 51.7% of the screen height. On an 800dp screen, the title is 24sp and the
 * subtitle is 13.6sp.
 */
@Composable
fun WhatsNewHomeCard(
    modifier: Modifier,
    cardItem: OnBoardingData,
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally

    ) {
        MyAiSpacer(modifier = Modifier.height(
            (screenHeight * 0.11f).dp)
        )
        MyAiText(
            text = cardItem.labelTitle.getStringOrEmpty().uppercase(), style = airIndiaVariablesStyles.font24W700.copy(
                fontSize = (screenHeight * 0.03f).sp
            ), color = LocalColors.current.onPrimary, textAlign = TextAlign.Center, modifier = Modifier.padding(horizontal = 26.dp)
        )
        MyAiSpacer(modifier = Modifier.height(
            (screenHeight * 0.01f).dp)
        )
        MyAiText(
            text = cardItem.labelSubtitle.getStringOrEmpty(), style = nunitoSansTypographyStyles.font14W600.copy(
                fontSize = (screenHeight * 0.017f).sp
            ), color = LocalColors.current.grayLight, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth(1f)
        )
        MyAiSpacer(modifier = Modifier.height(
            (screenHeight * 0.019f).dp)
        )
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .fillMaxWidth()
                .height((screenHeight * 0.517f).dp),
            iconData = cardItem.labelImg
        )
    }

}

@Composable
fun WhatsNewScreenContent(
    list: List<OnBoardingData>,
    onFinished: () -> Unit = {},
) {
    val screenHeight = LocalConfiguration.current.screenHeightDp
    // Full-screen diagonal gradient from red800 to purple500 behind all pages and controls.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.linearGradient(listOf(LocalColors.current.red800, LocalColors.current.purple500)))
    ) {

        Column(
            modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.SpaceAround, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The page count is read through a lambda, so the pager picks up the list size when it
            // asks for it.
            val pagerState = rememberPagerState(pageCount = { list.size })
            // Target page driven by the next button. It can take the value list.size, one past the
            // last page, which is treated as the signal to finish.
            val pageIndex = remember { mutableIntStateOf(pagerState.currentPage) }

            // Copies swipes into pageIndex, so the next button and the finish check follow the
            // page the user actually reached.
            LaunchedEffect(pagerState.currentPage) {
                pageIndex.intValue = pagerState.currentPage
            }

            // Moving past the last page finishes the onboarding
            LaunchedEffect(pageIndex.intValue) {
                // With three items, tapping next on page 2 sets pageIndex to 3, which equals
                // list.size and finishes. Any smaller value animates the pager to that page.
                if (pageIndex.intValue == list.size)
                    onFinished()
                else pagerState.animateScrollToPage(pageIndex.intValue)

            }

            HorizontalPager(
                state = pagerState,
                userScrollEnabled = true,
            ) { page ->
                WhatsNewHomeCard(
                    modifier = Modifier,
                    cardItem = list[page],
                )
            }
            val ySpacer = screenHeight * 0.015f
            MyAiSpacer(modifier = Modifier.height(ySpacer.dp))
            // The indicator and its extra gap appear only for two or more pages; a single page
            // gets just one spacer.
            if (list.size > 1) {
                MyAiSpacer(modifier = Modifier.height(ySpacer.dp))
                // Receives the page count and the current page from the pager state, so the
                // indicator moves during swipes as well as button-driven scrolls.
                CustomPageIndicator(
                    list.size, pagerState.currentPage, Modifier, 8.dp, 6.dp, LocalColors.current.grayLight, LocalColors.current.grayCyan, 4.dp
                )
            }

            MyAiSpacer(modifier = Modifier.height((screenHeight * 0.07f).dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = (screenHeight * 0.06f).dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Absolute.Right
            ) {
                // Skip calls onFinished directly from any page, without scrolling through the
                // remaining cards.
                MyAiText(
                    text = stringResource(R.string.skip_and_continue), style = nunitoSansTypographyStyles.font14W600.copy(
                        fontSize = (screenHeight * 0.017f).sp
                    ), color = LocalColors.current.onPrimary, modifier = Modifier
                        .padding(start = 12.dp)
                        .myAiRippleClickable(onClick = {
                            onFinished()
                        })
                )
                // Both writes happen inside one click handler, so the effect keyed on pageIndex
                // sees only the final value: the shown page plus one. Basing the value on
                // currentPage first keeps the step relative to the visible page, even if pageIndex
                // differs from it at that moment.
                CircularBoxWithIcon(
                    modifier = Modifier
                        .padding(end = 12.dp),
                    onClick = {
                        pageIndex.intValue = pagerState.currentPage
                        pageIndex.intValue = pageIndex.intValue + 1
                    })
            }
        }

    }
}

/**
 * Renders the button alone with its default no-op click, for layout checks.
 */
@Preview
@Composable
private fun CircularBoxWithIconPreview() {
    CircularBoxWithIcon()
}

@Preview
@Composable
private fun WhatsNewPreview() {
    val list = listOf(
        OnBoardingData(Label("Centralised App Access"), Label("One-stop access to all your apps"), IconData(placeholderId = 2131231215)),
        OnBoardingData(Label("Support at Work?"), Label("DG Chat has got you covered"), IconData(placeholderId = 2131231217))
    )
}
