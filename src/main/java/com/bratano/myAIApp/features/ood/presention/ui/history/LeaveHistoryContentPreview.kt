/*
 * Renders OodHistoryContent with a newly built action handler, a null user, an empty
 * remaining-leave string and an empty callback object for every action, so the layout can be drawn
 * without data or navigation.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

@Composable
private fun LeaveHistoryContentPreview() {
    // Built with no arguments, so the content sees only the handler's default state.
    val actionHandler = OodHistoryHandler.ActionHandler()
    OodHistoryContent(
        modifier = Modifier,
        user = null,
        actionHandler = actionHandler,
        onRosterRefrences = LeaveHistoryPreviewNoOpRosterReferences,
        onWithdrawAction = LeaveHistoryPreviewNoOpWithdraw,
        onEditAction = LeaveHistoryPreviewNoOpEdit,
        onViewCommentAction = LeaveHistoryPreviewNoOpViewComment,
        onViewDocumentAction = LeaveHistoryPreviewNoOpViewDocument,
        onApplyToRosterAction = LeaveHistoryPreviewNoOpApplyToRoster,
        otherRemainingLeave = ""
    )
}
