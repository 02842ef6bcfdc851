/*
 * Builds a no-argument callback that calls onHideRosterAdditionalDialog, identical to the one
 * HideAdditionalDetailsAction builds.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

@Composable
fun HideCrewDetailsAction(
    actionHandler: HomeScreenHandler.ActionHandler
): () -> Unit = {
    actionHandler.onHideRosterAdditionalDialog.invoke()
}
