/*
 * Renders the home screen's all-apps section from a HomeUIState: a shimmer while loading, a log
 * entry on error, and on success an uppercase title above a horizontally scrolling strip of app
 * cards stacked two per column. All cards share a minimum height kept in remembered state. Each
 * card's measured height can only raise that shared value, so shorter cards grow to match the
 * tallest one measured so far. Nothing is drawn for a null state, null data, or a null or empty
 * list.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.home.AllAppsCard
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.home.AllAppsShimmer

/**
 * Composable function to display a section for "All Apps" on the home screen.
 * This component supports three states: Loading, Success, and Error, reflected via [HomeUIState].
 * Shows a shimmering placeholder during loading and renders a horizontal scrollable grid of app cards
 * when data is successfully loaded. Errors are logged.
 *
 * @param modifier Optional [Modifier] for external customization of the component.
 * @param state The [HomeUIState] object that holds the state of the loading, success, or error status.
 * @param onButtonClick Lambda function to handle item click events for the apps list items.
 */
@Composable
fun AllAppsComponent(
    modifier: Modifier? = Modifier,
    state: HomeUIState<HomeAllAppsUIData>?,
    onButtonClick: (item: AllAppsCardUIItem) -> Unit
) {


    val screenWidth = rememberScreenHeight().screenWidth
    val screenHeight = rememberScreenHeight().screenHeight


    // Card width is recomputed from the current screen width on each composition. On a 400.dp-wide
    // screen the content is 208.dp wide, and because the padding comes before the width, each card
    // occupies 256.dp in total.
    val cardWidth = screenWidth * 0.52f
    // Starts at 0.dp, so the first measurement pass imposes no minimum. Because it is remembered
    // across recompositions, it only grows.
    val cardMinHeight = remember { mutableStateOf(0.dp) }

    val density = LocalDensity.current

    // A null state and any state other than these three fall through to the empty else branch. The
    // Error branch only logs its message and draws nothing.
    when (state) {

        is HomeUIState.Error -> Log.e("Error AllApps", state.message)
        is HomeUIState.Loading -> {
            AllAppsShimmer()
        }

        is HomeUIState.Success -> {
            // Each null check below silently skips rendering, so a Success with missing data or an
            // empty list leaves the section blank.
            state.data?.let { allAppsData ->
                val appsData = allAppsData.dataList
                appsData?.let {
                    if (it.isNotEmpty()) {
                        // The top spacer sits outside the Box, so it appears only when there are
                        // cards to show.
                        MyAiSpacer(Modifier.height(52.dp))
                        Box(
                            Modifier
                                .fillMaxSize()
                                .fillMaxWidth()
                        ) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                Row(
                                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The title is resolved through getString before it is
                                    // uppercased, so allAppsData.title must be something getString
                                    // accepts.
                                    val title = getString(allAppsData.title)
                                        .uppercase()
                                    MyAiText(
                                        text = title,
                                        style = headingStyle,
                                    )
                                }
                                MyAiSpacer(Modifier.height(24.dp))
                                // For example, five items become [[a,b],[c,d],[e]]. That gives
                                // three columns, and the last one holds a single card.
                                val customDebitCardAppItems = it.chunked(2)

                                val maxHeight = remember { mutableStateOf(0.dp) }

                                // The scroll modifier comes before the padding, so the 20.dp edge
                                // insets scroll along with the cards.
                                Row(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .horizontalScroll(rememberScrollState())
                                        .padding(horizontal = 20.dp),
                                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Each pair of items becomes one vertical Column inside the
                                    // scrolling row, with 16.dp spacing both between columns and
                                    // within a column.
                                    customDebitCardAppItems.forEach { items ->
                                        Column(
                                            verticalArrangement = Arrangement.spacedBy(16.dp),
                                            horizontalAlignment = Alignment.CenterHorizontally,

                                        ) {
                                            items.forEach { item ->

                                                val cardModifier = Modifier
                                                    .myAiRippleClickable {
                                                        // The clickable is applied before the padding, so
                                                        // the ripple and touch area cover the padding as
                                                        // well as the card content.
                                                        onButtonClick(item)
                                                    }
                                                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
                                                    // Calculate the card width to 52% of total screen width
                                                    .width(cardWidth)
                                                    // Keep every card at least as tall as the shared card height
                                                    .heightIn(min = cardMinHeight.value)
                                                    .onSizeChanged { size ->
                                                        var pHeight = with(density) { size.height.toDp() }

                                                        // onSizeChanged reports pixels, which are converted
                                                        // with the current density. It runs after heightIn,
                                                        // so the reported height already respects the
                                                        // current minimum. Writing cardMinHeight changes
                                                        // state that heightIn reads, which triggers
                                                        // recomposition. For example, cards measured at
                                                        // 120.dp, 150.dp and 130.dp all end up at least
                                                        // 150.dp tall. The value never falls back if content
                                                        // later shrinks.
                                                        maxHeight.value = pHeight
                                                        // Raise the shared card height to the tallest measured one
                                                        cardMinHeight.value = pHeight.coerceAtLeast(cardMinHeight.value);
                                                    }

                                                // The card receives the prepared modifier and its
                                                // item. Its trailing lambda forwards whatever item
                                                // the card passes back to onButtonClick, alongside
                                                // the modifier's own click path.
                                                AllAppsCard(
                                                    modifier = cardModifier,
                                                    allAppsCardItem = item
                                                ) {
                                                    onButtonClick.invoke(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        else -> {}
    }

}
