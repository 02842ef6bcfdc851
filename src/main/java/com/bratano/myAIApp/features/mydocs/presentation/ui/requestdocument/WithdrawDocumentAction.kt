/*
 * Withdraws a request by first closing the withdraw bottom sheet. It then calls onWithdrawRequest
 * with the title, the selected option's index and key, and the chosen document's type value.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import kotlinx.coroutines.runBlocking

internal class WithdrawDocumentAction(
    private val actionHandler: ActionHandler,
    private val uiData: RequestDocumentViewAllUiData,
    private val titleState: MutableState<String>,
    private val selectedDoc: MutableState<RequestDocCardData?>
) : Function0<Unit> {

    override fun invoke() {
        // runBlocking holds the calling thread until both handler calls in the block complete.
        runBlocking {
            actionHandler.onWithdrawBottomSheetClose()
            // selectedOptionIndex must be a valid index into options, or the lookup throws. A null
            // selectedDoc sends an empty type value.
            actionHandler.onWithdrawRequest(
                titleState.value,
                uiData.selectedOptionIndex,
                uiData.options[uiData.selectedOptionIndex].key,
                selectedDoc.value?.docTypeValue ?: ""
            )
        }
    }
}
