/*
 * As a no-argument callback, reads the current tab from screen state and has the view model fetch
 * business visa requests filtered by that tab's status.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel

class NewRequestViewAllFetchMoreAction (
    private val model: MyDocsNewRequestViewAllViewModel,
    private val state: State<MyDocsRequestDocumentViewAllScreenHandler.MyDocsRequestDocumentViewAllState>
): () -> Unit{
    override fun invoke() {
        // Only tab and status are sent, the same pair as a first fetch; a missing uiData gives tab
        // 0 with "all".
        val currentTab = state.value.requestDocumentViewAllUiData?.currentTab ?: 0
        val requestType = when(state.value.requestDocumentViewAllUiData?.currentTab){
            1 -> "approved"
            2 -> "pending"
            3 -> "rejected"
            else -> "all"
        }
        model.fetchBusinessVisaRequest(currentTab, requestType)
    }

}
