/*
 * Shows the home screen's events section for one of three UI states: a shimmer placeholder while
 * loading, a titled horizontal carousel of event cards on success, and a log entry on error. The
 * success branch uses the same data list to size the pager, choose each page's card and decide
 * whether to show the page indicator. A keyed effect advances the pager on a timer. Card clicks go
 * straight to the caller's onClick.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.CustomPageIndicator
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.home.EventData
import com.bratano.myaiappcomponents.home.EventsListShimmer
import com.bratano.myaiappcomponents.home.SingleEventComponent
import com.bratano.myaiappcomponents.theme.LocalColors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun EventComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<HomeEventUIData>,
    onClick: (data: EventData) -> Unit
) {
    when (state) {
        is HomeUIState.Loading -> {
            EventsListShimmer()
        }

        is HomeUIState.Success -> {
            // The section draws nothing if the data is null or its list is null or empty, so the
            // whole block collapses.
            if (null != state.data) {
                if (!state.data!!.dataList.isNullOrEmpty()) {
                    Column(modifier = Modifier.wrapContentHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        Spacer(Modifier.Companion.height(48.dp))
                        Row(modifier = Modifier.Companion
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)) {

                            MyAiText(
                                getString(state.data!!.title).uppercase(),
                                style = headingStyle
                            )
                        }
                        Spacer(Modifier.Companion.height(20.dp))
                        // The pager reads the page count through a lambda, so the count follows
                        // the current list size.
                        val pagerState = rememberPagerState(pageCount = { state.data!!.dataList!!.size })
                        val coroutineScope = rememberCoroutineScope()
                        // Auto-advance to the next event every 5 seconds, wrapping around
                        LaunchedEffect(pagerState.currentPage) {
                            // The effect is keyed on currentPage, so any page change cancels and
                            // restarts this loop. A swipe or a finished auto-scroll therefore
                            // resets the 5-second wait.
                            while (true) {
                                delay(5000L)
                                // With 3 events and currentPage 2, (2 + 1) % 3 = 0 wraps back to
                                // the first card.
                                val nextPage = (pagerState.currentPage + 1) % state.data!!.dataList!!.size
                                // The scroll runs in the composition scope, not the effect's
                                // scope. The animation is therefore not cancelled when the page
                                // change it causes restarts the effect.
                                coroutineScope.launch { pagerState.animateScrollToPage(nextPage) }
                            }
                        }
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.Companion.fillMaxWidth(),
                            contentPadding = PaddingValues(horizontal = 20.dp),
                            pageSize = PageSize.Fill,
                            pageSpacing = 20.dp
                        ) { page ->
                            SingleEventComponent( state.data!!.dataList!![page], onClick = onClick)
                        }
                        // A single event gets no indicator dots, since it has nothing to page
                        // through.
                        if (state.data!!.dataList!!.size > 1){
                            MyAiSpacer(Modifier.Companion.height(12.dp))
                            // currentIndex follows pagerState.currentPage, so the highlighted dot
                            // moves with both swipes and timed scrolls.
                            CustomPageIndicator(
                                pageSize = state.data!!.dataList!!.size,
                                currentIndex = pagerState.currentPage,
                                selectedCircleColor = LocalColors.current.mediumGray,
                                unselectedCircleColor = LocalColors.current.borderColor
                            )
                        }
                    }
                }
            }
        }

        is HomeUIState.Error -> {
            // An error shows nothing on screen and only writes the state's message to the log
            // under the "Error Event" tag.
            Log.e("Error Event", state.message)
        }

        else -> {}
    }
}
