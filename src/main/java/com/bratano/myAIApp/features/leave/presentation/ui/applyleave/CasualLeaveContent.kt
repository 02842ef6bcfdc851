/*
 * Links one CasualLeave call to Compose recomposition. The fields are fixed when the object is
 * built, and only the composer and the flags change between runs.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.bratano.myAIApp.features.leave.domain.model.ApplyLeaveUIData
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

// Recompose callback: re-runs CasualLeave with the captured arguments.
class CasualLeaveContent(
    private val title: String,
    private val uiData: ApplyLeaveUIData?,
    private val actionHandler: ApplyLeaveHandler.ActionHandler,
    private val subtitle: String,
    private val flag: Boolean?,
    private val onAction: () -> Unit,
    private val navigationHandler: ApplyLeaveHandler.NavigationHandler,
    private val onBack: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed value that Compose passes in is ignored; the flags come from the value captured
     * at the first call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The expression changedFlags or 1 sets the lowest bit, which Compose reads as forcing the
        // body to run instead of skipping it. updateChangedFlags then normalises the captured
        // flags so they can be reused.
        CasualLeave(
            title = title,
            uiData = uiData,
            actionHandler = actionHandler,
            subtitle = subtitle,
            flag = flag,
            onAction = onAction,
            navigationHandler = navigationHandler,
            onBack = onBack,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
