/*
 * Returns a deferred composable lambda; invoking it later renders RequestDocumentLandingPage with
 * only navController passed.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument.RequestDocumentLandingPage

fun DefaultDocTabContent(
    navController: NavController
): @Composable () -> Unit = {
    RequestDocumentLandingPage(navController)
}
