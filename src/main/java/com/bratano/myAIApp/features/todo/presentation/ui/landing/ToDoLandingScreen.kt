package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.todo.domain.model.ToDoLandingScreenUiData
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.utils.NotificationEvents
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAITabWithPager
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.mydoc.MyAiTabWithPagerSticky
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.SuccessToast
import com.bratano.myaiappcomponents.todo.TodoLandingShimmer
import androidx.compose.material.ExperimentalMaterialApi

/**
 * The opt-in is needed because pullRefresh, rememberPullRefreshState and PullRefreshIndicator are
 * experimental Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ToDoLandingScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    hideIcon: Boolean,
    dashboardViewModel: DashboardViewModel?,
    toDoViewModel: ToDoLandingViewModel?,
) {
    // The view model is scoped to the nearest ViewModelStoreOwner, so the same instance, and the
    // flows collected below, survive recomposition.
    val viewModel = hiltViewModel<ToDoLandingViewModel>()
    // Each `by collectAsState()` delegate makes a read of that value subscribe this composable to
    // recomposition when the flow emits.
    val state by viewModel.uiState.collectAsState()
    val tabs by viewModel.tabs.collectAsState()
    val badgeText by viewModel.badgeText.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val message by viewModel.toastMessage.collectAsState()
    val isVisible by viewModel.toastVisible.collectAsState()
    // Both handlers are rebuilt on every recomposition; navFun.back is what the top bar's back
    // action calls.
    val navFun = ToDoLandingScreenHandler.getNavHandler(navController, viewModel.toDoLandingUseCase)
    val actionFun = ToDoLandingScreenHandler.getActionHandler(viewModel)
    val isRefreshing by viewModel.mutableCanRefresh.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes the old observer is removed in onDispose
    // before a new one is added, and the observer is never left attached after the screen leaves
    // composition.
    DisposableEffect(lifecycleOwner) {
        val observer = ToDoLandingScreenLifecycleObserver(viewModel)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    LaunchedEffect(badgeText) {
        dashboardViewModel?.let {
        }
    }

    // Refreshing is driven by the view model's mutableCanRefresh flag; onRefresh bumps
    // selectedTabIndex and then fetches, so the initialPage passed down changes, for example from
    // 0 to 1.
    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            viewModel.selectedTabIndex.intValue++
            val searchQuery: String? = navController.currentBackStackEntry?.savedStateHandle?.get<String>(
                "searchQuery")
            viewModel.fetchToDoScreenUiData()
        })

    // Reloads the to-do data whenever a notification event arrives
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this collector keeps running for as long as the screen is composed
        // and is not restarted when the loading flag changes.
        NotificationEvents.events.collect {
            // Same increment-then-fetch order as the pull-to-refresh handler.
            viewModel.selectedTabIndex.intValue++
            viewModel.fetchToDoScreenUiData()
        }
    }

    // Runs on first composition and again whenever hideIcon flips, so entering the screen triggers
    // a fetch even without a refresh gesture or event.
    LaunchedEffect(hideIcon) {
        viewModel.selectedTabIndex.intValue++
        viewModel.fetchToDoScreenUiData()
    }
    // Error and Offline retries call fetchToDoScreenUiData directly and, unlike the other reload
    // paths, leave selectedTabIndex unchanged.
    when (state.uiState) {
        is UIState.Error -> MyAiApiErrorAnimView(onRetry = {viewModel.fetchToDoScreenUiData()})

        // While loading, a shimmer placeholder replaces the whole screen, top bar included.
        UIState.Loading -> TodoLandingShimmer()
        is UIState.Offline -> MyAiOfflineAnimView(onRetry = {viewModel.fetchToDoScreenUiData()})
        UIState.Success -> {
            // Shadows the outer state with the landing data, which may be null; when null the top
            // bar is drawn but its body is empty.
            val state = state.toDoLandingScreenUiData;
            val labelTitle = state?.labelTitle
            // With hideIcon true there is no back button and no navigation icon; with false,
            // showBack is true and the icon comes from the data's navigationIcon.
            val showBack = if (hideIcon) {
                false
            } else {
                true
            }
            val icon = if (hideIcon) {
                null
            } else {
                IconData(
                    icon = state?.navigationIcon)
            }
            MyAiTopBar(
                title = labelTitle,
                showBack = showBack,
                iconData = icon,
                subTitle = null,
                centerTitle = true,
                onBack = { navFun.back.invoke(); },
                innerPadding = {
                        innerPadding ->
                    if (state != null) {
                        // pullRefresh on this Box lets a drag anywhere over the content drive
                        // refreshState; later children of the Box are drawn on top of earlier
                        // ones.
                        Box(modifier = Modifier
                            .fillMaxSize()
                            .background(LocalColors.current.background)
                            .pullRefresh(refreshState),
                            contentAlignment = Alignment.TopStart) {
                            // The caller's modifier gets innerPadding here so the content starts
                            // below the top bar.
                            ToDoLandingScreenComponent(
                                modifier = modifier
                                    .padding(innerPadding)
                                    .background(LocalColors.current.background)
                                    .fillMaxSize(),
                                data = state,
                                list = tabs,
                                initialPage = viewModel.selectedTabIndex.intValue,
                                selectedTab = 0,
                                onComplete = { viewModel.fetchToDoScreenUiData() },
                                navController = navController,
                                adobeBaseUseCase = viewModel.toDoLandingUseCase,
                                navigationHandler = navFun,
                                actionHandler = actionFun)

                            // The toast is composed only while a message exists; isVisible
                            // controls whether it shows, missing fields fall back to empty strings
                            // or lightGreen, and finishing calls dismissToast.
                            if (message != null) {
                                SuccessToast(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 150.dp),
                                    showSuccessToast = isVisible,
                                    message = message?.toastMessageItem?.message ?: "",
                                    bgColor = message?.toastMessageItem?.toastBgColor ?: LocalColors.current.lightGreen,
                                    icon = message?.toastMessageItem?.icon ?: "",
                                    actionNameLabel = message?.toastMessageItem?.actionLabel,
                                    onComplete = {
                                        viewModel.dismissToast()
                                    },
                                    onUndoClick = {
                                        message?.onUndoClick?.invoke()
                                    }
                                )
                            }

                            // Placed last in the Box so the indicator draws above the list and the
                            // toast.
                            PullRefreshIndicator(
                                refreshing = isRefreshing,
                                state = refreshState,
                                modifier = Modifier.align(Alignment.TopCenter)
                            )
                        }
                    }
                    })
        }

        else -> {}
    }
}

@Composable
fun ToDoLandingScreenComponent(
    modifier: Modifier,
    data: ToDoLandingScreenUiData?,
    list: List<ToDoTabData>?,
    initialPage: Int,
    selectedTab: Int,
    adobeBaseUseCase: AdobeBaseUseCase,
    navController: NavController,
    navigationHandler: ToDoLandingScreenHandler.NavigationHandler,
    actionHandler: ToDoLandingScreenHandler.ActionHandler,
    onComplete: () -> Unit,
) {
    // Falls back to an empty string when there is no entry, no saved state or no searchQuery key.
    val state = navController.currentBackStackEntry?.savedStateHandle?.get<String?>("searchQuery") ?: ""
    val configuration = LocalConfiguration.current
    // remember without keys captures the size on first composition only.
    val screenHeight = remember { configuration.screenHeightDp.dp }
    val screenWidth = remember { configuration.screenWidthDp.dp }
    // Example: a screen 800dp high and 400dp wide gives a tab height of 432dp and a tab width of
    // 320dp.
    val tabHeight = remember { mutableStateOf(screenHeight * 0.54f) }
    val tabWidth =  remember { mutableStateOf(screenWidth * 0.80f) }
    // Holds the index and Label from the tabs' onTabSelected callback and is passed on as
    // bannerState.
    val selectedTabIndex = remember { mutableStateOf( Pair(0, Label()) ) }
    // Trimmed once on first composition; later changes to the saved searchQuery do not reach this
    // state unless the lazy content writes it.
    val approvalSearchValue = remember { mutableStateOf(state.trim()) }
    // Starts at selectedTab and is then updated by the sticky pager's updateSelectedTab callback.
    val pageIndex = remember {
        mutableIntStateOf(selectedTab)
    }
    val approvals = list ?: emptyList()
    val approval = approvalSearchValue.value
    // Rebuilt on every recomposition with the current search text, so edits made through
    // titleState change the tab pages.
    val composables: MyAITabWithPager = getApprovalTabData(
        reqTabs = approvals,
        searchValue = approval,
        tabHeight = tabHeight.value,
        tabWidth = tabWidth.value,
        selectedIndex = initialPage,
        onTabSelected = { selectedTabIndex.value = it },
        navController = navController)
    // The page-count lambda reads the list size each time the pager asks, giving 0 when the list
    // is null.
    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
        pageCount = { list?.size ?: 0 })

    Box(modifier = modifier) {
        // The result is a pair whose first element is the sticky header and whose second is the
        // pager content.
        val tabPager = MyAiTabWithPagerSticky(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            state = pagerState,
            pagerData = composables,
            updateSelectedTab = {
                pageIndex.intValue = it
            })

        MyAiSpacer(Modifier.height(24.dp))
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.background)) {
            ToDoLandingScreenLazyContent(
                uiData = data,
                tabs = list,
                navigationHandler = navigationHandler,
                titleState = approvalSearchValue,
                backStackEntry = navController.currentBackStackEntry,
                bannerState = selectedTabIndex,
                selectedTabIndex = pageIndex,
                headerContent = tabPager.first,
                content = tabPager.second,
                emptyStateHeight = tabHeight,
                navController = navController,
                adobeUseCase = adobeBaseUseCase
            )
        }
    }
}
