/*
 * Renders the home screen's upcoming section from a HomeUIState. While loading it shows a shimmer.
 * On success it shows a header, then one of four bodies: a refresh shimmer, a horizontal card
 * list, an error view or an empty-state card. A scrollable row of action pills follows.
 * UpComingComponent picks the branch, and HeaderSection, ListSection and UpcomingActionPills each
 * read the same HomeUpcomingUIData. User actions leave these composables only through the
 * ActionHandler and NavigationHandler passed in. An Error state is only logged, and nothing is
 * drawn for it.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.shimmer.HomeUpComingShimmer
import com.bratano.myaiappcomponents.shimmer.UpcomingTripsCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * This is a top-level property, so it is computed once when the file's properties are initialized,
 * and every header shares that style instead of fetching it on each composition.
 */
val headingStyle = getAirIndiaVariablesStyles().heading

@Composable
fun HeaderSection(data: HomeUpcomingUIData?, minAgo: String, actionHandler: HomeScreenHandler.ActionHandler) {
    val infiniteTransition = rememberInfiniteTransition()
    // The angle climbs linearly from 0 to 360 every 1000 ms and then restarts, so at 250 ms the
    // icon sits at 90 degrees. The transition keeps running even when nothing is refreshing; the
    // graphicsLayer below simply ignores the value then.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000, easing = LinearEasing
            )
        )
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, // Top alignment for column
        horizontalAlignment = Alignment.CenterHorizontally  // Centered horizontally in column
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MyAiText(
                text = data?.title?.getString()?.uppercase()?:"",
                style = headingStyle.copy(
                    color = LocalColors.current.darkGray
                ),
            )
        }

        MyAiSpacer(modifier = Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MyAiText(
                text = data?.subtitle?.getString().orEmpty(),
                style = getNunitoSansTypographyStyles().font12W600.copy(
                    color = LocalColors.current.mediumGray
                ),
            )

            Row(
                verticalAlignment = Alignment.CenterVertically
            )
            {
                MyAiText(
                    text = minAgo,
                    style = getNunitoSansTypographyStyles().font12W600.copy(
                        color = LocalColors.current.mediumGray
                    ),
                )

                Spacer(modifier = Modifier.width(8.dp))

                // Refresh icon spins while the upcoming data is being refreshed
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp)
                        .graphicsLayer {
                            // The angle is read inside the graphicsLayer block, so each animation
                            // frame updates only the layer, not the composition. When isRefresh is
                            // false or data is null, the icon is held at 0 degrees.
                            rotationZ = if (data?.isRefresh == true) rotation else 0f
                        }
                        .myAiRippleClickable(onClick = {
                            actionHandler.refreshUpcoming(CTAType("Refresh"))
                        }),
                    url = data?.refreshIconUrl.orEmpty()
                )
            }
        }
    }

    // This spacer is emitted after the Column, in the caller's layout, so it adds 24 dp below the
    // whole header rather than inside it.
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun ListSection(
    data: HomeUpcomingUIData,
    navigationHandler:HomeScreenHandler.NavigationHandler,
    actionHandler: HomeScreenHandler.ActionHandler
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The full screen width in dp minus 32. For example, a 360 dp screen gives 328f.
    val calculatedCardWidth = (screenWidth.toFloat() - 32f)
    // 87 percent of the screen width. For example, a 360 dp screen gives 313.2f.
    val shimmerItemWidth= (screenWidth.toFloat()*0.87f)
    // This remembered Dp state starts at 0.dp. One instance is shared by every UpcomingListItem in
    // this row, so a write from one item is seen by all of them.
    val maxItems = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    val listState = rememberLazyListState()

    LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // The 8 dp spacer plus the 16 dp spacedBy gap puts the first card 24 dp from the start
        // edge. The matching trailing spacer does the same at the end.
        item {
            Spacer(Modifier.width(8.dp))
        }

        items(data.dataList.size) {

            // UpcomingListItem(...) yields something that is then invoked with the LazyItemScope
            // receiver and the item index. Both argument lists are needed for each card.
            UpcomingListItem(
                data,
                shimmerItemWidth,
                calculatedCardWidth,
                density,
                navigationHandler,
                maxItems,
                actionHandler = actionHandler
            )(this, it)

        }

        item {
            Spacer(Modifier.width(8.dp))
        }
    }
}

@Composable
fun UpComingComponent(
    modifier: Modifier = Modifier,
    state: HomeUIState<HomeUpcomingUIData>?,
    minAgo: String,
    actionHandler: HomeScreenHandler.ActionHandler,
    navigationHandler: HomeScreenHandler.NavigationHandler
) {

    // The error and empty cards are sized at 55 percent of this height. For example, an 800 dp
    // screen gives 440 dp.
    val heightProvider = rememberScreenHeight()
    val screenHeight = heightProvider.screenHeight

    when (state) {

        is HomeUIState.Loading -> {
            HomeUpComingShimmer()
        }

        is HomeUIState.Success -> {

            val data = state.data

            // A "General" user with no entries gets nothing at all, not even the top spacer or
            // header. When data is null the role check fails, so the header still draws, with
            // empty texts.
            if(data?.userRole == "General" && data.dataList.isEmpty())
                return
            else {

                MyAiSpacer(modifier = Modifier.height(32.dp))

                Box(
                    modifier = modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopCenter
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally  // Centered horizontally in column
                    ) {

                        HeaderSection(
                            data,
                            minAgo = minAgo,
                            actionHandler = actionHandler
                        )

                        // Order matters here. The refresh shimmer wins over the list, so cards are
                        // hidden while isRefresh is true. The error view appears only when the
                        // list is empty and isError is true; data with items and isError still
                        // shows the list. Everything else falls through to the empty card.
                        if (data?.isRefresh == true) {

                            UpcomingTripsCardShimmer(modifier = Modifier.padding(horizontal = 20.dp))
                        } else if (data != null && data.dataList.isNotEmpty()) {

                            ListSection(data, navigationHandler, actionHandler = actionHandler)
                        } else if (data?.isError == true) {

                            // When the empty-state item or its fields are missing, the title and
                            // message fall back to default Label values.
                            val responseMessageTitle =
                                data.emptyRequestCardItem?.title ?: Label()
                            val responseMessage =
                                data.emptyRequestCardItem?.message ?: Label("")
                            // The retry button sends the same refreshUpcoming action as the
                            // header's spinning icon.
                            ApiErrorAnimView(
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .addGradient()
                                    .height(screenHeight * 0.55f),
                                title = responseMessageTitle,
                                message = responseMessage,
                                onRefreshClick = { actionHandler.refreshUpcoming(CTAType("Refresh")) }
                            )
                        } else {

                            val item = EmptyRequestCardItem(
                                title = data?.emptyRequestCardItem?.title ?: Label(),
                                message = data?.emptyRequestCardItem?.message ?: Label(""),
                                image = data?.emptyRequestCardItem?.image
                            )

                            EmptyRequestCard(
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .fillMaxWidth()
                                    .height(screenHeight * 0.55f),
                                item = item
                            )
                        }
                        // The pills are drawn below whichever body branch ran, including the
                        // refresh shimmer and the error view.
                        UpcomingActionPills(data, navigationHandler)
                    }
                }
            }

        }

        is HomeUIState.Error -> {

            // An error state is logged under the "Error Upcoming" tag, and no UI is drawn for it.
            // A null state matches the empty else branch and also draws nothing.
            Log.e("Error Upcoming", state.message)
        }

        else -> {}

    }
}



@Composable
fun UpcomingActionPills(
    data: HomeUpcomingUIData?, navigationHandler: HomeScreenHandler.NavigationHandler
) {
    val pillData = data?.upcomingPills
    // A null or empty pill list returns early, before the 24 dp spacer, so no gap is left behind.
    if(pillData.isNullOrEmpty()) return
    else{
        Spacer(modifier = Modifier.height(24.dp))
        // The padding comes after horizontalScroll, so it applies to the scrolled content: the 20
        // dp inset scrolls away with the pills instead of staying fixed.
        Row(modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically) {
            pillData.forEach {
                ActionPillButton(
                    data = it, onClick = { key ->
                        navigationHandler.onActionPillClick(key.redirectUrl ?: "")
                    })
            }
        }

    }
}
