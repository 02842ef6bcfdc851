/*
 * Renders the guides section of the home screen from a HomeUIState. It shows a shimmer placeholder
 * while loading, a heading and a horizontal pager of guide cards on success, and only a log entry
 * on error. The success branch passes its item list to rememberPagerState for the page count and
 * indexes the same list for each page, so both stay in step. A click on any card is handed
 * unchanged to onVideoClick.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.guide.GuideCard
import com.bratano.myaiappcomponents.guide.GuideCardUIItem
import com.bratano.myaiappcomponents.home.GuidesShimmer

@Composable
fun GuidesComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<HomeGuideCardUIData>?,
    onVideoClick: (GuideCardUIItem) -> Unit,
) {
    // A null state, or any subtype not matched here, falls to the else branch and draws nothing.
    when (state) {
        is HomeUIState.Loading -> {
           GuidesShimmer()
        }

        is HomeUIState.Success -> {
            val guideItem = state.data

            // The section appears only when the data, its list and at least one entry exist; an
            // empty or missing list renders nothing, not even the heading.
            guideItem?.dataList?.takeIf { it.isNotEmpty() }?.let { item ->
                Column(
                    modifier = Modifier.wrapContentHeight(),
                    verticalArrangement = Arrangement.SpaceAround,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(modifier = Modifier.height(48.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The title is resolved through getString and uppercased before display
                        // with headingStyle.
                        MyAiText(
                            text = guideItem.title.getString().uppercase(),
                            style = headingStyle
                        )
                    }


                    Spacer(modifier = Modifier.height(20.dp))

                    val pagerState = rememberPagerState(pageCount = { item.size })

                    val screenWidthDp = LocalConfiguration.current.screenWidthDp
                    // Pages take 82 percent of the screen width so the next card peeks in; on a
                    // 400 dp screen a page is 328 dp, and after the 20 dp start padding and 16 dp
                    // spacing about 36 dp of the next card shows.
                    val pageWidth = (screenWidthDp * 0.82f).dp

                    // The fixed width applies only with two or more cards; a single card fills the
                    // pager instead.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 20.dp),
                        pageSize = if (item.size > 1) PageSize.Fixed(pageWidth) else PageSize.Fill,
                        pageSpacing = 16.dp
                    ) { page ->

                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(MaterialTheme.shapes.medium)
                        ) {
                            GuideCard(
                                pagerState = pagerState,
                                index = page,
                                guideCardItem = item[page]
                            ) { onVideoClick(it) }
                        }
                    }
                }
            }
        }
        is HomeUIState.Error -> {
            // An error is logged with its message and leaves the section empty.
            Log.e("Error Guide", state.message)
        }
        else -> {}
    }
}
