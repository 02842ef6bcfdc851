/*
 * Does nothing when invoked; previews pass it as the roster-references callback.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

internal object LeaveHistoryPreviewNoOpRosterReferences : Function0<Unit> {
    override fun invoke() {
    }
}
