/*
 * Renders the global search screen as a row of scrollable tabs above the content of the selected
 * tab. GlobalSearchTabScreen resolves the starting tab from a key, keeps the selection in Compose
 * state and passes it down. SearchTabContent draws the tabs and reports clicks through onTabChange
 * and the action handler's onTabClick. It then picks the body by comparing the selected tab's
 * title label with the header labels in AllSearchScreenUIData. A click updates the parent's state,
 * which recomposes the content with the new tab.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.search.data.mockdata.allSearchScreen
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Uses selectTabKey only to choose the starting tab; after that, tab clicks change the selection
 * through local state.
 */
@Composable
fun GlobalSearchTabScreen(
    recentSearchUIData: AllSearchScreenUIData,
    actionHandler: SearchScreenHandler.ActionHandler,
    navController: NavController?,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
    actionUIState: ActionUIState?,
    adobeBaseUseCase: AdobeBaseUseCase,
    selectTabKey: String?,
) {
    // Falls back to the first tab when no tab matches the requested key
    val selectTabData = remember(selectTabKey) {
        // The lookup is cached per selectTabKey, but the fallback to first() sits outside remember
        // and throws NoSuchElementException when tabs is empty.
        recentSearchUIData.tabs.find { it.key == selectTabKey }
    } ?: recentSearchUIData.tabs.first()
    // remember has no key here, so the state keeps the tab resolved on the first composition, and
    // a later selectTabKey does not replace it.
    val selectedTab = remember { mutableStateOf(selectTabData) }

    Log.d("TabData select change",selectedTab.value?.key.toString())

    SearchTabContent(
        modifier = Modifier.padding(top = 24.dp),
        searchList = recentSearchUIData,
        actionHandler = actionHandler,
        selectedTab = selectedTab.value,
        onTabChange = { tab ->
            selectedTab.value = tab
        },
        navController = navController,
        navigationHandler = navigationHandler,
        actionUIState = actionUIState,
        adobeBaseUseCase = adobeBaseUseCase
    )

}

/**
 * Holds no selection of its own: the caller supplies selectedTab and must feed back the tab passed
 * to onTabChange for the highlighted tab and body to change.
 */
@Composable
fun SearchTabContent(
    modifier: Modifier,
    searchList: AllSearchScreenUIData,
    actionHandler: SearchScreenHandler.ActionHandler?,
    selectedTab: TabData?,
    onTabChange: (TabData) -> Unit,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
    adobeBaseUseCase : AdobeBaseUseCase,
    navController: NavController?,
    actionUIState: ActionUIState?,
) {
    var selectTabIndex: Int = 0
    Column(modifier = modifier.padding(start = 0.dp), verticalArrangement = Arrangement.Top) {
        Log.d("TabData", selectedTab.toString())
        Log.d("TabData select",searchList.tabs.indexOf(selectedTab).toString())
        // indexOf compares by equals, so a null or unlisted tab gives -1 and is shown as index 0.
        // Example: with tabs [All, Actions] and selectedTab Actions, the index is 1.
        selectTabIndex = if (searchList.tabs.indexOf(selectedTab)==-1) 0 else searchList.tabs.indexOf(selectedTab)
        ScrollableTabView(
            modifier = Modifier.padding(start = 0.dp),
            tabs = searchList.tabs,
            selectedIndex = selectTabIndex,
            tabHorizontalSpacing = 20.dp
        ) { tab, _ ->
            selectTabIndex = searchList.tabs.indexOf(selectedTab)
            Log.d("TabData on ",searchList.tabs.indexOf(selectedTab).toString())
            // Updates the owner's state first, then reports the click for analytics with the tab
            // label, or an empty string when the label is null, and "Top Tab" as both remaining
            // arguments.
            onTabChange(tab)
            actionHandler?.onTabClick?.let {
                it(CTAType(tab.title.label ?: ""), "Top Tab", "Top Tab")
            }
        }
        MyAiSpacer(modifier = Modifier.size(12.dp))

        // The body is chosen by label text, not key. Branches are checked in order, so the first
        // header whose label equals the tab's label wins, and a null or unmatched label renders
        // nothing below the tabs.
        when (selectedTab?.title?.label) {
            searchList.allLabel.label -> {
                // Only the All tab receives onTabChange, which lets it switch to another tab
                // itself.
                SearchAllTabScreen(
                    modifier = Modifier.padding(start = 0.dp),
                    searchList = searchList,
                    actionHandler = actionHandler,
                    adobeBaseUseCase = adobeBaseUseCase,
                    onTabClick = onTabChange,
                    navController = navController,
                    navigationHandler = navigationHandler,
                )
            }

            searchList.actionTitleHeader.label -> {
                ActionSearchScreenTab(
                    modifier = Modifier.padding(start = 20.dp),
                    controller = navController,
                    adobeBaseUseCase = adobeBaseUseCase,
                    searchList = searchList,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
                Log.d("TabData",searchList.actionTitleHeader.label.toString())
            }
            searchList.employeeTitleHeader.label->{
                // Without an ActionUIState, the employee tab shows no content.
                if(actionUIState!=null)
                EmployeeSearchScreenTab(
                    modifier = Modifier.padding(start = 20.dp),
                    searchList = searchList,
                    handler = actionHandler,
                    controller = navController,
                    adobeBaseUseCase = adobeBaseUseCase,
                    state = actionUIState
                )
            }
            searchList.policyTitleHeader.label -> {
                PolicySearchScreenTab(
                    modifier = Modifier.padding(start = 20.dp),
                    controller = navController,
                    adobeBaseUseCase = adobeBaseUseCase,
                    searchList = searchList,
                    onAction = actionHandler,
                    navigationHandler = navigationHandler
                )
            }

            searchList.benefitsTitleHeader.label -> {
                BenefitsSearchScreenTab(
                    modifier = Modifier.padding(start = 20.dp),
                    controller = navController,
                    adobeBaseUseCase = adobeBaseUseCase,
                    searchList = searchList,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
            }
        }
    }
}

@Preview
@Composable
private fun SearchTabContentPreview() {
    // Prints the new tab's label instead of changing state, so the preview stays on All.
    val onTabChange: (TabData) -> Unit = { tab ->
        println("Tab changed to: ${tab.title.label}")
    }
    SearchTabContent(
        modifier = Modifier.padding(horizontal = 10.dp),
        searchList = allSearchScreen,
        selectedTab = TabData(
            title = Label("All"),
            icon = "https://cdn.example/content/dam/icon/Play.svg",
            selectedIcon = "",
            key = "All",
            false
        ),
        onTabChange = onTabChange,
        actionHandler = null,
        navigationHandler = null,
        navController = null,
        adobeBaseUseCase = TODO(),
        actionUIState = TODO()
    )
}
