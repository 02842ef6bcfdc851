/*
 * Builds a no-argument callback that calls the handler's onHideRosterAdditionalDialog each time it
 * is invoked.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

@Composable
fun HideAdditionalDetailsAction(
    actionHandler: HomeScreenHandler.ActionHandler
): () -> Unit = {
    actionHandler.onHideRosterAdditionalDialog.invoke()
}
