/*
 * Builds a dashboard screen shell: a modal navigation drawer wrapping a Material 3 Scaffold with
 * the dashboard top bar, a bottom navigation bar and an optional floating action button. The
 * drawer state is created and kept here. The top bar's menu action opens the drawer, and both the
 * back button and the close callback given to the drawer content shut it, each first reporting the
 * new state through isDrawerOpened. The second overload maps its own parameter names onto the
 * first, passes a no-op drawer callback and runs two notification handlers in turn.
 */
package com.bratano.myaiappcomponents.dashboard

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch

/**
 * Callers supply every bar's content and callbacks. With gestures disabled below, the drawer moves
 * only through the three coroutines launched in this function.
 */
@Composable
fun MyAiScaffold(topBarItem: TopBarItem,
                 bottomBarItemsList : List<BottomBarItem>,
                 navBottomHost: NavHostController,
                 selectedIndex : Int,
                 onItemSelected : (Int,BottomBarItem)->Unit,
                 makeTopBarTransparent : Boolean,
                 scrollValue : Int,
                 showTopBar: Boolean = true,
                 onSearchClick : ()->Unit,
                 isDrawerOpened : (Boolean) -> Unit,
                 onNotificationClick:()->Unit,
                 drawerContent : @Composable (onClose: () -> Unit) -> Unit,
                 floatingActionButton: @Composable () -> Unit = {},
                 content: @Composable (PaddingValues) -> Unit
                ){
    // DrawerState.open and close are suspend functions, so they need a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()

    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    // Back is intercepted only while the drawer is open; otherwise it passes on to whatever
    // handles back next.
    BackHandler(enabled = drawerState.isOpen) {
        coroutineScope.launch {
            // The caller is told before the close animation starts, so it already sees false even
            // if the animation is interrupted.
            isDrawerOpened(false)
            drawerState.close()
        }
    }

    // With gesturesEnabled false, swipes neither open nor close the drawer.
    ModalNavigationDrawer(
        gesturesEnabled = false,
        drawerContent = {
            drawerContent {
                // This lambda is the onClose that drawerContent receives, so drawer items can
                // dismiss the drawer the same way back does.
                coroutineScope.launch {
                    isDrawerOpened(false)
                    drawerState.close()
                }
            }
        },
        drawerState = drawerState
    ) {
        // navigationBarsPadding keeps the bottom bar clear of the system navigation bar.
        // WindowInsets(0) stops the Scaffold from adding that inset again to the content padding.
        Scaffold(
            modifier = Modifier.navigationBarsPadding(),
            topBar = {
                if (showTopBar) {
                    // The arguments are positional; the fourth one, the lambda, is the menu action
                    // that opens the drawer.
                    DashboardTopBar(
                        topBarItem,
                        makeTopBarTransparent,
                        scrollValue,
                        {
                            coroutineScope.launch {
                                // Here the open state is reported before the opening animation
                                // runs.
                                isDrawerOpened(true)
                                drawerState.open()
                            }
                        },
                        onSearchClick,
                        onNotificationClick
                    )
                }
            },
            contentWindowInsets = WindowInsets(0),
            bottomBar = { BottomNavigationBar(Modifier.fillMaxWidth(1.0f),navBottomHost,bottomBarItemsList,selectedIndex, onItemSelected) },
            floatingActionButton = floatingActionButton
        ) {
            // The padding covers the top and bottom bars; content must apply it or it will be
            // drawn beneath them.
            content(it)
        }
    }





}

/**
 * The dashboard's form: [header] fills the drawer, [personIconComponent] floats over the content,
 * [headerVisibility] shows the top bar, and [showHeader] with [offlineCount] drive its
 * transparency and scroll value. The notification icon calls [onToDoClick], then
 * [onNotificationClick].
 */
@Composable
fun MyAiScaffold(topBarItem: TopBarItem,
                 bottomBarItems : List<BottomBarItem>,
                 navController: NavHostController,
                 selectedIndex : Int,
                 onItemSelected : (Int,BottomBarItem)->Unit,
                 showHeader : Boolean,
                 offlineCount : Int,
                 headerVisibility: Boolean = true,
                 onToDoClick : ()->Unit = {},
                 onNotificationClick:()->Unit = {},
                 onSearchClick : ()->Unit,
                 header : @Composable (onClose: () -> Unit) -> Unit,
                 personIconComponent: @Composable () -> Unit = {},
                 content: @Composable (PaddingValues) -> Unit
                ) = MyAiScaffold(
    topBarItem = topBarItem,
    bottomBarItemsList = bottomBarItems,
    navBottomHost = navController,
    selectedIndex = selectedIndex,
    onItemSelected = onItemSelected,
    makeTopBarTransparent = showHeader,
    scrollValue = offlineCount,
    showTopBar = headerVisibility,
    onSearchClick = onSearchClick,
    isDrawerOpened = {},
    onNotificationClick = {
        onToDoClick()
        onNotificationClick()
    },
    drawerContent = header,
    floatingActionButton = personIconComponent,
    content = content
)
