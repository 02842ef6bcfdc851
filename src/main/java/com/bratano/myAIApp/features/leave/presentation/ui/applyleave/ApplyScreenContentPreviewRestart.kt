/*
 * Renders ApplyLeaveScreenContent with an empty ApplyLeaveUIData, default-constructed handlers,
 * isSubmitting set to false, and the no-op preview actions, so no interaction reaches any real
 * logic.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

/** Preview content with empty data and default handlers. */
internal class ApplyScreenContentPreviewRestart :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Hilt view model, not passed to the content
        val viewModel: ApplyLeaveViewModel = hiltViewModel()

        val context = androidx.compose.ui.platform.LocalContext.current

        ApplyLeaveScreenContent(
            modifier = Modifier,
            data = ApplyLeaveUIData(),
            actionHandler = ApplyLeaveHandler.ActionHandler(),
            navigationHandler = ApplyLeaveHandler.NavigationHandler(),
            isSubmitting = false,
            onDismiss = PreviewDismissAction,
            onApply = PreviewApplyAction,
            onReasonChanged = PreviewTextChangeAction
        )
    }

}
