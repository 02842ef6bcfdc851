/*
 * Builds a set of callbacks for a work-tab documents screen, and sends each UI event to the
 * work-tab view model, the parent docs view model or analytics tracking. The handler captures both
 * view models. Tab switches, filter icon changes and action-state updates write the parent's
 * screen state. Downloads, local saves and starring go through the work view model. The viewing
 * and filter callbacks also report a CTA under the "Docs" screen with "Work" as click data, and a
 * default screen state for the work tab is declared alongside.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocWorkTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsWorkViewModel
import com.bratano.myaiappcomponents.mydoc.EELCDocumentDetails
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Groups the factory with the callback and state types it produces; the object itself holds no
 * state.
 */
object MyDocsWorkActionHandler {

    /**
     * Takes three inputs: the work-tab view model for list, file and star operations, the parent
     * docs view model whose screen state holds the sub-tab and filter data, and the tracking use
     * case; each call returns a new handler that captures all three.
     */
    fun getActionHandler(
        viewModel: MyDocsWorkViewModel,
        myDocViewModel: MyDocsViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler {
        // A tab click loads the list for the given key before writing the parent state, which sets
        // the sub-tab and clears any applied filter (flag false, count 0, values null); if
        // myDocsUIData or its filter is null, the safe calls leave it null. Viewing first clears
        // the previous file data and passes needToShowFullScreenLoading on as isWorkDoc. It tracks
        // the CTA as the raw value and the document id joined by an underscore, so "open" and "42"
        // give "open_42".
        return ActionHandler(
            onWorkTabClick = { selectedTab, ctaType, key ->
                viewModel.loadWorkList(key)

                myDocViewModel.mutableScreenState.value = myDocViewModel.screenState.value.copy(
                    myDocsUIData = myDocViewModel.screenState.value.myDocsUIData
                        ?.copy(
                            selectedSubTab = selectedTab,
                            filterMyDoc = myDocViewModel.screenState.value.myDocsUIData?.filterMyDoc
                                ?.copy(
                                    isFilteredApplied = false,
                                    filterCount = 0,
                                    filterValues = null
                                )
                        )
                )
                viewModel.selectTab(selectedTab)
            },
            onHideLoader = { showLoader ->
                viewModel.resetScreenState(needToShowLoader = showLoader)
                myDocViewModel.updateActionUIState(ActionUIState.Idle)
            },
            onClearMyDocsWorkFileData = {
                viewModel.mutableFileData.value = null
            },
            onSaveDocumentToLocal = { docsFileData, needToOpenFile, isWorkDoc ->
                viewModel.saveFileToLocal(
                    myDocsFileData = docsFileData,
                    notifyUser = needToOpenFile,
                    cleanDir = isWorkDoc
                )
            },
            viewOrDownloadDocument = { pdfUrl, fileExtension, documentId, needToOpenFile, needToShowFullScreenLoading, typeOfFile, ctaType ->
                viewModel.mutableFileData.value = null
                viewModel.downloadFileFromServer(
                    pdfUrl = pdfUrl,
                    fileExtension = fileExtension,
                    documentId = documentId,
                    needToOpenFile = needToOpenFile,
                    isWorkDoc = needToShowFullScreenLoading
                )
                adobeBaseUseCase.trackCta(
                    AIScreenType("Docs"),
                    MyAIEventCTA.EventCTA(
                        CTAType("${ctaType.rawValue}_$documentId"),
                        EventClickData("Work", typeOfFile)
                    )
                )
            },
            markStar = { marksAsFavourite, documentDetails ->
                viewModel.markStar(
                    isStarred = marksAsFavourite,
                    details = documentDetails
                )
            },
            updateActionUIState = { actionUIState, ctaType ->
                myDocViewModel.updateActionUIState(actionUIState)
            },
            updateFilterIconVisibility = { showFilter, workTabKey ->
                myDocViewModel.mutableScreenState.value = myDocViewModel.screenState.value
                    .copy(
                        myDocsUIData = myDocViewModel.screenState.value.myDocsUIData
                            ?.copy(
                                showFilter = showFilter
                            )
                    )
                // Tracking
                adobeBaseUseCase.trackCta(
                    screenType = AIScreenType("Docs"),
                    cta = MyAIEventCTA.EventCTA(
                        ctaType = MyDocsCTAType.createFiltersCta(),
                        data = EventClickData(
                            "Work",
                            workTabKey
                        )
                    )
                )
            },
            onHideAlreadyExistsDialog = {
                viewModel.resetScreenState(needToShowLoader = false)
                viewModel.mutableLoading.value = false
            },
        )
    }

    /**
     * Each property is a callback the screen invokes. Saving maps needToOpenFile to notifyUser and
     * isWorkDoc to cleanDir, and hiding the already-exists dialog resets state without a loader
     * and also turns the loading flag off.
     */
    data class ActionHandler(
        val onWorkTabClick: (selectedTab: Int, ctaType: CTAType, key: String) -> Unit,
        val onHideLoader: (showLoader: Boolean) -> Unit,
        val onClearMyDocsWorkFileData: () -> Unit,
        val onSaveDocumentToLocal: (documentFileData: DocumentFileData, needToOpenFile: Boolean, isWorkDoc: Boolean) -> Unit,
        val viewOrDownloadDocument: (
            pdfUrl: String?,
            fileExtension: String?,
            documentId: String?,
            needToOpenFile: Boolean,
            needToShowFullScreenLoading: Boolean,
            typeOfFile: String?,
            ctaType: CTAType
        ) -> Unit,
        val markStar: (marksAsFavourite: Boolean, details: EELCDocumentDetails) -> Unit,
        val updateActionUIState: (actionUIState: ActionUIState, ctaType: CTAType) -> Unit,
        val updateFilterIconVisibility: (Boolean, workTabKey: String) -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit
    )

    /**
     * Screen state for the work tab: both UI states default to Idle and the tab data is null until
     * assigned.
     */
    data class MyDocsWorkScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val myDocsWorkUIData: MyDocWorkTabUIData? = null
    )
}
