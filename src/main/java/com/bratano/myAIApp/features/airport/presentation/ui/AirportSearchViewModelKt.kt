/*
 * Shows an airport search screen driven by the search state of AirportSearchViewModel, which is
 * collected as Compose state so each emission recomposes the screen. On first composition it asks
 * the view model to drop the airports listed in the navigation route, then picks what to draw from
 * the UI state: an error animation, a loading shimmer, or a top bar holding a searchable city
 * list. Picking a city writes its codes into the previous back stack entry's saved state and pops
 * back, so the calling screen receives the choice.
 */
package com.bratano.myAIApp.features.airport.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.acm.presentation.state.AirportSearchHandler
import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.shimmer.AirportSearchShimmer
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun AcmSearchAirportScreen(
    navController: NavController,
    modifier: Modifier,
    searchAirport: NavPaths.SearchAirport,
    viewModel: AirportSearchViewModel = hiltViewModel<AirportSearchViewModel>()
) {
    val screenData = viewModel.searchState.collectAsState()
    // Keyed on Unit, so the removal runs once while the screen stays in composition, not again on
    // every recomposition caused by new state.
    LaunchedEffect(Unit) {
        viewModel.removeAirportList(searchAirport.removeAirportList)
    }
    val handler = AirportSearchHandler.getNavHandler(navController)
    when (screenData.value.uiState) {
        is UIState.Error -> MyAiApiErrorAnimView()
        UIState.Loading ->
            AirportSearchShimmer(
                Modifier
                    .safeDrawingPadding()
                    .fillMaxSize(),
                size = 20
            )

        // The list is drawn only when both the state is Success and acmAirportSearchUiData is
        // non-null; otherwise the bar shows with an empty body.
        UIState.Success -> {
            MyAiTopBar(
                modifier
                    .background(
                        color = LocalColors.current.white,
                        shape = RectangleShape
                    ),
                Label(searchAirport.title),
                IconData(searchAirport.backIcon),
                actionButtonOneOnClick = handler.back
            ) { innerPadding ->
                screenData.value.acmAirportSearchUiData?.let {
                    // Order matters: the 12dp top padding comes before the background so the gap
                    // is not painted, and innerPadding comes after it so content is inset inside
                    // the painted area.
                    val airportSearchModifier =
                        Modifier
                            .padding(top = 12.dp)
                            .fillMaxSize()
                            .background(
                                color = LocalColors.current.background,
                                shape = RectangleShape
                            )
                            .padding(innerPadding)

                    SearchCityBottomSheet(
                        modifier = airportSearchModifier,
                        cityListData = it.cityList,
                        searchIcon = searchAirport.searchIcon,
                        label = searchAirport.searchPlaceholder
                    ) { cityData: CityData ->
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "airport_code", cityData.airportCode
                        )
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "airport_city_code", cityData.airportCountryCode
                        )
                        navController.popBackStack()
                    }
                }

            }

        }

        // Idle and Offline states draw nothing.
        UIState.Idle -> {}

        is UIState.Offline -> {}
    }
}

@Preview
@Composable
private fun SelectNightStopScreenPreview() {
}
