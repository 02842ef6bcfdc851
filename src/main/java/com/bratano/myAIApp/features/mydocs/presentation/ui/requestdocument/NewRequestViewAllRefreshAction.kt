/*
 * As a no-argument callback, reads the tab from screen state and has the view model fetch business
 * visa requests again for that tab's status.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel

class NewRequestViewAllRefreshAction (
    private val model: MyDocsNewRequestViewAllViewModel,
    private val state: State<MyDocsRequestDocumentViewAllScreenHandler.MyDocsRequestDocumentViewAllState>
): () -> Unit{
    override fun invoke() {
        val currentTab = state.value.requestDocumentViewAllUiData?.currentTab ?: 0
        // Mapping: 1 to "approved", 2 to "pending", 3 to "rejected"; null, 0 or any other index
        // gives "all", e.g. tab 4 sends (4, "all").
        val requestType = when(state.value.requestDocumentViewAllUiData?.currentTab){
            1 -> "approved"
            2 -> "pending"
            3 -> "rejected"
            else -> "all"
        }
        model.fetchBusinessVisaRequest(currentTab, requestType)
    }

}
