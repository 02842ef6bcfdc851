/*
 * Renders a flight-number picker used while placing a bid. FlightSelectScreen collects the view
 * model's flows and picks a view from the flight list's UI state: a shimmer, an error view, an
 * offline view, or the search content. On success, the search content shows a search bar above a
 * list of the filtered flights. Each keystroke updates local search text and asks the model to
 * refilter, and the filtered flow feeds the list back in. Tapping a flight hands its string to the
 * action handler and then navigates back.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.FlightSearchHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.SearchTextFieldStyleDefaults
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.shimmer.SelectFlightShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Draws one tappable row for a flight string. The whole row's ripple click passes the same text it
 * displays to onItemClick.
 */
@Composable
fun FlightSearchItem(
    modifier: Modifier, text: String?, onItemClick: (String) -> Unit, isLast: Boolean
) {
    with(LocalColors.current) {
        // A null entry emits no row at all, but the caller's list index still counts it, so the
        // rows around it are unaffected.
        text ?: return

        Column(
            modifier = Modifier.fillMaxWidth().myAiRippleClickable(onClick = {
                onItemClick(text)
            }), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                text = text,
                style = nunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.sp, lineHeight = 20.sp),
                color = textPrimary,
                modifier = Modifier.padding(vertical = 20.dp)
            )
            // The divider is skipped on the final row so the list ends without a trailing line.
            if (!isLast) {
                HorizontalDivider(thickness = 1.dp, color = lightGray100)
            }
        }
    }
}

@Composable
fun FlightSearchScreenContent(
    modifier: Modifier,
    list: List<String>?,
    onClear: () -> Unit,
    onSearchChange: (String) -> Unit,
    onItemClick: (String) -> Unit
) {
    // The field's own copy of the query drives what the bar shows and whether the clear icon
    // appears. The screen above keeps its own copy for refiltering.
    var searchText by remember { mutableStateOf("") }
    val style = NightStopCardStyleDefaults.defaultNightStopCardStyle()

    Box(
        modifier = modifier.fillMaxSize().padding(horizontal = 20.dp)
    ) {
        Column(
            modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

            MyAiSearchBar(
                modifier = Modifier.myAiRippleClickable(onClick = {}),
                placeholder = "Search Flight Number",
                value = searchText,
                leadingIcon = IconData(drawable = R.drawable.icon_search_dark),
                enabled = true,
                trailingIcon = if (searchText.isEmpty()) null else IconData(
                    drawable = R.drawable.ic_cross
                ),
                style = SearchTextFieldStyleDefaults.defaultSearchTextFieldStyle().copy(
                    placeholderColor = style.placeholderColor,
                    contentTextStyle = style.searchPlaceholderTextStyle,
                    placeholderTextStyle = style.searchPlaceholderTextStyle,
                    disabledTextColor = style.disabledTextColor,
                ),
                onValueChange = { value -> searchText = value; onSearchChange(value) },
                onClear = { searchText = ""; onSearchChange(""); onClear() }
            )

            Spacer(modifier = Modifier.height(16.dp))

            LazyColumn {
                // A null list gives zero items. With three flights, index 2 is the last row, so
                // only rows 0 and 1 get dividers.
                items(list?.size ?: 0) { index ->
                    FlightSearchItem(
                        modifier = Modifier,
                        text = list?.get(index),
                        onItemClick = onItemClick,
                        isLast = list != null && index == list.size - 1
                    )
                }
            }
        }

    }
}

@Composable
fun FlightSelectScreen(
    modifier: Modifier,
    navController: NavController,
    model: PlaceBidScreenViewModel
) {
    // Each collected flow recomposes this screen when the view model emits. The page state comes
    // from the unfiltered flight list, not from the filtered results.
    val state = model.placeBidStateFlow.collectAsState()
    val flightListState = model.flightListStateFlow.collectAsState()
    val handler = FlightSearchHandler.getNavigationHandler(navController)
    val actionHandler =
        FlightSearchHandler.getActionHandler(model.newBidUseCase, model = model)

    val resource = model.filteredFlightListFlow.collectAsState()
    // Remembered here so that retries from the error and offline views reapply the same query
    // after refetching.
    var searchText by remember { mutableStateOf("") }
    val searchTextCallback =
        { text: String -> searchText = text; model.filterFlights(searchText) }

    // Runs once when the screen enters composition. It fetches the list and then applies the
    // current query, the same two-step order the retry actions use.
    LaunchedEffect(Unit) {
        model.fetchFlightList()
        model.filterFlights(searchText)
    }

    val pageState = flightListState.value.uiState
    when (pageState) {
        is UIState.Success -> {
            // Screen data can be null, in which case the title and navigation icon are built from
            // null values.
            val screenLabel = state.value.screenData

            MyAiTopBar(
                title = Label(screenLabel?.labelSelectFlight?.getString()),
                leftIcon = IconData(screenLabel?.navigationIcon),
                onBackClick = {
                    handler.onBack()
                },
            ) { paddingValues ->

                Box(
                    modifier = modifier,
                ) {

                    Column(
                        modifier = modifier.padding(paddingValues)
                            .fillMaxSize().background(LocalColors.current.white, RectangleShape),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // A null filtered result is treated as no matches, so the list renders
                        // empty instead of failing.
                        val data = resource.value ?: emptyList()
                        FlightSearchScreenContent(
                            modifier = Modifier,
                            list = data,
                            onClear = {},
                            onSearchChange = searchTextCallback,
                            onItemClick = {
                                actionHandler.onItemClick(it)
                                handler.onBack()
                            }
                        )
                    }
                }
            }
        }

        is UIState.Error -> {
            // Retry repeats the initial load sequence: fetch first, then filter with the
            // remembered query.
            MyAiApiErrorAnimView(onRetry = {
                model.fetchFlightList()
                model.filterFlights(searchText)
            })
        }

        is UIState.Loading, is UIState.Idle -> {
            // Idle is shown like Loading, so the shimmer covers the moment before the first fetch
            // starts.
            SelectFlightShimmer()
        }

        is UIState.Offline -> {
            // The offline action uses the same fetch-then-filter sequence as the error retry.
            MyAiOfflineAnimView(onActionClick = {
                model.fetchFlightList()
                model.filterFlights(searchText)
            })
        }

        else -> {}
    }
}


/**
 * Preview of the search content alone, fed three sample flight numbers without a view model.
 */
@Preview(showBackground = true)
@Composable
fun FlightSearchScreenContentPreview() {
    val nav = rememberNavController()
    val flights = listOf("AI 202", "AI 203", "AI 204")

    FlightSearchScreenContent(modifier = Modifier, list = flights, onClear = TODO(), onSearchChange = {}, onItemClick = {})
}
