/*
 * Renders the request content with mock data and default-constructed handlers, so the layout can
 * be previewed without a view model or navigation. isEditRequest keeps its default of false.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.acm.data.repository.mockdata.newRequestUiData
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler

@FullPreview
@Composable
private fun NewAcmRequestScreenPreview() {
    NewAcmRequestScreenContent(
        modifier = Modifier.fillMaxSize(),
        data = newRequestUiData,
        navigationHandler = AcmNewRequestScreenHandler.NavigationHandler(),
        actionHandler = AcmNewRequestScreenHandler.ActionHandler()
    )
}
