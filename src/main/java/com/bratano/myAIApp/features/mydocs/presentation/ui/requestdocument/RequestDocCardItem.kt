/*
 * Renders one request-document card in a lazy list. It reads the item at the index as
 * RequestDocCardData and builds click callbacks that write the shared request id, selected card
 * and comment states. It then hands those callbacks to RequestDocCard. The LazyItemScope parameter
 * is not used.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myaiappcomponents.mydoc.RequestDocCard
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

class RequestDocCardItem(
    private val items: List<Any?>,
    private val minHeight: Dp,
    private val actionHandler: MyDocsRequestDocumentViewAllScreenHandler.ActionHandler,
    private val navigationHandler: MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler,
    private val requestIdState: MutableState<String>,
    private val selectedRequestDocCardState: MutableState<RequestDocCardData?>,
    private val commentState: MutableState<String>
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minHeight)
        // The cast is unchecked, so an item that is null or of another type throws.
        val data = items[index] as RequestDocCardData
        // The remember keys list only the handlers, so a callback keeps the state objects from its
        // first composition even if a new state instance is passed later.
        val onStatusTypeClick = remember(actionHandler, navigationHandler) {
            StatusActionHandler(
                actionHandler, navigationHandler, requestIdState, selectedRequestDocCardState
            )
        }
        val onCommentBubbleClick = remember(actionHandler) {
            CommentSubmitHandler(
                actionHandler, requestIdState, commentState
            )
        }
        val onEditClick = remember(navigationHandler) {
            EditNavigationHandler(navigationHandler)
        }
        // The status callback feeds onDownloadClick and the comment callback feeds
        // onViewDetailsClick.
        RequestDocCard(
            modifier = modifier,
            requestDocCardData = data,
            onDownloadClick = onStatusTypeClick,
            onViewDetailsClick = onCommentBubbleClick,
            onEditClick = onEditClick
        )
    }
}
