/*
 * Shows a searchable list of regions and returns the one the user picks to the previous screen.
 * SelectRegionScreen collects the view model's region flow and chooses what to draw from its
 * uiState: a shimmer while loading, the list on success, or an offline or error view whose retry
 * calls fetchSelectRegionList again. SelectRegionScreenContent keeps the search text in local
 * state and filters the loaded results by country name on every recomposition. A picked region is
 * turned into Gson JSON, stored under "search_region" in the previous back stack entry's
 * savedStateHandle, and then this screen is popped.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.holidaycalander.data.mockdata.MockData
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData
import com.bratano.myAIApp.features.holidaycalander.presentation.state.SelectRegionScreenHandler
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.SearchItemUI
import com.bratano.myAIApp.features.holidaycalander.presentation.ui.component.SelectRegionShimmer
import com.bratano.myAIApp.features.holidaycalander.presentation.viewmodel.HolidayCalendarViewModel
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SelectRegionScreen(
    controller: NavController, model: HolidayCalendarViewModel = hiltViewModel()
) {
    // Each new emission recomposes the screen, and uiState and uiData are read from the same
    // snapshot, so the data drawn always matches the state checked below.
    val state by model.selectRegionFlow.collectAsState()

    val navHandler = SelectRegionScreenHandler.createNavigationHandler(
        navHostController = controller
    )

    val actionHandler = SelectRegionScreenHandler.ActionHandler(
        onBackClick = null
    )

    // Idle draws nothing at all, so the screen stays blank until the state moves to another case.
    when (val uiState = state.uiState) {
        is UIState.Loading -> {
            SelectRegionShimmer()
        }

        is UIState.Success -> {
            // The JSON has to be written before popBackStack, because after the pop
            // previousBackStackEntry no longer points at the screen underneath. If there is no
            // previous entry, the safe-call chain skips the write but the screen still pops.
            SelectRegionScreenContent(
                modifier = Modifier
                    .background(color = LocalColors.current.white, shape = RectangleShape)
                    .fillMaxSize(),
                data = state.uiData,
                navigationHandler = navHandler,
                actionHandler = actionHandler,
                onRegionSelected = {
                    val json = GsonUtils.gson.toJson(it)
                    controller.previousBackStackEntry?.savedStateHandle?.set("search_region", json)
                    controller.popBackStack()
                }
            )
        }

        is UIState.Offline -> MyAiOfflineAnimView {
            // Offline and Error use the same retry, which asks the view model to fetch the region
            // list again.
            model.fetchSelectRegionList()
        }

        is UIState.Error -> MyAiApiErrorAnimView {
            model.fetchSelectRegionList()
        }

        is UIState.Idle -> {}
    }
}

@Composable
fun SelectRegionScreenContent(
    modifier: Modifier,
    data: SelectRegionUIData?,
    navigationHandler: SelectRegionScreenHandler.NavigationHandler,
    actionHandler: SelectRegionScreenHandler.ActionHandler,
    onRegionSelected: (RegionCallback) -> Unit
) {
    // With remember the text survives recomposition but not recreation of the screen, and it
    // starts empty.
    val searchText = remember { mutableStateOf("") }
    // The match is a case-insensitive substring test. For example, "ind" keeps both "India" and
    // "Indonesia". An empty query keeps every item, because contains("") is true. Items with a
    // null countryName are always dropped. If data or searchResults is null, the list is null and
    // no rows are drawn.
    val filteredList = data?.searchResults?.filter {
        it.countryName?.contains(searchText.value, ignoreCase = true) == true
    }

    MyAiTopBar(
        modifier = Modifier,
        title = data?.title,
        icon = IconData(
            iconUrl = data?.backIcon, iconRes = R.drawable.ic_chevron_left
        ),
        onIconClick = { navigationHandler.onBack() },
    ) { paddingValues ->
        Column(
            modifier = modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            MyAiSpacer(modifier = Modifier.height(12.dp))

            MyAiSearchBar(
                modifier = Modifier.padding(horizontal = 20.dp),
                hint = data?.defaultSearchText?.getString() ?: "",
                value = searchText.value,
                placeHolderIcon = IconData(
                    iconUrl = data?.searchIcon, iconRes = R.drawable.ic_search
                ),
                onValueChange = { searchText.value = it },
                onClear = { searchText.value = "" },
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Each row passes the picked region straight up to the caller's onRegionSelected.
                // That callback performs the back-stack hand-off, not the row itself.
                filteredList?.let { list ->
                    list.forEachIndexed { index, item ->
                        SearchItemUI(
                            modifier = Modifier.padding(),
                            countryData = item,
                            collapsedText = data?.downArrowIcon?.toString() ?: "",
                            expandedText = data?.upArrowIcon?.toString() ?: "",
                            onRegionSelected = { onRegionSelected(it) }
                        )
                        // A divider goes only between rows, never after the last one, so three
                        // results draw two dividers.
                        if (index < list.size - 1) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxSize(),
                                thickness = 1.dp,
                                color = LocalColors.current.lightGray100
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewSelectRegionScreenContent() {
    // The preview feeds the content static mock data and a no-op selection callback, so picking a
    // row in the preview changes nothing and no view model or NavController is needed.
    SelectRegionScreenContent(
        modifier = Modifier
            .background(color = LocalColors.current.white, shape = RectangleShape)
            .fillMaxSize(),
        data = MockData.defaultSelectRegion,
        navigationHandler = SelectRegionScreenHandler.NavigationHandler(),
        actionHandler = SelectRegionScreenHandler.ActionHandler(
            onBackClick = null
        ),
        onRegionSelected = {}
    )
}
