/*
 * Renders the personal visa requests tab of the to-do landing screen and keeps it in step with two
 * view models. The tab screen collects the tab view model's screen, page-loading and approval
 * flows. Keyed effects react to results in the back stack entry's saved state, to page and search
 * changes, to approvals and to a pending approval toast, and then a view is picked by the UI
 * state. On success it draws the sub-tab row and passes the data and the action and navigation
 * handlers to the card content. The content shows up to two request cards in a horizontal row,
 * sometimes followed by a view-all card, or else a no-request card.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.personalvisa

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaTabRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToastMessageItem
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsTabViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import com.bratano.myAIApp.analytics.CTAType
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import com.bratano.myaiappcomponents.todo.TodoLeaveRequestCard

/**
 * Width is a dp number used for card widths further down. selectedTab is both the search text and
 * the switch that lets page changes trigger a fetch. onCountChanged, if given, receives the list
 * size and the page title.
 */
@Composable
fun PersonalVisaRequestsLandingTabScreen(modifier: Modifier? = null,
                                 width: Float,
                                 tabTitle: String,
                           pageIndex:Int,
                           selectedTab: String?,
                           onCountChanged:((Pair<Int,Label?>)->Unit)?,
                           navController: NavController,
                           viewModelTabRequests: PersonalVisaRequestsTabViewModel? = null,
                           todoLandingViewModel: ToDoLandingViewModel? = null ) {
    // Captured at composition; the first effect reads the requestId and isActionPerformed values
    // stored in this entry's saved state handle.
    val currentBackStack = navController.currentBackStackEntry
    // A passed-in view model is used as is; otherwise hiltViewModel supplies one from the current
    // view model store owner.
    val viewModelTabRequests: PersonalVisaRequestsTabViewModel = viewModelTabRequests ?: hiltViewModel()
    val todoLandingViewModel : ToDoLandingViewModel = todoLandingViewModel ?: hiltViewModel()
    val screenState by viewModelTabRequests.screenStateFlow.collectAsState()
    val actionHandler = PersonalVisaTabRequestsActionHandler.getActionHandler(viewModelTabRequests)
    val navigationHandler = PersonalVisaTabRequestsActionHandler.getNavHandler(navController, viewModelTabRequests.screenUseCase)

    // While true, the card content draws a loading card ahead of its box.
    val isPageLoading by viewModelTabRequests.pageLoadingFlow.collectAsState()

    // A pair of (isPerformed, hasMore) that the approval effect consumes and resets.
    val approvalState by viewModelTabRequests.approvalStateFlow.collectAsState()
    // Sub-tab key passed with every card action. The success branch re-derives it from the view
    // model's current tab index on each composition, so a value set by a tab click lasts only
    // until that index is read again.
    var selectedSubTabKey by remember { mutableStateOf("") }



    // Runs when the screen enters composition. A stored requestId drops the card with that id and
    // refetches the landing data. A true isActionPerformed refetches the current sub-tab with an
    // empty search. Each key is removed after use so a later entry does not replay it.
    LaunchedEffect(Unit) {
        val requestId = currentBackStack?.savedStateHandle?.get<String>("requestId")
        val isActionPerformed = currentBackStack?.savedStateHandle?.get<Boolean>("isActionPerformed")?:false

        if (requestId != null) {
            // Removes the first item whose requestId matches, in place, and returns the same state
            // object; with no list or no match nothing changes.
            viewModelTabRequests.screenState.update { currentState->
                currentState.personalVisaRequestsUIData?.listItems?.let { listItems ->
                    listItems.firstOrNull { it.requestId == requestId }?.let { listItems.remove(it) }
                }
                currentState
            }
            currentBackStack?.savedStateHandle?.remove<String>("requestId")
            todoLandingViewModel.fetchToDoScreenUiData()
        }
        if(isActionPerformed){
            // screenState is the value read at the composition that launched this effect, so the
            // sub-tab index is the one shown then, or 0 without data.
            viewModelTabRequests.fetchPersonalVisaRequestsUiData(screenState.personalVisaRequestsUIData?.currentPersonalVisaTab?:0,"")
            todoLandingViewModel.fetchToDoScreenUiData()
            currentBackStack?.savedStateHandle?.remove<Boolean>("isActionPerformed")
        }
    }



    // Example: (true, true) calls updateTabCount with hasMore true and then writes (false, false),
    // which relaunches this effect with nothing to do. The undo action below writes (true, false),
    // so an undo also reports here, with hasMore false.
    LaunchedEffect(approvalState) {
        val (isPerformed, hasMore) = approvalState
        if (isPerformed) {
            todoLandingViewModel.updateTabCount("personal visa requests",hasMore)
            viewModelTabRequests.approvalState.value = false to false // reset
        }
    }

   // Paging runs only when selectedTab is non-null and empty, pageIndex is nonzero and it differs
   // from the stored pageOffset. Example: offset 2 and pageIndex 2 returns early; pageIndex 3
   // stores 3 and refetches the current sub-tab. A null selectedTab skips everything.
   LaunchedEffect(pageIndex) {
        selectedTab?.let {
            if(it.isEmpty()){
                if(pageIndex!=0) {
                    if (pageIndex==viewModelTabRequests.pageOffset.value)
                        return@LaunchedEffect
                    viewModelTabRequests.pageOffset.value = pageIndex
                    viewModelTabRequests.fetchPersonalVisaRequestsUiData(screenState.personalVisaRequestsUIData?.currentPersonalVisaTab?:0,"")
                }

            }
        }
    }

    // pendingRequest holds the last applied value, so the search is set only on a real change; a
    // null selectedTab is stored as null but searched as an empty string.
    LaunchedEffect(selectedTab) {
        if (selectedTab != viewModelTabRequests.pendingRequest.value) {
            viewModelTabRequests.pendingRequest.value = selectedTab
            viewModelTabRequests.setSearchText(selectedTab ?: "")

        }
    }

    // Called during composition, so it fires on every recomposition, not only when the count
    // changes. The count is the raw list size, so items only marked isItemRemoved still count;
    // without data it sends 0 and a null title.
    onCountChanged?.let {
        onCountChanged.invoke(
            (screenState.personalVisaRequestsUIData?.listItems?.size?:0) to screenState.personalVisaRequestsUIData?.labelPageTitle)
    }


    // Shown once each time a new approval becomes pending. For example, "Approved
    // {{employeeName}}" with userName "A" becomes "Approved A", and a missing name leaves an empty
    // gap.
    val toastBgColor = LocalColors.current.lightGreen
    // Computed on each composition, but the toast effect captures it at launch, so later text
    // changes do not reach a toast already shown.
    val message = screenState.personalVisaRequestsUIData?.apiSuccessMessage
        ?.getString()
        ?.replace("{{employeeName}}", screenState.userName ?: "")
        ?: ""
    // Keyed on approvedReqId. A new id cancels the previous run, whose finally block dismisses its
    // toast, before showing the next toast; a null id shows nothing.
    LaunchedEffect(screenState.approvedReqId) {
    if (screenState.approvedReqId != null) {
        todoLandingViewModel.showToast(
            toastMessageItem = ToastMessageItem(
                message = message,
                icon = screenState.personalVisaRequestsUIData?.tickIcon ?:"",
                toastBgColor = toastBgColor,
                actionLabel = screenState.personalVisaRequestsUIData?.labelUndo,
            ), onUndoClick = {
                viewModelTabRequests.approvalState.value = true to false
                // Restore the approved card and clear the pending approval
                viewModelTabRequests.screenState.update { currentState ->
                    currentState.personalVisaRequestsUIData?.listItems?.let { listItems ->
                        val index = listItems.indexOfFirst {
                            // Reads the id from the flow at click time, not the value captured
                            // when the toast was shown; with no match (index -1) the list is left
                            // alone.
                            it.requestId == viewModelTabRequests.screenStateFlow.value.approvedReqId
                        }
                        if (index != -1) {
                            // Copying with isItemRemoved false lets the content's filter show this
                            // card again.
                            listItems[index] = listItems[index].copy(isItemRemoved = false)
                        }
                    }
                    // Clearing approvedReqId ends the effect, which dismisses the toast.
                    currentState.copy(approvedReqId = null, userName = null)
                }
                todoLandingViewModel.dismissToast()
            }
        )
        // Hide toast once the approval is no longer pending or this tab leaves the screen; a
        // toast another tab shows is left alone.
        try { awaitCancellation() } finally { todoLandingViewModel.dismissToast() }
    }
    }

    // Idle and any unlisted state draw nothing.
    when (screenState.uiState) {
        UIState.Idle -> {
        }

        UIState.Loading -> {
            TodoLeaveRequestCard(modifier = Modifier.padding(12.dp))
        }

        is UIState.Offline -> {
            // Offline and Error retries both refetch the current sub-tab (0 without data) with an
            // empty search string.
            MyAiOfflineAnimView(
                onRetry = {
                    viewModelTabRequests.fetchPersonalVisaRequestsUiData(screenState.personalVisaRequestsUIData?.currentPersonalVisaTab?:0,"")
                }
            )
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onRetry = {
                viewModelTabRequests.fetchPersonalVisaRequestsUiData(screenState.personalVisaRequestsUIData?.currentPersonalVisaTab?:0,"")
            })
        }

        UIState.Success -> {
            Column {
                // Nothing renders when the data or its listTabs is null.
                screenState.personalVisaRequestsUIData?.let { leaveRequestData ->
                    leaveRequestData.listTabs?.let { tabs ->
                        selectedSubTabKey = tabs.elementAtOrNull(leaveRequestData.currentPersonalVisaTab)?.key ?: ""
                        // A tab click sets the key at once. It then forwards the index, the key,
                        // the current search text (or "") and the tab title label as the CTA type
                        // to the action handler.
                        MyAiScrollableTabView(
                            modifier = Modifier.fillMaxWidth(),
                            selectedIndex = leaveRequestData.currentPersonalVisaTab,
                            tabs = tabs,
                            onTabSelected = { tab, index ->
                                selectedSubTabKey = tab.key
                                actionHandler.onFilterClick(
                                    index,
                                    tab.key,
                                    selectedTab ?: "",
                                    CTAType(tab.title.label?: ""))
                            })
                        MyAiSpacer(Modifier.height(12.dp))
                        // isFirstTab is true only at index 0 and reaches the view-all navigation.
                        PersonalVisaRequestTabCardContent(modifier = Modifier.fillMaxSize().background(LocalColors.current.background),
                            width = width,
                            tabTitle = tabTitle,
                            isLoading = isPageLoading,
                            isFirstTab = leaveRequestData.currentPersonalVisaTab == 0,
                            data = screenState.personalVisaRequestsUIData,
                            selectedSubTabType = selectedSubTabKey,
                            actionHandler,
                            navigationHandler)
                    }
                }
            }
        }

        else -> {
        }
    }
}


/**
 * Draws the cards for one sub-tab. The size of the full item list, including items marked removed,
 * sets both the card width and how many items are taken. Only items whose isItemRemoved is false
 * get a request card.
 */
@Composable
fun PersonalVisaRequestTabCardContent(
    modifier: Modifier,
    width:Float,
    tabTitle: String,
    isLoading:Boolean,
    isFirstTab:Boolean,
    data: ToDoRequestsUIData?,
    selectedSubTabType:String,
    actionHandler: PersonalVisaTabRequestsActionHandler.ActionHandler,
    navigationHandler: PersonalVisaTabRequestsActionHandler.NavigationHandler,
) {
    val list = data?.listItems?.size?:0
    // A single item gets a wider card. Width 300 with one item gives 351 dp; with two or more
    // items it stays 300.
    val newWidth = if(list>1) width else width*1.17f

    val density = LocalDensity.current
    // maxHeight only grows. Every card reports its measured height, the larger value is kept, and
    // each card uses it as its minimum height, so all cards match the tallest one seen. Both
    // values reset only when this content leaves composition.
    var columnHeight = remember { mutableStateOf(0.dp) }
    var maxHeight = remember { mutableStateOf(0.dp) }

    // The loading card is emitted before the box rather than in place of it, so the cards below
    // stay on screen while a page loads.
    if(isLoading){
        TodoLeaveRequestCard(modifier = Modifier.padding(12.dp))
    }
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The row shows when the list is non-empty and at least one item has isItemRemoved
            // explicitly false. Example: three items all marked removed fall through to the
            // no-request card.
            if (list != 0 && !(data?.listItems?.count { it.isItemRemoved == false } == 0)) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    // Items not marked removed are kept, then at most three are taken, or all of
                    // them when the full list holds fewer than four. Indices 0 and 1 become
                    // request cards and index 2 the view-all card. Example: five items with one
                    // removed keep four and take three, giving two cards plus view-all. Two items
                    // give two cards and no view-all.
                    data?.let { uiData ->
                        uiData.listItems?.filter { it.isItemRemoved != true }?.take(if (list >= 4) 3 else list)?.let { listItems ->
                            listItems.forEachIndexed { index, item ->
                                if (index < 2) {
                                    // Only an explicit false draws a card; an item with a null
                                    // flag passes the filter above but draws nothing here.
                                    if (item.isItemRemoved == false) {
                                        // Each callback passes the request id, the second value of
                                        // the first detail entry, the tab title and the sub-tab
                                        // key, with empty strings for missing values. Reject and
                                        // view details go through navigation, approve through the
                                        // action handler.
                                        ToDoCommonCard(
                                            modifier = Modifier
                                                .padding(start = 16.dp)
                                                .heightIn(min = maxHeight.value)
                                                .width(newWidth.dp)
                                                .onSizeChanged {
                                                    // Track the tallest card so all cards share its height
                                                    columnHeight.value = with(density) { it.height.toDp() }
                                                    maxHeight.value = max(columnHeight.value, maxHeight.value)

                                                }
                                                .align(Alignment.CenterVertically),
                                            data = item,
                                            onRejectClick = {
                                                navigationHandler.onRejectButtonClick(
                                                    item.requestId ?: "",
                                                    item.userDetail?.userName ?: "",
                                                    "personal visa requests",
                                                    item.details.firstOrNull()?.second ?: "",
                                                    tabTitle, selectedSubTabType
                                                )
                                            },
                                            onConfirmClick = {
                                                actionHandler.onApproveClick(
                                                    item.requestId ?: "",
                                                    item.userDetail?.userName ?: "",
                                                    item.details.firstOrNull()?.second ?: "",
                                                    tabTitle, selectedSubTabType
                                                )
                                            },
                                            onClickViewDetail = {
                                                navigationHandler.onViewDetailsClick(
                                                    item.requestId ?: "",
                                                    item.details.firstOrNull()?.second ?: "",
                                                    tabTitle, selectedSubTabType
                                                )
                                            }, onUnderlinedTextClick = {},
                                        )
                                    }
                                } else {
                                    // Uses the base width rather than newWidth. It feeds the same
                                    // height tracking, so it matches the request cards.
                                    EmptyRequestCard(
                                        modifier = Modifier
                                            .width(width.dp)
                                            .padding(horizontal = 16.dp)
                                            .heightIn(min = maxHeight.value)
                                            .onSizeChanged {
                                                columnHeight.value = with(density) { it.height.toDp() }
                                                maxHeight.value = max(columnHeight.value, maxHeight.value)
                                            },
                                        modifier2 = Modifier.padding(16.dp),
                                        item = uiData.viewAllRequestsCard,
                                        isVisible = true,
                                        style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(borderRadius = 20.dp),
                                        onClick = {
                                            navigationHandler.onViewAllClick(
                                                tabTitle,
                                                isFirstTab,
                                                selectedSubTabType
                                            )
                                        }
                                    )
                                }

                            }
                        }
                    }
                }
            } else {
                // Layout for 0 items — show EmptyRequestCard
                data?.noRequestCard?.let { noLeaveData ->
                    EmptyRequestCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(500.dp)
                            .padding(12.dp),
                        item = noLeaveData,
                        onClick = {}

                    )
                }
            }
        }
    }
}
