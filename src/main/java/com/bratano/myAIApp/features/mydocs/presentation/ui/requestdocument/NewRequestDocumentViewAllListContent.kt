package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.ActionHandler
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler.NavigationHandler
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData

/**
 * Fills a lazy list with one row per document, then an optional footer. Every row shares the same
 * selection states and handlers.
 */
internal class NewRequestDocumentViewAllListContent(
    private val docs: List<RequestDocCardData>,
    private val selectedIndex: Int,
    private val spacing: Float,
    private val actionHandler: ActionHandler,
    private val navigationHandler: NavigationHandler,
    private val selectedTitle: MutableState<String>,
    private val selectedDoc: MutableState<RequestDocCardData?>,
    private val selectedDocType: MutableState<String>,
    private val viewAllData: RequestDocumentViewAllUiData
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Keys and content types are read from docs by index, so an empty list adds no rows.
        lazyListScope.items(
            docs.size,
            RequestDocKeyLambda(RequestDocKeySelector.INSTANCE, docs),
            RequestDocContentTypeLambda(RequestDocContentTypeSelector.INSTANCE, docs),
            RequestDocItemContent(docs, spacing, actionHandler, navigationHandler,
                selectedTitle, selectedDoc, selectedDocType)
        )

        // Footer item, added only while selectedIndex differs from the number of documents
        if (selectedIndex != docs.size) {
            // The footer has no key, so Compose keys it by its position.
            lazyListScope.item(
                key = null,
                contentType = null,
                content = ViewAllFooterItem(viewAllData, actionHandler)
            )
        }
    }
}
