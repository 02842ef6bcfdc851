/*
 * Builds the callback bundles that the travel-request detail screen uses, turning user actions
 * into view model calls, analytics events and navigation. getActionHandler closes over one view
 * model and one analytics use case: the document, accept and reject callbacks call the view model
 * and then report a CTA on the details-page screen type, while the comment-box callback only
 * reports one. getNavHandler closes over a NavController and hands a result to the previous screen
 * through its saved state. AcmCurrentRequestDetailsState is the state the view model holds, and
 * onHideLoader writes into it directly.
 */
package com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests

import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmCurrentRequestViewModel
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.update

object AcmCurrentRequestScreenHandler {

    /**
     * Accept and reject both go to the same view model method and differ only in its final
     * boolean, true for accept and false for reject. The ctaType they receive is not used for
     * tracking. Each sends a fixed CTA name instead.
     */
    data class ActionHandler(
        val onAcceptClick: (
            requestId: String,
            comment: String,
            userName: String,
            ctaType: CTAType
        ) -> Unit,
        val onRejectClick: (
            requestId: String,
            comment: String,
            userName: String,
            ctaType: CTAType
        ) -> Unit,
        val onHideLoader: () -> Unit,
        val onViewDocument: (documentNo: String, fileName: String, ctaType: CTAType) -> Unit,
        val onCommentBoxClick: (CTAType) -> Unit,
        val onSaveToCachedStorage: (DocumentFileData) -> Unit
    )

    /**
     * Both callbacks default to no-ops, so a NavigationHandler built without arguments does
     * nothing on back or on result.
     */
    data class NavigationHandler(
        val onBackClick: (CTAType) -> Unit = {},
        val onNavigateBackWithResult: (acceptOrRejectRequestId: String, CTAType) -> Unit = { _, _ ->}
    )

    /**
     * The onViewDocument callback names its CTA after the document number rather than the passed
     * ctaType. For documentNo "42" the event is "Document_42".
     */
    fun getActionHandler(
        viewModel: AcmCurrentRequestViewModel,
        adobeBaseUseCase: AdobeBaseUseCase
    ): ActionHandler = ActionHandler(
        onViewDocument = { documentNo: String, fileName: String, ctaType: CTAType ->
            viewModel.viewDocument(documentNo, fileName)
            adobeBaseUseCase.trackCta(
                screenType = ToDoScreenType.detailsPageScreen(),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("Document_$documentNo"),
                    clickData = EventClickData("ACM Travel", "ACM Travel")
                )
            )
        },
        onAcceptClick = { requestId: String, comment: String, userName: String, ctaType: CTAType ->
            viewModel.acceptOrRejectRequest(requestId, comment, userName, true)
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.approveCta()
            adobeBaseUseCase.trackCta(
                screenType = screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("Approve_Employee Card"),
                    clickData = EventClickData("ACM Travel", "ACM Travel")
                )
            )
        },
        onRejectClick = { requestId: String, comment: String, userName: String, ctaType: CTAType ->
            viewModel.acceptOrRejectRequest(requestId, comment, userName, false)
            val screenType = ToDoScreenType.detailsPageScreen()
            ToDoCTAType.rejectCta()
            adobeBaseUseCase.trackCta(
                screenType = screenType,
                cta = MyAIEventCTA.EventCTA(
                    ctaType = CTAType("Reject_Employee Card"),
                    clickData = EventClickData("ACM Travel", "ACM Travel")
                )
            )
        },
        onHideLoader = {
            viewModel.mutableDetailsState.update {
                // update re-applies this copy if the state changes at the same moment. Only
                // actionUIState is reset to Idle, and uiState, the request id and the loaded
                // detail data are kept.
                it.copy(
                    actionUIState = ActionUIState.Idle
                )
            }
        },
        onCommentBoxClick = { ctaType: CTAType ->
            adobeBaseUseCase.trackCta(
                screenType = ToDoScreenType.detailsPageScreen(),
                cta = MyAIEventCTA.EventCTA(
                    ctaType = ctaType,
                    clickData = EventClickData("ACM Travel", "ACM Travel")
                )
            )
        },
        onSaveToCachedStorage = { fileData: DocumentFileData ->
            viewModel.saveToCachedStorage(fileData)
        }
    )

    /**
     * onBackClick ignores its CTA argument and only navigates up.
     */
    fun getNavHandler(
        navHostController: NavController
    ): NavigationHandler =
        NavigationHandler(
            onBackClick = {
                navHostController.navigateUp()
            },
            onNavigateBackWithResult = { requestId: String, ctaType: CTAType ->
                navHostController.previousBackStackEntry?.let {
                    // This write must come before navigateUp, because afterwards
                    // previousBackStackEntry no longer points at the screen that reads
                    // "requestId". With no previous entry, nothing is stored and the callback
                    // still navigates up.
                    it.savedStateHandle["requestId"] = requestId
                }
                navHostController.navigateUp()
            }
        )

    /**
     * It starts idle with no detail data and no decided request id, and the null fields stay empty
     * until the view model fills them.
     */
    data class AcmCurrentRequestDetailsState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val approvedOrRejectedReqId: String? = null,
        val currentRequestDetailUIData: AcmCurrentRequestDetailUIData? = null
    )
}
