/*
 * Holds the immutable screen state for a document file view: an action state and an optional
 * pending DocumentFileData, which default to Idle and null. The copy-based helpers each replace
 * one field and keep the other, so an existing state is never changed in place.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

object MyDocsFileActionHandler {

    /**
     * The instance create ignores its receiver and builds the same result as the companion create;
     * withPendingFile(null) clears the document but keeps the action state.
     */
    data class MyDocsFileScreenState(
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val documentFileData: DocumentFileData? = null
    ) {
        /** Same document, new action state. */
        fun withActionState(actionUIState: ActionUIState): MyDocsFileScreenState =
            copy(actionUIState = actionUIState)

        /** Same action state, new (or no) document. */
        fun withPendingFile(documentFileData: DocumentFileData?): MyDocsFileScreenState =
            copy(documentFileData = documentFileData)

        /** A whole new state. */
        fun create(actionUIState: ActionUIState, documentFileData: DocumentFileData?): MyDocsFileScreenState =
            MyDocsFileScreenState(actionUIState, documentFileData)

        companion object {
            // Delegates to the instance method, so a state holding file F with Idle becomes one
            // holding F with the given action state.
            fun withActionState(state: MyDocsFileScreenState, actionUIState: ActionUIState): MyDocsFileScreenState =
                state.withActionState(actionUIState)

            fun create(actionUIState: ActionUIState, documentFileData: DocumentFileData?): MyDocsFileScreenState =
                MyDocsFileScreenState(actionUIState, documentFileData)
        }
    }
}
