/*
 * Returns a deferred composable lambda that, when invoked, shows HrDocumentLandingPage for
 * navController with both remaining arguments passed as null.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument.HrDocumentLandingPage

fun HrDocumentTabContent(
    navController: NavController
): @Composable () -> Unit = {
    HrDocumentLandingPage(navController, null, null)
}
