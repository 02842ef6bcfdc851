/*
 * Builds the lazy list for the to-do landing screen in a fixed order: header content, a row of
 * action pills, one of three bodies, then a footer block. The body depends on uiData and tabs. It
 * is a shimmer placeholder while loading, a sticky tab header with the caller's content when tabs
 * exist, or an empty-request card otherwise. The caller owns the selected tab index, title, banner
 * and empty-state height as Compose state, so this function only reads them or passes them on.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myaiappcomponents.todo.TodoLandingShimmer
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem


/**
 * The opt-in is needed for stickyHeader, which is experimental in the foundation lazy list API.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.ToDoLandingScreenLazyContent(
    uiData: ToDoLandingScreenUiData?,
    navigationHandler: ToDoLandingScreenHandler.NavigationHandler,
    titleState: MutableState<String>,
    backStackEntry: NavBackStackEntry?,
    bannerState: MutableState<Pair<Int, Label>>,
    selectedTabIndex: MutableIntState,
    tabs: List<ToDoTabData>?,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
    emptyStateHeight: MutableState<Dp>,
    navController: NavController,
    adobeUseCase: AdobeBaseUseCase,
) {
    // This runs in the list-building scope rather than inside an item, so any entries it adds come
    // before the pill row.
    ToDoLandingHeaderContent(
        data = uiData,
        handler = navigationHandler,
        queryState = titleState,
        backStackEntry = backStackEntry,
        pairState = bannerState
    )

    // Horizontally scrollable row of action pills
    item {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // A null uiData or a null action pill list emits an empty row. Every pill runs the
            // same ToDoLandingTabAction, which tells the pills apart by their label.
            uiData?.actionPillList?.forEach {
                ActionPillButton(
                    modifier = Modifier,
                    data = it,
                    onClick = ToDoLandingTabAction(navigationHandler, selectedTabIndex, tabs),
                )
            }
        }
        // The spacer is in the same item as the row, so it scrolls with the pills and keeps a 24
        // dp gap before the body.
        MyAiSpacer(modifier = Modifier.height(24.dp))
    }

    // Comparing with true treats a null uiData or a null shimmer flag as not loading, so the tabs
    // or empty branch runs instead. For example, a null uiData with two tabs still shows the tab
    // content.
    if (uiData?.shimmer == true) {
        item {
            TodoLandingShimmer()
        }
    } else if (!tabs.isNullOrEmpty()) {
        // The header stays pinned at the top while the content item below it scrolls.
        stickyHeader {
            headerContent()
        }
        item {
            MyAiSpacer(modifier = Modifier.height(24.dp))
            content()
        }
    } else {
        // This branch runs when tabs is null or empty and no shimmer is requested. The card's
        // height reads emptyStateHeight on each composition, so the caller can resize the card by
        // writing that state.
        item {
            EmptyRequestCard(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .height(emptyStateHeight.value),
                emptyRequestCardItem = EmptyRequestCardItem(
                    title = Label(text = "No Requests Found"),
                    message = Label(),
                    image = MyAIUtils.prependBaseUrl("/content/dam/myaiv2/approvals/Empty%20Document%20State%402x.png")
                )
            ) {
            }
        }
    }

    // The footer is added after whichever body branch ran, so it appears in the loading, tab and
    // empty states alike. A null uiData passes null guide and FAQ data.
    item {
        MyAiSpacer(modifier = Modifier.height(60.dp))
        FooterInfoSection(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            hostController = navController,
            guideUiData = uiData?.guideUiData,
            faqsUiData = uiData?.faqUiData,
            screenName = "Approvals"
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))
        // A new navigation handler is built here from navController and adobeUseCase instead of
        // reusing navigationHandler.
        FooterSection(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            pageName = "Approvals",
            navigationHandler = FooterStateHandler.getNavHandler(
                navHostController = navController,
                adobeUseCase = adobeUseCase
            )
        )
    }
}
