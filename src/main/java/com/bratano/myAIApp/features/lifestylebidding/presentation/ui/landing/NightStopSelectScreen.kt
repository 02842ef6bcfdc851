/*
 * Builds a Compose screen for picking a night-stop airport: a top bar around a search field and a
 * scrolling list of matches. NightStopSelectScreen collects the view model's flows and loads the
 * full list once on entry. It passes the filtered results down to FlightSearchScreenContent, which
 * sends each typed query back to the view model's filter. Tapping a row records that a selection
 * was made and hands the item to the action handler. When the landing state then reports success,
 * the screen navigates back a single time.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.NightStopHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.SearchTextFieldStyleDefaults
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.lifestylebid.NightStopCardStyleDefaults
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

@Composable
fun FlightSearchScreenContent(
    modifier: Modifier,
    list: List<NightStopSearchData>?,
    onClear: () -> Unit,
    searchTextCallback: (String) -> Unit,
    onItemClick: (NightStopSearchData) -> Unit,

    ) {
    // The typed text is kept here so the field shows each keystroke at once; remember keeps it
    // across recompositions but not across configuration changes.
    val searchText = remember { mutableStateOf("") }
    // The night-stop card style is read only to borrow its placeholder colour, text styles and
    // disabled colour for the search field.
    val tempSearchStyle = NightStopCardStyleDefaults.defaultNightStopCardStyle()
    Box(modifier = modifier.fillMaxSize().padding(horizontal = 20.dp)) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Each change stores the text locally before passing it to searchTextCallback. The
            // cross button clears the field, reports an empty query and then calls onClear, in
            // that order.
            MyAiSearchBar(
                modifier = Modifier.myAiRippleClickable { },
                label = "Search Location",
                value = searchText.value,
                leadingIcon = IconData(icon = R.drawable.icon_search_dark),
                trailingIcon = if (searchText.value.isEmpty()) null else IconData(
                    icon = R.drawable.ic_cross
                ),
                style = SearchTextFieldStyleDefaults.defaultSearchTextFieldStyle().copy(
                    placeholderColor = tempSearchStyle.placeholderColor,
                    contentTextStyle = tempSearchStyle.searchPlaceholderTextStyle,
                    placeholderTextStyle = tempSearchStyle.searchPlaceholderTextStyle,
                    disabledTextColor = tempSearchStyle.disabledTextColor
                ),
                onValueChange = {
                    searchText.value = it
                    searchTextCallback(it)
                },
                onCrossClicked = {
                    searchText.value = ""
                    searchTextCallback("")
                    onClear()
                }

            )
            Spacer(Modifier.height(16.dp))


            LazyColumn {
                // A null list renders zero rows. isLast is true only for the final index, so with
                // 3 items rows 0 and 1 draw a divider and row 2 does not.
                items(list?.size ?: 0) { index ->
                    NightStopSearchItem(
                        modifier = null,
                        airport = list?.get(index),
                        isLast = list != null && index == list.size - 1,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

/**
 * Draws nothing when airport is null. Otherwise the whole column is clickable and reports the
 * non-null item.
 */
@Composable
fun NightStopSearchItem(
    modifier: Modifier?,
    airport: NightStopSearchData?,
    isLast: Boolean,
    onItemClick: (NightStopSearchData) -> Unit
) {
    val colors = LocalColors.current
    airport?.let { item ->
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .myAiRippleClickable { onItemClick(item) }, // Use item directly
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name and address the width left after the spacer and code,
                // so the code stays at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // A null name, address or code is shown as an empty string rather than
                    // skipping the text.
                    MyAiText(
                        text = item.airportName ?: "",
                        style = NunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.sp),
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = colors.textPrimary
                    )
                    // The address is cut to one line with an ellipsis, so long addresses do not
                    // change the row height.
                    MyAiText(
                        text = item.airportAddress ?: "",
                        style = NunitoSansTypographyStyles.font14W600.copy(letterSpacing = 0.sp, lineHeight = 20.sp),
                        color = colors.gray800,

                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(modifier = Modifier.width(24.dp))
                MyAiText(
                    text = item.airportCode ?: "",
                    style = NunitoSansTypographyStyles.font14W700.copy(letterSpacing = 0.sp, lineHeight = 20.sp),
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = colors.textPrimary
                )
            }
            // Leaving out the divider on the last row avoids a trailing line under the list.
            if (!isLast) {
                HorizontalDivider(thickness = 1.dp, color = colors.lightGray100)
            }
        }
    }
}

@Composable
fun NightStopSelectScreen(
    modifier: Modifier,
    navController: NavController,
    model: PlaceBidScreenViewModel
) {
    // collectAsState recomposes this screen whenever either flow emits.
    val landingState by model.landingStateFlow.collectAsState()
    val placeBidState by model.placeBidStateFlow.collectAsState()

    val navigationHandler = NightStopHandler.getNavigationHandler(navController)
    val actionHandler = NightStopHandler.getActionHandler(model)
    // The label comes from the place-bid state and the icon from the landing state; both read
    // through nullable screenData and may be null until data arrives.
    MyAiTopBar(
        showBack = false,
        label = Label(placeBidState.screenData?.labelSelectNightStop?.getString()),
        leadingIcon = IconData(landingState.screenData?.navigationIcon),
        onLeftIconClick = { navigationHandler.onBack() }
    ) { innerPadding ->

val filteredNightStops by model.filteredNightStopsFlow.collectAsState()
        // Read inside the top bar's content so the success check below reruns when the landing
        // state changes.
        val currentLandingState by model.landingStateFlow.collectAsState()
        // Both flags persist across recompositions. hasSelectedAirport is set on a row tap, and
        // navigatedBack makes sure onBack fires only once.
        val hasSelectedAirport = remember { mutableStateOf(false) }
        val navigatedBack = remember { mutableStateOf(false) }

        // If user selected an airport and state becomes success, go back once
        if (hasSelectedAirport.value && currentLandingState.uiState == UIState.Success && !navigatedBack.value) {
            // The flag is set before onBack so a later recomposition, while uiState is still
            // Success, does not navigate back again. If uiState is already Success when a row is
            // tapped, the recomposition caused by the flag change navigates back at once.
            navigatedBack.value = true
            navigationHandler.onBack()
        }

        // Load initial list when screen opens
        LaunchedEffect(Unit) {
            // The search list is filled from the landing response's eligible layovers.
            // filterNightStops("") then matches the search field's empty starting text.
            model.nightStopSearchList.value = model.lifeStyleBidUseCase.searchNightStops(model.landingPageResponseFlow.value?.eligibleLayovers)
            model.filterNightStops("")
        }

        Box(
            modifier = modifier
        ) {
            // innerPadding from the top bar keeps the list below the bar, and the white background
            // covers the whole area.
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(color = LocalColors.current.white, shape = RectangleShape),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Queries go straight to the view model's filter. A tap sets hasSelectedAirport
                // before calling the action handler, so the success check can react to the
                // resulting state change.
                FlightSearchScreenContent(
                    modifier = Modifier,
                    list = filteredNightStops,
                    onClear = { actionHandler.onClear() },
                    searchTextCallback = { query -> model.filterNightStops(query) },
                    onItemClick = { selected ->
                        hasSelectedAirport.value = true
                        actionHandler.onItemClick(selected)
                    }
                )
            }

        }

    }
}

/**
 * Shows only the search content with fixed data, without a view model or top bar.
 */
@Preview(showBackground = true)
@Composable
fun NightStopSelectScreenPreview() {
    val navController = rememberNavController()
    // The three entries are identical, so the preview shows three equal rows with dividers under
    // the first two only.
    val mockRemarks = listOf(
        NightStopSearchData("New Delhi, India", "Indira Gandhi International Airport", "DEL"),
        NightStopSearchData("New Delhi, India", "Indira Gandhi International Airport", "DEL"),
        NightStopSearchData("New Delhi, India", "Indira Gandhi International Airport", "DEL")
    )
    FlightSearchScreenContent(
        modifier = Modifier,
        list = mockRemarks,
        onClear = {},
        searchTextCallback = { },
        onItemClick = {}
    )
}
