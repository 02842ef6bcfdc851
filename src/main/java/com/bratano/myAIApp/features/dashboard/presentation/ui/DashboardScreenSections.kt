package com.bratano.myAIApp.features.dashboard.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.bratano.myAIApp.features.dashboard.presentation.state.DashboardStateHandler
import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel
import com.bratano.myAIApp.features.hamburger.presentation.ui.HamburgerScreen
import com.bratano.myaiappcomponents.dashboard.BottomBarItem
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.ThemeColors
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/** The theme's colours, read where [DashboardScreen] draws. */
@Composable
internal fun readLocalColors(): ThemeColors = LocalColors.current

/** Form of [DashboardStateHandler.ActionHandler.onBottomBarItemSelect] taking the index first. */
internal fun DashboardStateHandler.ActionHandler.onItemSelected(index: Int, item: BottomBarItem) =
    onBottomBarItemSelect(item, index)

/** The chat badge turns gray while the device is offline. */
internal fun connectivityEffect(isOnline: Boolean, connectionToastShown: MutableState<Boolean>) {
    connectionToastShown.value = !isOnline
}

/** Refreshes the to-do count, then follows the view model's login events until cancelled. */
internal suspend fun startupEffect(dashboardViewModel: DashboardViewModel, navController: NavController) {
    dashboardViewModel.fetchToDoCount()
    collectLoginEvents(dashboardViewModel, navController)
}

/**
 * Keeps the bottom bar's selection in step with the child graph's destination. The listener stays
 * until the calling effect is cancelled, then it is removed.
 */
internal suspend fun navigationEffect(
    childNavController: NavController,
    bottomBarItems: List<BottomBarItem>,
    onItemSelected: (Int, BottomBarItem) -> Unit
): Nothing = coroutineScope {
    val listener = setupBottomBarNavigation(this, childNavController, mutableStateOf(bottomBarItems), onItemSelected)
    try {
        awaitCancellation()
    } finally {
        childNavController.removeOnDestinationChangedListener(listener)
    }
}

/**
 * Drawer content: a full-size white box hosting [HamburgerScreen]. The caller's modifier reaches
 * only HamburgerScreen; [onLogoutClick] runs once its logout has finished.
 */
@Composable
internal fun dashboardHeader(
    modifier: Modifier,
    navController: NavController,
    onLogoutClick: () -> Unit,
    closeDrawer: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.White, RectangleShape)
    ) {
        HamburgerScreen(
            modifier = modifier,
            navController = navController,
            closeDrawer = closeDrawer,
            onBack = onLogoutClick,
            viewModel = null
        )
    }
}

/** Hosts the bottom bar's child graph, starting at "dashboard". */
@Composable
internal fun mainContent(
    navController: NavHostController,
    mainNavController: NavController,
    dashboardViewModel: DashboardViewModel,
    pendingChatIndex: Int?,
    modifier: Modifier,
    paddingValues: PaddingValues = PaddingValues()
) {
    Box(modifier = modifier) {
        NavHost(
            navController = navController,
            startDestination = "dashboard",
        ) {
            DashboardNavGraph(
                navController = mainNavController,
                paddingValues = paddingValues,
                viewModel = dashboardViewModel
            )
        }
    }
}
