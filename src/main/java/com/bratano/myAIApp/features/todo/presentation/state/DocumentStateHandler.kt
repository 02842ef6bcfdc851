/*
 * Holds the document screen's state model and builds the callbacks its UI calls. getActionHandler
 * closes over a DocumentViewModel: the download callback asks the view model for the document and
 * then sends an analytics click event, and the hide-loader callback clears the action state held
 * in the view model's mutable state.
 */
package com.bratano.myAIApp.features.todo.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.DocumentViewModel

object DocumentStateHandler {
    /**
     * Keeps the screen-level load state and the state of a single user action apart, so an action
     * can show or hide a loader without replacing the screen content.
     */
    data class DocumentState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
    ) {
        /**
         * Returns a new instance rather than mutating, leaving uiState unchanged.
         */
        fun withActionUIState(actionUIState: ActionUIState) = copy(actionUIState = actionUIState)
    }

    /**
     * Only onHideLoader has no default and must be supplied; a missing download callback does
     * nothing.
     */
    data class ActionHandler(
        val onDownloadClick: (String, String) -> Unit = { _, _ -> },
        val onHideLoader: () -> Unit,
    )

    fun getActionHandler(viewModel: DocumentViewModel): ActionHandler {
        // Starts the download before tracking. The section names depend on flowType: "ood request"
        // uses the current-request CTA raw value, and anything else, such as "past request", falls
        // back to "Details Page".
        val onDownloadClickEvent: (String, String) -> Unit = { docNo, flowType ->
            viewModel.downloadRequest(docNo, flowType)
            viewModel.documentUseCase.trackCta(
                ToDoScreenType.detailsPageScreen(), MyAIEventCTA.EventCTA(
                    ctaType = CTAType(rawValue = "Document"),
                    clickData = EventClickData(
                        sectionName = if(flowType == "ood request") ToDoCTAType.currentRequestCta().rawValue else "Details Page",
                        subSectionName = if(flowType == "ood request") ToDoCTAType.currentRequestCta().rawValue else "Details Page"
                    )
                )
            )
        }
        // Copies the current value so that only actionUIState returns to Idle and uiState is kept.
        val onHideLoader: () -> Unit = {
            viewModel.mutableDocumentState.value = viewModel.mutableDocumentState.value.copy(actionUIState = ActionUIState.Idle)
        }
        return ActionHandler(
            onDownloadClick = onDownloadClickEvent, onHideLoader = onHideLoader
        )
    }
}
