/*
 * Handles a card's view-details tap: it stores the request id and comment in shared Compose state,
 * then opens the detail bottom sheet with a sheet type chosen from the status and type.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler

class CommentSubmitHandler(
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val requestIdState: MutableState<String>,
    private val commentState: MutableState<String>
) : (String, String, String, String) -> Unit {

    override fun invoke(requestId: String, type: String, status: String, comment: String) {
        requestIdState.value = requestId
        commentState.value = comment
        if (status == "PENDING") {
            // A pending "Personal Visit" passes its own type, other pending types pass
            // "IS_DETAIL", and every other status passes "IS_COMMENT".
            val sheetType = if (type == "Personal Visit") type else "IS_DETAIL"
            actionHandler.onViewDetailBottomSheetOpen(sheetType)
        } else {
            actionHandler.onViewDetailBottomSheetOpen("IS_COMMENT")
        }
    }
}
