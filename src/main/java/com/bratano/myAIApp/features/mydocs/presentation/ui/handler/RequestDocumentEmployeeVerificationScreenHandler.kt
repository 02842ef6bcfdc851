/*
 * Wires the employee verification letter request screen's events to two view models and an
 * analytics tracker. getActionHandler closes over the shared verification view model, the
 * new-request view model and AdobeBaseUseCase, and returns an ActionHandler whose lambdas the
 * screen calls. Three callbacks start by calling resetScreenState on the shared view model.
 * Download and save go through the shared view model, while address and purpose selection only
 * send tracking events under the "New Document Request" screen name.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsNewRequestEmployeeVerificationUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsVerificationSharedViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Holds no state of its own, so each getActionHandler call returns a handler bound only to the
 * instances passed in.
 */
object RequestDocumentEmployeeVerificationScreenHandler {
    /**
     * updateActionUIState copies the current screenState value and writes it to
     * mutableScreenState, so only actionUIState changes and the other fields are kept. onDownload
     * starts the server fetch before tracking, and uses screenType for both EventClickData values.
     */
    fun getActionHandler(
        sharedViewModel: MyDocsVerificationSharedViewModel,
        myDocNewRequestViewModel: MyDocsNewRequestViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        updateActionUIState = { actionUIState, ctaType ->
            sharedViewModel.resetScreenState()
            myDocNewRequestViewModel.mutableScreenState.value = myDocNewRequestViewModel.screenState.value.copy(
                actionUIState = actionUIState
            )
        },
        onHideLoader = {
            sharedViewModel.resetScreenState()
        },
        onHideAlreadyExistsDialog = {
            sharedViewModel.resetScreenState()
            sharedViewModel.duplicateFileFlow.value = false
        },
        onSaveDocumentToLocal = { docsFileData, isDownloadable, viewFile, ctaType, requestType ->
            sharedViewModel.saveFileToLocal(
                docsFileData,
                isDownloadable,
                viewFile,
                requestType
            )
        },
        onSelectAddress = { address ->
            adobeBaseUseCase.trackAction(
                eventName = AIScreenType("New Document Request"),
                eventData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(address),
                    dataModel = EventClickData(
                        "Address Type Bar",
                        "Address Type Bar"
                    )
                )
            )
        },
        onSelectPurpose = { purpose: String ->
            adobeBaseUseCase.trackAction(
                eventName = AIScreenType("New Document Request"),
                eventData = MyAIEventCTA.EventCTA(
                    ctaType = CTAType(purpose),
                    dataModel = EventClickData(
                        "Employment Verification Letter",
                        "Employment Verification Letter"
                    )
                )
            )
        },
        onDownload = { addressType, purpose, documentType, ctaType, screenType ->
            sharedViewModel.getFileFromServer(
                documentType = documentType,
                documentRequired = purpose,
                addressType = addressType
            )

            adobeBaseUseCase.trackAction(
                eventName = AIScreenType("New Document Request"),
                eventData = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    dataModel = EventClickData(
                        screenType,
                        screenType
                    )
                )
            )
        }
    )
    /**
     * Argument order matters because the lambdas pass values on by position.
     * onSaveDocumentToLocal's two Booleans reach saveFileToLocal as isDownloadable and then
     * viewFile. onDownload's purpose becomes documentRequired. For example, onDownload("Home",
     * "Visa", "EVL", cta, "Letter") calls getFileFromServer with documentType "EVL",
     * documentRequired "Visa" and addressType "Home".
     */
    data class ActionHandler(
        val updateActionUIState: (ActionUIState, CTAType) -> Unit,
        val onHideLoader: () -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit,
        val onSaveDocumentToLocal: (DocumentFileData, Boolean, Boolean, CTAType, String) -> Unit,
        val onSelectAddress: (String) -> Unit,
        val onSelectPurpose: (String) -> Unit,
        val onDownload: (addressType: String, purpose: String, documentType: String, ctaType: CTAType, screenType: String) -> Unit
    )
    /**
     * Starts idle with no landing data; employeeVerificationUiData stays null until a copy sets
     * it.
     */
    data class RequestDocumentEmployeeVerificationState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val employeeVerificationUiData: MyDocsNewRequestEmployeeVerificationUiData? = null
    )

}
