/*
 * Wraps a call to AnnualLeave as a (Composer, Int) -> Unit so the Compose runtime can run that
 * composable again with the arguments captured at construction. Each invoke passes the given
 * composer through together with the stored change flags.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.applyScreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.bratano.myAIApp.features.internationalLeave.domain.model.ILApplyUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILApplyScreenStateHandler

class AnnualLeaveContent(
    private val uiData: ILApplyUIData,
    private val actionHandler: ILApplyScreenStateHandler.ActionHandler,
    private val enabled: Boolean?,
    private val onAction: () -> Unit,
    private val navigationHandler: ILApplyScreenStateHandler.NavigationHandler,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in by the runtime is ignored, and the flags come only from the stored changed
     * value. For example, changed 4 becomes 5 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the composable with the caller's flags, forcing the lowest bit
        AnnualLeave(
            uiData = uiData,
            actionHandler = actionHandler,
            enabled = enabled,
            onAction = onAction,
            navigationHandler = navigationHandler,
            onDismiss = onDismiss,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
