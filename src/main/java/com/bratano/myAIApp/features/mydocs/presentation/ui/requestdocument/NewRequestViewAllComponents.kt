/*
 * Renders the pieces of the request-document view-all list: a card for one request and the bodies
 * of its message and withdraw sheets. The card builds three click handlers from the action and
 * navigation handlers and from the holders for the selected request id, the selected item and the
 * comment. The sheet bodies take holders of the same kinds, so a caller that passes the same
 * instances to both links a card click to the sheet it opens.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.mydoc.RequestDocCard
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

/**
 * One request card of the view-all list, with the same click handling as RequestDocCardItem:
 * the status action, the comment bubble and the edit link.
 */
@Composable
fun NewRequestDocumentCard(
    item: Any,
    currentTab: Int,
    screenWidth: Dp,
    actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    navHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    selectedRequestId: MutableState<String>,
    selectedItem: MutableState<RequestDocCardData?>,
    comment: MutableState<String>,
    requestDocumentViewAllUiData: RequestDocumentViewAllUiData
) {
    // Throws ClassCastException if the item is not a RequestDocCardData.
    val data = item as RequestDocCardData
    // remember keeps this handler across recompositions and rebuilds it only when actionHandler or
    // navHandler is a different instance. Changes to the state holders do not rebuild it, so it
    // keeps the holders it was first created with.
    val onStatusTypeClick = remember(actionHandler, navHandler) {
        StatusActionHandler(actionHandler, navHandler, selectedRequestId, selectedItem)
    }
    // Rebuilt only when actionHandler changes; it holds the selected-id and comment holders, so it
    // can read or write them outside composition.
    val onCommentBubbleClick = remember(actionHandler) {
        CommentSubmitHandler(actionHandler, selectedRequestId, comment)
    }
    // Depends only on navHandler, so a card whose handlers stay the same reuses one instance
    // across recompositions.
    val onEditClick = remember(navHandler) {
        EditNavigationHandler(navHandler)
    }
    // The status handler is passed as the download callback and the comment handler as the
    // view-details callback.
    RequestDocCard(
        modifier = Modifier.fillMaxWidth(),
        requestDocCardData = data,
        onDownloadClick = onStatusTypeClick,
        onViewDetailsClick = onCommentBubbleClick,
        onEditClick = onEditClick
    )
}

/** Content of the view-all message sheet: a detail screen or the comment text. */
@Composable
fun NewRequestDocumentBottomSheetContent(
    messageState: Pair<Boolean, String>?,
    navController: NavController,
    actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    requestDocumentViewAllUiData: RequestDocumentViewAllUiData,
    selectedRequestId: MutableState<String>,
    comment: MutableState<String>
) {
    // ViewDetailSheetContent returns a composable lambda, and the trailing () calls it right away
    // inside this composable's scope.
    ViewDetailSheetContent(
        messageState, navController, actionHandler, requestDocumentViewAllUiData, selectedRequestId, comment
    )()
}

/** Content of the view-all withdraw sheet for the selected request. */
@Composable
fun VisaWithdrawBottomSheetContent(
    visaWithdrawScreen: VisaWithdrawScreen?,
    actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    selectedItem: MutableState<RequestDocCardData?>,
    requestDocumentViewAllUiData: RequestDocumentViewAllUiData,
    selectedRequestId: MutableState<String>
) {
    // The trailing () calls the composable lambda that is built here, so the withdraw content is
    // emitted in place.
    NewRequestDocumentViewAllContentSlot(
        visaWithdrawScreen, actionHandler, selectedItem, requestDocumentViewAllUiData, selectedRequestId
    )()
}
