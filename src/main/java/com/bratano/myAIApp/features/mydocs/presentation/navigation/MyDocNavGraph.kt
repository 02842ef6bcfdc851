/*
 * Registers the nested "myDocsGraph" navigation graph, mapping each route pattern to one screen
 * composable. Each route declares its arguments with types and, where given, defaults. The values
 * are read back from the back stack entry's bundle and handed to the screen along with the shared
 * NavController.
 */
package com.bratano.myAIApp.features.mydocs.presentation.navigation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.bratano.myAIApp.features.mydocs.presentation.ui.MyDocScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.NewRequestDocumentScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.SearchCountry
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.NocLetterEditScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc.edit.PersonalNocEditScreen
import com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument.NewRequestViewAllScreen

/**
 * An extension on NavGraphBuilder, so it must be called inside a NavHost or another graph builder.
 * The same navController is passed to all six screens.
 */
fun NavGraphBuilder.registerMyDocsNavGraph(
    navController: NavController
) {
    navigation(
        startDestination = "my_docs/{selectedSubTab}/{selectedTabValue}",
        route = "myDocsGraph"
    ) {
        // The graph's start: opening "myDocsGraph" lands here with the default tab. A given
        // selectedSubTab must parse as an Int for this route to match.
        composable(
            route = "my_docs/{selectedSubTab}/{selectedTabValue}",
            arguments = listOf(
                navArgument("selectedSubTab") { type = NavType.IntType; defaultValue = 0 },
                navArgument("selectedTabValue") { type = NavType.StringType; defaultValue = "" }
            )
        ) { backStackEntry ->
            val selectedSubTab = backStackEntry.arguments?.getInt("selectedSubTab")
            // With both defaults declared, a missing segment yields 0 and "". These values become
            // null only when the entry has no arguments bundle.
            val selectedTabValue = backStackEntry.arguments?.getString("selectedTabValue")

            MyDocScreen(
                navController = navController,
                selectedTabIndex = selectedSubTab,
                selectedTabKey = selectedTabValue
            )
        }
        // The index segment must parse as an Int for this route to match. It is not read here, and
        // the screen receives only navController.
        composable("my_docs_request_view_all/{index}", arguments = listOf(
            navArgument("index") { type = NavType.IntType })
        ) {
            NewRequestViewAllScreen(navController)
        }

        // requestId is a required path segment, while isEditScreen is an optional query parameter.
        // For example, "my_docs_edit_request/42" gives false and
        // "my_docs_edit_request/42?isEditScreen=true" gives true.
        composable(
            route = "my_docs_edit_request/{requestId}?isEditScreen={isEditScreen}",
            arguments = listOf(
                navArgument("requestId") { type = NavType.StringType },
                navArgument("isEditScreen") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) { backStackEntry ->
            val requestId = backStackEntry.arguments?.getString("requestId")
            // Comparing with true maps a missing arguments bundle to false instead of null.
            val isEditScreen = backStackEntry.arguments?.getBoolean("isEditScreen") == true
            // The flag reaches this screen as withdraw, whereas the personal route below passes it
            // as isEdit.
            NocLetterEditScreen(requestId = requestId, navController = navController, withdraw = isEditScreen)
        }

        // Same argument shape and parsing as the route above, but it opens the personal edit
        // screen.
        composable(
            route = "my_docs_personal_edit_request/{requestId}?isEditScreen={isEditScreen}",
            arguments = listOf(
                navArgument("requestId") { type = NavType.StringType },
                navArgument("isEditScreen") {
                    type = NavType.BoolType
                    defaultValue = false
                }
            )
        ) { backStackEntry ->
            val requestId = backStackEntry.arguments?.getString("requestId")
            val isEditScreen = backStackEntry.arguments?.getBoolean("isEditScreen") == true
            PersonalNocEditScreen(requestId = requestId, navController = navController, isEdit = isEditScreen)
        }
        composable("my_docs_new_doc_request") {
            NewRequestDocumentScreen(navController = navController)
        }
        composable("my_docs_select_country") {
            // Opens with the default Modifier and a null model, so only navController carries
            // context in.
            SearchCountry(modifier = Modifier, navController = navController, model = null)
        }
    }
}
