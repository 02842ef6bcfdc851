/*
 * Reads the selected tab from the shared screen state and asks the view model to fetch business
 * visa requests for that tab and the status it maps to.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.requestdocument

import androidx.compose.runtime.State
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.MyDocsRequestDocumentViewAllScreenHandler
import com.bratano.myAIApp.features.mydocs.presentation.viewmodel.MyDocsNewRequestViewAllViewModel

class NewRequestViewAllFetchAction (
    private val model: MyDocsNewRequestViewAllViewModel,
    private val state: State<MyDocsRequestDocumentViewAllScreenHandler.MyDocsRequestDocumentViewAllState>
): () -> Unit{
    override fun invoke() {
        val currentTab = state.value.requestDocumentViewAllUiData?.currentTab ?: 0
        // Tabs 1, 2 and 3 pick a status; a null uiData, tab 0 or any other index falls to "all",
        // so tab 5 sends (5, "all").
        val requestType = when(state.value.requestDocumentViewAllUiData?.currentTab){
            1 -> "approved"
            2 -> "pending"
            3 -> "rejected"
            else -> "all"
        }
        model.fetchBusinessVisaRequest(currentTab, requestType)
    }

}
