/*
 * Renders the home screen's what's-new section from a HomeUIState: a shimmer while loading, a
 * titled horizontal pager of WhatsNewCard items on success, and only a log entry on error. On
 * success the card list drives the layout: its size sets the page count, sizes the per-card
 * selection flags and decides whether the page indicator appears. Each page passes its card a copy
 * of that card's data with isPlaying set from its selection flag and whether it is the current
 * page, and card clicks go straight to onVideoClick. A null state reaches the else branch and
 * draws nothing.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.CustomPageIndicator
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.home.GuidesShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.whatsnew.WhatsNewCard
import com.bratano.myaiappcomponents.whatsnew.WhatsNewData

@Composable
internal fun WhatsNewsComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<HomeWhatsNewUIData>?,
    onVideoClick: (data: WhatsNewData) -> Unit
) {
    when (state) {
        is HomeUIState.Loading -> {
            // The shimmer stands in for the whole section, so no heading or spacer is drawn while
            // loading.
            GuidesShimmer()
        }

        is HomeUIState.Success -> {
            val data = state.data
            val dataList = data?.dataList

            // Success with null data or an empty list draws nothing at all, not even the top
            // spacer, so no heading appears above an empty pager.
            if (data != null && !dataList.isNullOrEmpty()) {
                MyAiSpacer(
                    modifier = Modifier.size(52.dp),
                )
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(Color.White, RectangleShape),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(fraction = 1f)
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The title is resolved through getString and then upper-cased, so the
                        // heading shows in capitals whatever case the source text uses.
                        MyAiText(
                            text = getString(data.title).uppercase(),
                            style = headingStyle
                        )
                    }
                    MyAiSpacer(
                        modifier = Modifier.size(24.dp),
                    )
                    // pageCount is a lambda the pager calls, so it reads the list size when the
                    // pager asks for it. For three cards it yields pages 0 to 2, the same indices
                    // used below for dataList and selectStateList.
                    val pagerState = rememberPagerState(
                        pageCount = { data.dataList.size }
                    )
                    // Reading currentPage here recomposes the pager content on every page change,
                    // so each card's isPlaying is recomputed against the new page.
                    val currentPage = pagerState.currentPage
                    // One selection flag per card; a card shows as selected only while it is the current page
                    val selectStateList =
                        remember(dataList.size) { mutableStateListOf(*Array(dataList.size) { false }) }
                    // selectStateList is remembered with dataList.size as its key, so a change in
                    // card count rebuilds it with one false flag per card, and every page index
                    // stays valid for both lists.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        pageSize = PageSize.Fill,
                        pageSpacing = 20.dp,
                    ) { page ->
                        WhatsNewCard(
                            whatsNewData = data.dataList[page].copy(
                                isPlaying = selectStateList[page] && currentPage == page,
                            ),
                            onVideoClick = { onVideoClick(it) }
                        )
                    }

                    // The dots appear only for two or more cards; a single card gets neither the
                    // 12dp spacer nor the indicator.
                    if (dataList.size > 1) {
                        MyAiSpacer(
                            modifier = Modifier.size(12.dp),
                        )
                        // currentPage comes straight from pagerState, so the active dot moves as
                        // the user swipes.
                        CustomPageIndicator(
                            count = dataList.size,
                            currentPage = pagerState.currentPage,
                            activeColor = LocalColors.current.mediumGray,
                            inactiveColor = LocalColors.current.borderColor
                        )
                    }
                }
            }
        }

        is HomeUIState.Error -> {
            // An error only logs state.message under the "Error WhatsNew" tag; nothing is drawn,
            // so the section is absent from the screen.
            Log.e("Error WhatsNew", state.message)
        }

        else -> {}
    }
}
