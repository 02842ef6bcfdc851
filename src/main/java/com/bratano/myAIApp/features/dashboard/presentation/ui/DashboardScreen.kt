package com.bratano.myAIApp.features.dashboard.presentation.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardStateHandler
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.viewmodel.DeepLinkViewModel
import com.bratano.myAIApp.utils.NetworkConnectivityObserver
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIGIfImage
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.dashboard.MyAiScaffold
import com.bratano.myaiappcomponents.dashboard.UpdateStatusBarColor
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Main Dashboard screen with dynamic bottom navigation and top bar.
 * 
 * Uses DashboardViewModel as the single source of truth for dashboard UI configuration.
 * DeepLinkViewModel is used only for deep link session management.
 * 
 * @param modifier Modifier from parent — passed to the dashboard header
 * @param navController Main NavController for cross-graph navigation
 * @param viewModel DashboardViewModel — injected via Hilt by default (single source of truth)
 * @param deepLinkViewModel DeepLinkViewModel for deep link session management
 * */
@Composable
fun DashboardScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: DashboardViewModel = hiltViewModel(),
    deepLinkViewModel: DeepLinkViewModel = hiltViewModel()
) {
    val dashboardViewModel: DashboardViewModel = viewModel
    val dashboardUseCase = dashboardViewModel.useCase
    val navigationHandler = DashboardStateHandler.createNavigationHandler(navController, dashboardUseCase)

    // Use the single actionHandler across the entire Composable tree for consistent state management
    val actionHandler = DashboardStateHandler.createActionHandler(dashboardViewModel, dashboardUseCase)
    
    // Observe dashboard state
    val selectedTab by dashboardViewModel.selectedTab.collectAsState()
    val bottomBarNavigationItems by dashboardViewModel.bottomBarItems.collectAsState()
    val topBarItem by dashboardViewModel.topBarItem.collectAsState()
    val headerState by dashboardViewModel.headerState.collectAsState()
    val headerVisibility by dashboardViewModel.headerVisibility.collectAsState()

    // Local nav state (UI + navigation concern)
    val selectedIndex = rememberSaveable {
        // This runs only on first composition. Later selectedTab emissions do not move
        // selectedIndex through here, and a restored value wins over selectedTab.
        selectedIndexInit(selectedTab = selectedTab)
    }
    var pendingChatIndex by remember { mutableStateOf<Int?>(null) }

    // Male and female chat icons, picked by time of day below
    val personIcons = listOf(
        IconData(drawableId = R.drawable.male_icon),
        IconData(drawableId = R.drawable.female_icon)
    )

    // Handlers — stable references via remember to prevent lambda recreation
    val onItemSelected: (Int, BottomBarItem) -> Unit = remember(selectedIndex, actionHandler) {
        { index, route ->
            selectedIndex.intValue = index
            // The local index is set first so the bar shows the new tab without waiting for the
            // handler.
            actionHandler.onItemSelected(index, route)
        }
    }

    // Lifecycle and logout handlers
    val lifecycleOwner = LocalLifecycleOwner.current
    val onLogoutClick: () -> Unit = { dashboardViewModel.logout() }

    // Chat Icon Network connectivity state
    val context = LocalContext.current
    // Remembered so that recomposition does not create a new observer. It keeps the context from
    // first composition.
    val connectivityObserver = remember { NetworkConnectivityObserver(context) }
    val isOnline by connectivityObserver.connectionState.collectAsState()
    val isLoading by dashboardViewModel.isLoading.collectAsState()
    // The badge is green while this is false and gray once it is true. Plain remember means it
    // resets to false on configuration change.
    val connectionToastShown = remember { mutableStateOf(false) }

    // Handle deep link data from DashboardViewModel; apply to DeepLinkViewModel for session management
    val deepLinkUrl by dashboardViewModel.deepLinkUrl.collectAsState()
    // rememberSaveable keeps the flag across configuration change and state restore, so the same
    // deep link is not applied to the session twice.
    var hasProcessedDeepLink by rememberSaveable { mutableStateOf(false) }
    // Keyed on deepLinkUrl, so this reruns whenever the URL changes. A null URL does nothing.
    LaunchedEffect(deepLinkUrl) {
        deepLinkUrl?.let { url ->
            if (!hasProcessedDeepLink) {
                try {
                    deepLinkViewModel.setDeepLinkData(url)
                    // The flag is set only after setDeepLinkData returns. If it throws, the flag
                    // stays false and a later deepLinkUrl value is tried again.
                    hasProcessedDeepLink = true
                } catch (e: Exception) {
                    Log.e("DeepLink", "Deep link error: ${e.message}")
                }
            }
        }
    }

    // Track network status for the chat badge
    LaunchedEffect(isOnline) {
        connectivityEffect(isOnline = isOnline, connectionToastShown = connectionToastShown)
    }

    // Update status bar color based on loading state
    if(isLoading == true) {
        UpdateStatusBarColor(isDarkTheme = true, statusBarColor = readLocalColors().white)
    } else {
        // Restore status bar to transparent when not loading
        val statusBarColor = readLocalColors().transparent
        // The flag passed is the inverse of the system dark setting. While loading, it is forced
        // to true with a white bar instead.
        val isDarkTheme = !isSystemInDarkTheme()
        UpdateStatusBarColor(isDarkTheme = isDarkTheme, statusBarColor = statusBarColor)
    }
    
    // Connect ViewModel lifecycle with activity lifecycle
    val lifecycleObserver = remember(dashboardViewModel) { DashboardLifecycleObserver(dashboardViewModel) }
    DisposableEffect(LocalLifecycleOwner.current) {
        // Removal in onDispose stops the lifecycle from holding the ViewModel after this screen
        // leaves composition. A newly added observer is also sent the events leading up to the
        // current lifecycle state.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    
    // Fetch dashboard data on initial composition
    LaunchedEffect(Unit) {
        // This runs on each entry into composition, not once per ViewModel. Returning to the
        // screen fetches again.
        startupEffect(dashboardViewModel = dashboardViewModel, navController = navController)
    }

    // Separate NavController for bottom nav child graph
    val childNavController = rememberNavController()

    // Sync tab switches with child navController
    LaunchedEffect(childNavController, bottomBarNavigationItems) {
        // Keyed on the remembered childNavController and the bottom bar items, so this restarts
        // whenever the items list changes and always works against the current items; the
        // listener of the previous list is removed when it restarts.
        navigationEffect(
            childNavController = childNavController,
            bottomBarItems = bottomBarNavigationItems,
            onItemSelected = onItemSelected
        )
    }

    // time-based icon selection for AI chat
    val personIcon = remember {

        // The hour is read in UTC, not device local time, and only once because remember has no
        // keys. The icon does not change while the screen stays composed across a boundary.
        // Ranges: 0..5 male, 6..11 female, 12..17 male, 18..23 female. Example: 14:30 UTC gives
        // hour 14, so the male icon is used.
        val hour = LocalDateTime.now(ZoneOffset.UTC).hour
        val isMale = when {
            hour in 0..5  -> "male"
            hour in 6..11 -> "female"
            hour in 12..17 -> "male"
            else          -> "female"
        }

        // First icon is the male one, last the female one
        if (isMale == "male") {
            // This relies on list order: first() is male_icon and last() is female_icon.
            // Reordering personIcons swaps the result.
            personIcons.first()
        } else {
            personIcons.last()
        }
    }

    // Pass handlers directly to MyAiScaffold
    MyAiScaffold(
        topBarItem = topBarItem,
        bottomBarItems = bottomBarNavigationItems,
        navController = childNavController,
        selectedIndex = selectedIndex.intValue,
        onItemSelected = onItemSelected,
        showHeader = headerState.first,
        offlineCount = headerState.second,
        headerVisibility = headerVisibility,
        onToDoClick = { navigationHandler.onToDoClick() },
        onNotificationClick = { dashboardViewModel.onNotificationClick() },
        onSearchClick = { navigationHandler.onSearchClick() },
        header = {
            dashboardHeader(
                modifier = modifier,
                navController = navController,
                closeDrawer = it,
                onLogoutClick = onLogoutClick
            )
        },
        personIconComponent = {
            // AI Chat Icon Button - Floating action button for Dg Chat
            // Center the icon within the floating button
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .graphicsLayer {
                        // Enable overflow for floating element
                        clip = false
                    },
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(Color.Transparent, shape = RectangleShape)
                        .clickable {
                            // The route argument is the fixed text "DG CHAT", including the space.
                            navController.navigate("dg_chat_web_view/${"DG CHAT"}")
                        },
                    contentAlignment = Alignment.TopCenter
                ) {
                    personIcon?.let {
                        MyAIGIfImage(
                            modifier = Modifier.fillMaxSize(),
                            iconData = it
                        )
                    }
                }

                // Online/Offline badge
                val badgeColor = if (connectionToastShown.value == false) readLocalColors().greenMexican else readLocalColors().gray400

                // With y offset -5dp, the 10dp badge sits half above the 60dp box. This only shows
                // because the outer box disables clipping. zIndex keeps it drawn over the GIF.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .align(Alignment.TopEnd)
                        .offset(x = (-5).dp, y = (-5).dp)
                        .background(badgeColor, CircleShape)
                        .border(1.dp, Color.White, CircleShape)
                        .zIndex(1f)
                )
            }
        }
    ) { bottomPadding ->
        // Main content with bottom navigation (child navController with its own startDestination)
        mainContent(
            navController = childNavController,
            mainNavController = navController,
            dashboardViewModel = dashboardViewModel,
            pendingChatIndex = pendingChatIndex,
            paddingValues = bottomPadding,
            modifier = Modifier
        )
    }
}
