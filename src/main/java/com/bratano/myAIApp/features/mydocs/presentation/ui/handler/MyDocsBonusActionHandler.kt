/*
 * Builds the callback bundles for the bonus-letter screen under My Docs, connecting UI events to
 * three view models, analytics tracking and navigation. getActionHandler maps each screen action
 * to a view-model call, a CTA tracking event, or both. Every tracked event uses the "Docs" screen
 * and the "Performance" / "Bonus Letter" click data. getNavigationHandler does the same for
 * leaving the screen: tracking when a tracker is supplied, then a NavController call.
 * MyDocsBonusScreenState carries the load state, the action state and the loaded bonus data,
 * starting idle and empty.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.ClickType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.mydocs.domain.model.MyDocsBonusUiData
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsBonusViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsHrSharedViewModel
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * Holds no state of its own; each call to a factory builds a fresh handler whose lambdas capture
 * the arguments passed in.
 */
object MyDocsBonusActionHandler {

    /**
     * Three handlers only track: the dropdown opening, a year being picked, and the instruction
     * text click. onHideLoader and updateActionUIState both write to the My Docs view model's
     * action state. viewOrDownloadDocument asks the shared HR view model for the letter before
     * tracking, so the tracking call runs only if that request returns normally.
     * onHideAlreadyExistsDialog resets the file screen state and then sets the download-success
     * flag to false.
     */
    fun getActionHandler(
        bonusViewModel: MyDocsBonusViewModel,
        myDocViewModel: MyDocsViewModel,
        hrSharedViewModel: MyDocsHrSharedViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ) = ActionHandler(
        onHideLoader = {
            myDocViewModel.updateActionUIState(ActionUIState.Idle)
        },
        onSelectFinancialYearDropDown = { cta ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = cta,
                    clickType = ClickType.DROPDOWN,
                    dataModel = EventClickData(
                        "Performance",
                        "Bonus Letter"
                    )
                )
            )
        },
        onSelectFinancialYear = { index, cta ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = cta,
                    dataModel = EventClickData(
                        "Performance",
                        "Bonus Letter"
                    )
                )
            )
        },
        onInstructionDescriptionClick = { cta ->
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = cta,
                    clickType = ClickType.OTHER,
                    dataModel = EventClickData(
                        "Performance",
                        "Bonus Letter"
                    )
                )
            )
        },
        onHideAlreadyExistsDialog = {
            hrSharedViewModel.resetFileScreenState()
            hrSharedViewModel.mutableDownloadSuccess.value = false
        },
        onSaveDocumentToLocal = { file, savesLocal, download, cta ->
            hrSharedViewModel.saveBonusToLocal(file, savesLocal, download)
           },
        viewOrDownloadDocument = { financialYear, viewDocument, cta ->
            hrSharedViewModel.getBonusLetter(financialYear, viewDocument)
            adobeBaseUseCase.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = cta,
                    dataModel = EventClickData(
                        "Performance",
                        "Bonus Letter"
                    )
                )
            )
                         },
        updateActionUIState = { state, cta ->
            myDocViewModel.updateActionUIState(state)
               },
        refreshData = {
            bonusViewModel.loadMyDocsBonusData()
        },
    )

    /**
     * The tracker is nullable. When it is null, the safe call skips tracking, but the service
     * request route is still navigated to. back only pops the NavController's back stack.
     */
    fun getNavigationHandler(
        navHostController: NavController,
        adobeBaseUseCase: AdobeBaseUseCase?
    ) = NavigationHandler(
        navigateToServiceRequest = { cta ->
            adobeBaseUseCase?.trackCta(
                screenType = AIScreenType("Docs"),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = cta,
                    clickType = ClickType.OTHER,
                    dataModel = EventClickData(
                        "Performance",
                        "Bonus Letter"
                    )
                )
            )
            // Opens the service request page in the web view
            navHostController.navigate("webView/Service Request")
        },
back = { navHostController.popBackStack() },

    )

    /**
     * All fields are required and have no defaults. The two Booleans in onSaveDocumentToLocal
     * reach saveBonusToLocal in order, as savesLocal and then download. viewOrDownloadDocument
     * accepts a null financialYear and passes it through unchanged.
     */
    data class ActionHandler(
        val onHideLoader: () -> Unit,
        val onSelectFinancialYearDropDown: (CTAType) -> Unit,
        val onSelectFinancialYear: (String, CTAType) -> Unit,
        val onInstructionDescriptionClick: (CTAType) -> Unit,
        val onHideAlreadyExistsDialog: () -> Unit,
        val onSaveDocumentToLocal: (DocumentFileData, Boolean, Boolean,CTAType) -> Unit,
        val viewOrDownloadDocument: (financialYear: String?, viewDocument: Boolean, clickType: CTAType) -> Unit,
        val updateActionUIState: (ActionUIState,CTAType) -> Unit,
        val refreshData: () -> Unit,
    )

    data class NavigationHandler(
        val back: () -> Unit,
        val navigateToServiceRequest: (CTAType) -> Unit
    ) {
        // Both callbacks do nothing here, so a handler can be built without a NavController or
        // tracker.
        constructor() : this(navigateToServiceRequest = {}, back = {})
    }

    /**
     * A new instance has an idle load state, an idle action state and null bonus data, which means
     * no bonus data has been loaded yet.
     */
    data class MyDocsBonusScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val bonusUiData: MyDocsBonusUiData? = null,
    )
}
