/*
 * Shows an employee search screen whose content is chosen by the view model's screen state. The
 * uiState field decides between the retry views, a loading shimmer, nothing, or the full screen.
 * The full screen has a top bar, a search bar, a list of results, and a section driven by
 * actionUIState. Typing stores the text locally and asks the view model for matching results.
 * Choosing a result passes its title back to the previous screen and then navigates up.
 */
package com.bratano.myAIApp.features.todo.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.ToDoEmployeeSearchScreenStateHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoEmployeeSearchViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.GlobalSearchShimmer
import com.bratano.myaiappcomponents.shimmer.SearchDepartureShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoEmployeeSearchComponent

/**
 * The view model used here comes from hiltViewModel(). The navController is used both by the
 * screen action handler and directly to hand the chosen result back.
 */
@Composable
fun ToDoEmployeeSearchScreen(
    modifier: Modifier?,
    navController: NavController,
    model: ToDoEmployeeSearchViewModel?
) {
    //region: --Assign ViewModel
    val viewModel = hiltViewModel<ToDoEmployeeSearchViewModel>()
    //endregion

    //region: --Observes Screen state
    val screenState = viewModel.screenState.collectAsState()
    // Search results are collected as their own state, separate from screenState. A null value is
    // treated as an empty list where it is read, so it renders no rows.
    val searchResults = viewModel.searchResults.collectAsState()
    //endregion

    //region: --Screen Action Handler
    val screenActionHandler = ToDoEmployeeSearchScreenStateHandler.getNavHandler(navController, viewModel.searchUseCase)
    //endregion

    //region: --State
    val searchText = remember { mutableStateOf("") }
    //endregion

    //region: --All Screen UI blocks
    when (screenState.value.uiState) {
        //region: API Error
        is UIState.Error -> {
            // A retry reloads the screen data through fetchScreenUIData. While that request runs,
            // uiState can return to Loading and then Success.
            MyAiApiErrorAnimView {
                viewModel.fetchScreenUIData()
            }
        }
        //endregion

        //region: UI Idle
        UIState.Idle -> {
            //NO-UI
        }
        //endregion

        //region: UI Loading
        UIState.Loading -> SearchDepartureShimmer(
            modifier = Modifier.padding(12.dp)
        )
        //endregion

        //region: Offline
        is UIState.Offline -> {
            // This uses the same retry path as the API error branch, so both failure views recover
            // in the same way.
            MyAiOfflineAnimView {
                viewModel.fetchScreenUIData()
            }
        }
        //endregion

        //region: UI Success
        UIState.Success -> {
            //region: Initialize ScreenData
            val screenData = screenState.value.searchScreenUIData
            //endregion

            //region:TopBar
            val label: Label? = screenData?.labelTitle
            // An IconData is built even when screenData is null. In that case its id is simply
            // null.
            val navigationIcon: IconData = IconData(
                id = screenData?.navigationIcon
            )
            // The content lambda receives paddingValues from the top bar. The column below applies
            // them before safeDrawingPadding so the content does not sit under the bar. Tapping
            // the navigation icon goes back through the action handler.
            MyAiTopBar(
                Modifier,
                label,
                navigationIcon,
                null,
                onNavigationIconClick = {
                    screenActionHandler.back()
                }
            ){ paddingValues ->
                //region: Base Scaffold
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(LocalColors.current.background)
                        .padding(paddingValues)
                        .safeDrawingPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    //region: Search Bar
                    MyAiSearchBar(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        hint = screenState.value.searchScreenUIData?.searchLabel?.getString() ?: "",
                        value = searchText.value,
                        leadingIcon = IconData(screenState.value.searchScreenUIData?.searchIcon, R.drawable.cancle_icon),
                        trailingIcon = IconData(id = screenState.value.searchScreenUIData?.crossIcon),
                        onTextChanged = {
                            searchText.value = it
                            viewModel.getSearchedResults(searchText.value)
                        },
                        onClearClick = {
                            searchText.value = ""
                        },
                        onRightTextClick = {}
                    )
                    //endregion

                    //region: Spacer
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    //endregion

                    //region: --All Sections and Cards
                    LazyColumn(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // searchResults is read inside the LazyColumn builder. The list therefore
                        // redraws whenever the view model publishes a new result list.
                        val results = searchResults.value ?: emptyList()
                        // Each result row is followed by a spacer and a divider. That gives 12 dp
                        // of arrangement spacing plus a 12 dp spacer between one row's content and
                        // the next row.
                        items(results) { item ->
                            ToDoEmployeeSearchComponent(item){
                                // The title is stored under "searchQuery" in the previous back
                                // stack entry before navigating up, so that screen can read it
                                // when it resumes. If there is no previous entry, the safe calls
                                // skip the write, but navigateUp still runs.
                                navController.previousBackStackEntry?.savedStateHandle?.set(
                                    "searchQuery",
                                    item.title
                                )
                                // The title is written before this call on purpose. That way the
                                // value is already in the previous entry's saved state when that
                                // entry becomes current again.
                                screenActionHandler.navigateUp()
                            }
                            // The divider uses the surface colour at 0.5 dp thickness, so it is
                            // drawn thinner than one dp.
                            MyAiSpacer(modifier = Modifier.height(12.dp))
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = LocalColors.current.surface
                            )
                        }
                    }

                    // The action section is drawn below the list in the same column. It reports
                    // the state of the search request, not of the screen load.
                    when (screenState.value.actionUIState) {
                        is ActionUIState.Failure -> {
                            // The cast repeats the type this branch has already matched. The
                            // failure message appears as a toast over a transparent background.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .background(LocalColors.current.transparent),
                                errorMessage = (screenState.value.actionUIState as ActionUIState.Failure).message
                            )
                        }

                        is ActionUIState.Loading -> {
                            // This shimmer shows while a search request is in progress. The rows
                            // from the previous results stay visible above it.
                            GlobalSearchShimmer(Modifier.padding(20.dp))
                        }

                        is ActionUIState.Success -> {
                            // The empty card appears only after a successful search where the text
                            // is non-empty and the results are null or empty. It also needs the
                            // screen data to supply a noRequestCard. For example, text "ab" with
                            // no results shows the card. Clearing the field resets only the text
                            // and does not call the view model, so the card disappears while the
                            // previous results stay.
                            if (searchText.value.isNotEmpty() && (searchResults.value ?: emptyList()).isEmpty()){
                                screenState.value.searchScreenUIData?.noRequestCard?.let { emptyCard->
                                    EmptyRequestCard(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(500.dp)
                                            .padding(12.dp),
                                        item = emptyCard,
                                        onContactCardClick = {}
                                    )
                                }
                            }
                        }

                        // In the Idle state no action UI is shown beneath the list.
                        ActionUIState.Idle -> {}
                    }

                    //endregion
                }
                //endregion
            }
            //endregion
        }
        //endregion
    }
    //endregion

}
