/*
 * Stores one full set of ApplyLeaveScreenContent arguments so that the same call can be run later
 * as a composable with no parameters. Because nothing is recomputed, each replay shows the values
 * captured at construction, including nullable data and a nullable isSubmitting.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

/** Re-invokes ApplyLeaveScreenContent with the captured arguments. */
internal class ApplyLeaveScreenContentRestart(
    private val modifier: Modifier,
    private val data: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val navigationHandler: ApplyLeaveHandler.NavigationHandler,
    private val isSubmitting: Boolean?,
    private val onDismiss: () -> Unit,
    private val onApply: () -> Unit,
    private val onReasonChanged: (String) -> Unit
) : @Composable () -> Unit {
    /**
     * The expression body returns the Unit from the content call.
     */
    @Composable
    override fun invoke() =
        ApplyLeaveScreenContent(
            modifier = modifier,
            data = data,
            actionHandler = actionHandler,
            navigationHandler = navigationHandler,
            isSubmitting = isSubmitting,
            onDismiss = onDismiss,
            onApply = onApply,
            onReasonChanged = onReasonChanged
        )
}
