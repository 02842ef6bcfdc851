/*
 * Registers a nested navigation graph under the route "webViewGraph" that holds the web content
 * destinations. Each destination reads its string path arguments from the back stack entry and
 * passes them, with the shared NavController, to a screen composable. Three destinations open
 * WebViewScreen with different extra arguments, and one opens DGChatWebScreen. Arguments come from
 * a nullable bundle through getString, so a missing value reaches the screen as null.
 */
package com.bratano.myAIApp.features.webview.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import androidx.navigation.compose.composable
import com.bratano.myAIApp.features.webview.presentation.ui.WebViewScreen
import com.bratano.myAIApp.features.webview.presentation.ui.dg.DGChatWebScreen

internal fun NavGraphBuilder.webViewNavGraph(navController: NavController) {
    navigation(startDestination = "webView", route = "webViewGraph") {
        // Navigating to "webView/profile" matches this route and hands "profile" to WebViewScreen
        // as pageType.
        composable(
            route = "webView/{param}",
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) { backStackEntry ->
            val param = backStackEntry.arguments?.getString("param")
            WebViewScreen(navController = navController, pageType = param)
        }

        composable(
            route = "dg_chat_web_view/{param}",
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) { backStackEntry ->
            val param = backStackEntry.arguments?.getString("param")
            DGChatWebScreen(navController = navController, screenId = param, false, null)
        }

        // This route has two path segments after "webView", so "webView/a/b" matches here and not
        // the one-segment route above.
        composable(
            route = "webView/{param}/{empID}",
            arguments = listOf(navArgument("param") { type = NavType.StringType })
        ) { backStackEntry ->
            val param = backStackEntry.arguments?.getString("param")
            val empId = backStackEntry.arguments?.getString("empID")
            WebViewScreen(navController = navController, pageType = param, id = empId)
        }

        // The url value fills a single path segment, so a URL that contains slashes has to be
        // encoded before navigating here.
        composable(
            route = "webViewWithUrl/{param}/{url}",
            arguments = listOf(
                navArgument("param") { type = NavType.StringType },
                navArgument("url") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            val param = backStackEntry.arguments?.getString("param")
            val url = backStackEntry.arguments?.getString("url")
            WebViewScreen(navController = navController, pageType = param, empId = url)
        }
    }
}
