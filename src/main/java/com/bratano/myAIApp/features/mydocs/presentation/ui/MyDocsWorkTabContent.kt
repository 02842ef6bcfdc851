/*
 * Returns a deferred composable lambda that shows MyDocsWorkScreen, passing id unchanged, possibly
 * null, as its initialIndex.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.MyDocsWorkScreen

fun MyDocsWorkTabContent(
    navController: NavController,
    id: Int?
): @Composable () -> Unit = {
    MyDocsWorkScreen(navController = navController, initialIndex = id)
}
