/*
 * Builds the withdraw sheet. It chooses a visa screen, enables it only for cards whose type is a
 * personal visit, sends confirm to a WithdrawDocumentAction and sends cancel to the handler's
 * close call.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

class NewRequestDocumentViewAllContentSlot(
    private val visaWithdrawScreen: VisaWithdrawScreen?,
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val docCardState: MutableState<RequestDocCardData?>,
    private val uiData: RequestDocumentViewAllUiData,
    private val textState: MutableState<String>
) {
    @Composable
    operator fun invoke() {
        // When no screen is supplied, a default VisaWithdrawScreen is created again on every
        // composition because it is not remembered.
        val visaScreen = visaWithdrawScreen ?: VisaWithdrawScreen()
        // A null card, or any docTypeValue other than this exact string, gives false.
        val isPersonalVisit = docCardState.value?.docTypeValue == "Personal Visit"
        // Confirm gets a new action object on each recomposition and receives the state holders
        // themselves rather than their values. Cancel stays the same remembered lambda until
        // actionHandler changes.
        PersonalVisaWithdrawScreen(
            screen = visaScreen,
            isEnabled = isPersonalVisit,
            onConfirmClick = WithdrawDocumentAction(actionHandler, uiData, textState, docCardState),
            onCancelClick = remember(actionHandler) {
                { actionHandler.onWithdrawBottomSheetClose() }
            }
        )
    }
}
