/*
 * Connects the search screen's UI events to SearchViewModel and to analytics reporting through
 * AdobeBaseUseCase. getActionHandler and getNavHandler each return a holder of lambdas. Most
 * lambdas send a CTA event tagged with the search result page name, and many also change
 * view-model state, start a fetch or navigate with the NavController. SearchState holds the
 * screen's data and loading states. Where a lambda both changes state and tracks, the order of
 * those two steps differs from lambda to lambda.
 */
package com.bratano.myAIApp.features.search.presentation.state

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.search.data.model.response.GlobalSearchUIData
import com.bratano.myAIApp.features.search.domain.model.CombinedSearchResults
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.features.search.presentation.viewmodel.SearchViewModel
import com.bratano.myaiappcomponents.search.EmployeeProfileUIData

/**
 * Has no state of its own, so every handler reads and writes the SearchViewModel and NavController
 * it was built with.
 */
object SearchScreenHandler {

    /**
     * Every callback that tracks uses the search result page as its screen type. Callbacks fill in
     * fields by position, so the parameter names in ActionHandler do not decide meaning. For
     * example, the first String passed to onShowMoreClick becomes the search filter and the click
     * data. onShowMoreClick and onTabChange set searchActive and searchFilter before calling
     * fetchAllSearchResult with 16. onViewMore increments tabIndex and then fetches employees for
     * the new value, so a tabIndex of 1 requests page 2. onEmployeeItemClick starts the profile
     * fetch for the given Int before tracking, always with a fixed "Employee Name" CTA.
     */
    fun getActionHandler(
        adobeUseCase: AdobeBaseUseCase,
        model: SearchViewModel
    ) = ActionHandler(
        onClear = {ctaType ->
            model.clearSearch()
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                SearchCTAType.searchBarCta().rawValue,
                SearchCTAType.searchBarCta().rawValue
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        onSearch = {value, ctaType ->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                SearchCTAType.searchBarCta().rawValue,
                SearchCTAType.searchBarCta().rawValue
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            model.updateSearchQuery(value)
        },

        onShowMoreClick = { tabKey, ctaType ->

            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                tabKey,
                tabKey
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            model.searchActive.value = true
            model.searchFilter.value = tabKey
            model.fetchAllSearchResult(16, model.searchQuery.value)

        },

        onTabClick = { ctaType, siteSection, subSection ->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                siteSection,
                subSection
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        onClick = {ctaType->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                SearchCTAType.searchBarCta().rawValue,
                SearchCTAType.searchBarCta().rawValue
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            model.searchActive.value = false
        },

        onViewMore = {text, ctaType ->
            model.tabIndex.value += 1
            model.fetchEmployeeSearchResult(model.tabIndex.value.toInt(), model.searchQuery.value)
        },

        onEmployeeItemClick = { it, url, subSectionName, ctaType ->
            model.fetchEmployeeProfileSearchResult(it)
            val screenType =
                AIScreenType(SearchScreenType.searchResultScreen().pageName)

            val empCta = CTAType("Employee Name")
            val clickData = EventClickData(
                url,
                subSectionName
            )
            val eventCTA = MyAIEventCTA.EventCTA(empCta,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        onCancelClick = {ctaType->
            model.employeeSearchActive.value = false
            val screenType =
                AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                "Profile View",
                "Profile View"
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        onTabChange = { searchText, tabKey, subSectionName ->
            model.searchActive.value = true
            model.searchFilter.value = tabKey
            model.searchQuery.value = searchText
            model.fetchAllSearchResult(16, searchText)
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val searchCta = subSectionName
            val clickData = EventClickData(
                SearchCTAType.searchBarCta().rawValue,
                subSectionName.rawValue
            )
            val eventCTA = MyAIEventCTA.EventCTA(searchCta,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        onRefreshClick = { searchText, ctaType ->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                "",
                ""
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            model.refreshScreen(searchText)
        },

    )

    /**
     * onBack, onKnowClick, navigateTo and navigateToTeam work by argument position, like the
     * action handlers. onBack sends no analytics and onKnowClick only tracks. navigateTo sets
     * searchFilter before navigating, so the destination sees the new tab key. navigateToTeam
     * builds its route by joining strings, so a teamUrl of "abc" goes to
     * "webView/search-team/abc".
     */
    fun getNavHandler(
        navHostController: NavController,
        adobeUseCase: AdobeBaseUseCase,
        model: SearchViewModel
    ) = NavigationHandler (
        onBack = {isFromHome, searchText, ctaType ->
            when {
                // Search text is checked first, so a back press with "abc" entered only clears the
                // search and stays on screen, even when isFromHome is true. A second back press
                // with empty text leaves the screen.
                searchText.isNotEmpty() -> {
                    // Clear search if there's active search text
                    model.clearSearch()
                }
                // Reached only when searchText is empty, and then removes this screen from the
                // back stack.
                isFromHome -> {
                    navHostController.popBackStack()
                }
                else -> {
                    // Reached when searchText is empty and isFromHome is false, and does the same
                    // single pop as the branch above.
                    navHostController.popBackStack()
                }
            }
        },

        onKnowClick = {navKey, ctaType, tabKey, subSecName ->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                tabKey.rawValue,
                subSecName.rawValue
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
        },

        navigateTo = {ctaType, tabKey, route ->
            model.searchFilter.value = tabKey
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                tabKey,
                tabKey
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            navHostController.navigate(route)
        },
        navigateToTeam = { ctaType, teamUrl ->
            val screenType = AIScreenType(SearchScreenType.searchResultScreen().pageName)
            val clickData = EventClickData(
                "",
                ""
            )
            val eventCTA = MyAIEventCTA.EventCTA(ctaType,clickData)
            adobeUseCase.trackCta(screenType, eventCTA)
            navHostController.navigate("webView/search-team/" + teamUrl)
        }

    )

    /**
     * Every callback has a no-op default, so a screen can build an ActionHandler with only some
     * callbacks and safely call the rest. onTabChange and onRefreshClick have nullable types, so
     * callers must call them with ?.invoke or a null check, even though their defaults are not
     * null.
     */
    data class ActionHandler(
        val onClear: (ctaType: CTAType) -> Unit = {},
        val onSearch: (newQuery: String,ctaType: CTAType) -> Unit = { _,_ -> },
        val onShowMoreClick: (searchQuery: String,ctaType: CTAType) -> Unit = { _,_ -> },
        val navigateTo: (route: String) -> Unit = { route -> },
        val onTabClick: (ctaType: CTAType,searchQuery: String, tabKey: String) -> Unit = { _, _,_ -> },
        val onClick: (ctaType: CTAType) -> Unit = { },
        val onViewMore: (String,ctaType: CTAType) -> Unit = { _,_ -> },
        val onEmployeeItemClick: (Int, String,String,ctaType: CTAType) -> Unit = { _, _,_,_ -> },
        val onCancelClick: (ctaType: CTAType) -> Unit = { },
        val onTabChange: ((String, String,ctaType: CTAType) -> Unit)? = { _, _,_ -> },
        val onRefreshClick: ((String,ctaType: CTAType) -> Unit)? = { _,_ -> },
    )

    /**
     * Defaults are no-ops, like in ActionHandler. onKnowClick takes a String and then three
     * CTAType values. getNavHandler reads the third one as the tab key and the fourth as the
     * sub-section.
     */
    data class NavigationHandler(
        val onBack: (isFromHome: Boolean, searchText: String,ctaType: CTAType) -> Unit = { _, _, _ -> },
        val onKnowClick: (tabKey: String,ctaType: CTAType, navKey: CTAType, subSecName: CTAType) -> Unit = { _, _, _, _ -> },
        val navigateTo: (ctaType: CTAType,tabKey: String, route: String) -> Unit = { _, _, _ -> },
        val navigateToTeam: (ctaType: CTAType, teamUrl: String) -> Unit = { _, _ -> },
    )

    /**
     * Every field has a default, so SearchState() starts with Idle states and no results or
     * profile. Search results and the employee profile each have their own UIState, so loading a
     * profile does not change the loading state of the result list.
     */
    data class SearchState(
        val searchUIData: GlobalSearchUIData? = null,
        val allSearchUIData: CombinedSearchResults? = null,
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val profileUIState: UIState = UIState.Idle,
        val profileUIData: EmployeeProfileUIData? = null,
    )
}
