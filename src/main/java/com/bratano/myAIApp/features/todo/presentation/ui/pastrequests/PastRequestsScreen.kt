/*
 * Shows a history of past requests, switching on the view model's UI state between a loading
 * shimmer, the tabbed request list, and error or offline views that retry by calling
 * fetchScreenUiData. PastRequestsScreen collects the view model's state, builds a navigation
 * handler from the NavController and the view model's use case, and passes the loaded screen data
 * into PastRequestsScreenComponent. The component keeps the search query and last result count in
 * Compose state, and seeds the query from the current back stack entry's savedStateHandle. Tapping
 * the read-only search bar hands control to a separate search screen.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.PastRequestsScreenUIData
import com.bratano.myAIApp.features.todo.presentation.state.PastRequestsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.PastRequestsViewModel
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.mydoc.MyAiTabWithPagerSticky
import com.bratano.myaiappcomponents.shimmer.ToDoDetailHistoryShimmer
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * The selected tab index and tab type arrive as navigation arguments; a null tabType is turned
 * into an empty string before it reaches the component.
 */
@Composable
fun PastRequestsScreen(
    modifier: Modifier = Modifier,
    navController : NavController,
    selectedTabIndex: Int,
    tabType: String?,
    viewModel : PastRequestsViewModel = hiltViewModel(),
){

    Log.d("PastRequestsScreen", "Selected Tab Index: $selectedTabIndex, Tab Type: $tabType")

    val pastRequestsViewModel: PastRequestsViewModel = viewModel

    // collectAsState recomposes this screen each time the view model emits a new state, so the
    // branch below always follows the latest uiState.
    val pastRequestsScreenState by pastRequestsViewModel.state.collectAsState()

    // The handler is rebuilt on every recomposition from the current NavController and the view
    // model's pastRequestsUseCase.
    val pastRequestsScreenHandler = PastRequestsScreenHandler.getNavHandler(
        navHostController = navController, adobeBaseUseCase = pastRequestsViewModel.pastRequestsUseCase)

    // Any UI state not matched below renders nothing.
    when (pastRequestsScreenState.uiState) {

        UIState.Loading -> ToDoDetailHistoryShimmer(modifier = Modifier.fillMaxSize())

        UIState.Success -> {

            // The data may be null even on Success; null fields then reach the top bar as null
            // label and icon values.
            val data = pastRequestsScreenState.pastRequestsUIData

            MyAiTopBar(
                modifier = modifier,
                label = data?.labelTitle,
                navIcon = IconData(data?.navigationIcon),
                explorerIcon = null,
                onNavClick = {
                    pastRequestsScreenHandler.back()
                }) {
                // Applying the scaffold padding from the top bar keeps the content below the bar.
                Column(
                    modifier = Modifier
                        .background(color = LocalColors.current.background, shape = RectangleShape)
                        .padding(it),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    PastRequestsScreenComponent(
                        pastRequestsScreenUIData = pastRequestsScreenState.pastRequestsUIData,
                        navController = navController,
                        initialSelectedTabIndex = selectedTabIndex,
                        selectedTabType = tabType.orEmpty(),
                        navigationHandler = pastRequestsScreenHandler
                    )
                }
            }
        }

        is UIState.Error -> {
            // Error and Offline both retry through the same fetchScreenUiData call, which should
            // move the state back through Loading.
            MyAiApiErrorAnimView(onButtonClick = {
                pastRequestsViewModel.fetchScreenUiData()
            })
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView(onButtonClick = {
                pastRequestsViewModel.fetchScreenUiData()
            })
        }

        else -> {

        }
    }


}


/**
 * Lays out the search bar, an optional result summary, and either the tab pager or an empty card
 * when there are no tabs.
 */
@Composable
fun PastRequestsScreenComponent(
    pastRequestsScreenUIData: PastRequestsScreenUIData?,
    navController: NavController,
    initialSelectedTabIndex: Int,
    selectedTabType: String,
    navigationHandler : PastRequestsScreenHandler.NavigationHandler
    ){

    val tabsBackStackEntry = navController.currentBackStackEntry

    // A missing entry, a missing handle or an absent "searchQuery" key all give an empty query;
    // the value is read on every recomposition but only seeds the remembered state once.
    val initialQuery =
        tabsBackStackEntry?.savedStateHandle?.get<String>("searchQuery") ?: ""
    var searchQuery by remember { mutableStateOf(value = initialQuery) }

    // Holds the result count and tab name last reported by the tab contents; it starts as zero
    // results with an empty tab name.
    var lastResult by remember { mutableStateOf<Pair<Int, String>>(Pair(0, "")) }
    val configuration = LocalConfiguration.current
    // Remembered without a key, so the height is taken from the configuration on first composition
    // and not recomputed while this stays composed.
    val screenHeight = remember { configuration.screenHeightDp.dp }
    // The empty-state card takes 54% of the screen height, so an 800dp screen gives a 432dp card.
    var height by remember { mutableStateOf(screenHeight * 0.54f) }


    val tabs = pastRequestsScreenUIData?.tabs ?: emptyList()

    // Tab contents report their search result count and tab name back through this callback
    val pagerData = getPastRequestsTabData(
        tabs,
        searchQuery,
        remember { { result: Pair<Int, String> -> lastResult = result } }
    )

    // Opens on the tab matching the selected tab type, otherwise on the first tab
    val pagerState: PagerState = rememberPagerState(
        initialPage = tabs.indexOfFirst { it.todoTabType == selectedTabType }
            .takeIf { it >= 0 }
            ?: 0,
        pageCount = { pastRequestsScreenUIData?.tabs?.size ?: 0 },
    )

    // Returns the tab row and pager content as two separate composables, so they can be placed
    // below the search bar; tab changes are not reported back here.
    val (pagerTabRow, pagerTabContent) = MyAiTabWithPagerSticky(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        state = pagerState,
        pagerData = pagerData,
        updateSelectedTab = {},
        userScrollEnabled = true
    )

    // The search bar is read-only here; tapping it opens the search screen
    MyAiSearchBar(
        modifier = Modifier.Companion
            .padding(horizontal = 20.dp)
            .myAiRippleClickable {
                // The "history" argument is passed to the handler's search navigation.
                navigationHandler.navigateToSearchScreen("history")
            },
        hint = pastRequestsScreenUIData?.searchLabel?.getString().orEmpty(),
        value = searchQuery,
        onValueChange = {},
        startIcon = IconData(pastRequestsScreenUIData?.searchIcon.orEmpty()),
        enabled = false,
        endIcon = IconData(pastRequestsScreenUIData?.crossIcon.orEmpty()),
        onClearClick = {
            searchQuery = ""
            tabsBackStackEntry?.savedStateHandle?.remove<String>("searchQuery")

        },
        onVoiceInputClick = {

        }
    )

    // The summary appears only while a query is present.
    if (searchQuery.length > 0) {
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The count and tab name come from lastResult, the middle part is the label's string form;
        // with (3, "Open") and query "car" it reads "3 <label> car in Open".
        MyAiText(
            text = "${lastResult?.first} ${pastRequestsScreenUIData?.labelSearchResultFoundWith} $searchQuery in ${lastResult?.second}",
            style = getNunitoSansTypographyStyles().font14W700,
            color = LocalColors.current.textPrimary,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
        )
    }
    MyAiSpacer(modifier = Modifier.height(24.dp))

    // The pager is drawn only when the screen data lists at least one tab; a null data object also
    // leads to the empty card.
    if (tabs.isNotEmpty()) {
        pagerTabRow()
        pagerTabContent()
    }
    else {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){
            // The empty card uses a fixed title, an empty message, and an image path joined to the
            // base URL by MyAIUtils.prependBaseUrl.
            EmptyRequestCard(
                modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 20.dp).fillMaxWidth().height(height),
                item = EmptyRequestCardItem(
                    title = Label("No Requests Found"),
                    message = Label(),
                    image = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/approvals/Empty%20Document%20State%402x.png")
                )
            ) {}
        }
    }
}
