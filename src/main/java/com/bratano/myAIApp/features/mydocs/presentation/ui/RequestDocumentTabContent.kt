package com.bratano.myAIApp.features.mydocs.presentation.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument.RequestDocumentLandingPage

/**
 * Deferred tab body; all four trailing arguments take their defaults.
 */
fun RequestDocumentTabContent(
    navController: NavController
): @Composable () -> Unit = {
    RequestDocumentLandingPage(navController)
}
