/*
 * Registers a nested navigation graph whose landing, history and apply screens share one
 * NavController and one empty Modifier. The history and apply routes each carry one string path
 * argument named param. Only the apply route reads it, from the back stack entry's arguments, and
 * passes it to ApplyOodScreen as the selected month id, which may be null.
 */
package com.bratano.myAIApp.features.ood.presention.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.bratano.myAIApp.features.ood.presention.ui.applyood.ApplyOodScreen
import com.bratano.myAIApp.features.ood.presention.ui.history.OodHistoryScreen
import com.bratano.myAIApp.features.ood.presention.ui.landing.OodLandingScreen

fun NavGraphBuilder.oodNavGraph(navController: NavController){
    val defaultModifier = Modifier

    navigation(startDestination = "ood", route = "ood_graph", builder = {
        composable(route = "ood", content = {
            OodLandingScreen(navController, defaultModifier)
        })
        composable(route = "ood-history/{param}",
            arguments = listOf(navArgument("param"){
                // With StringType, a route such as ood-history/5 yields param as the text 5, not
                // as a number.
                type = NavType.StringType
            })
            , content = {
            OodHistoryScreen(navController, defaultModifier)
        })
        composable(
            route = "apply-ood/{param}",
            arguments = listOf(navArgument("param") { type = NavType.StringType }),
            content = { nav ->
                val selectedMonthId = nav.arguments?.getString("param")
                ApplyOodScreen(navController = navController, modifier = defaultModifier, selectedMonthId)
            }
        )
    })
}
