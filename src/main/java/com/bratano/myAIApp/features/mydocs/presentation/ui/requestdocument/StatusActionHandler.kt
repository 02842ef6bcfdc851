/*
 * Routes a card's primary action by status. Pending opens the withdraw sheet and loads its data,
 * and approved or auto-approved start a download. Rejected goes to the edit screen with a resubmit
 * CTA and false as the last flag. Any other status does nothing.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

class StatusActionHandler(
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val navigationHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    private val requestIdState: MutableState<String>,
    private val selectedRequestDocCardState: MutableState<RequestDocCardData?>
) : (String, String, String, RequestDocCardData) -> Unit {

    /**
     * The arguments come type first and then request id, the reverse of CommentSubmitHandler's
     * order.
     */
    override fun invoke(type: String, requestId: String, status: String, requestDocCard: RequestDocCardData) {
        when (status) {
            "PENDING" -> {
                // The id and the card are stored before the sheet opens and the withdraw data is
                // requested, so both are set by the time those calls run.
                requestIdState.value = requestId
                selectedRequestDocCardState.value = requestDocCard
                actionHandler.onWithdrawBottomSheetOpen()
                actionHandler.getVisaWithdrawScreenData(requestDocCard)
            }
            "APPROVED" -> actionHandler.onDownloadClick(requestId, type, requestDocCard)
            "REJECTED" -> navigationHandler.navigateToEditScreen(
                requestId, MyDocsCTAType.createResubmitRequestCta(), type, false
            )
            "AUTO_APPROVED" -> actionHandler.onDownloadClick(requestId, type, requestDocCard)
        }
    }
}
