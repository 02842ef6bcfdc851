package com.bratano.myAIApp.features.mydocs.presentation.ui.handler

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

object MyDocsFileActionHandler {

    /**
     * A state built with defaults is Idle and holds no document file data.
     */
    data class MyDocsFileScreenState(
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val documentFileData: DocumentFileData? = null
    )
}
