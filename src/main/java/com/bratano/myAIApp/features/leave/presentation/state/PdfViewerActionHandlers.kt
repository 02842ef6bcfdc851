/*
 * Holds a no-argument back callback and a callback that receives the DocumentFileData to view.
 */
package com.bratano.myAIApp.features.leave.presentation.state

import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

data class PdfViewerActionHandlers(
    val onBackToRequestDetail: () -> Unit,
    val onViewAllDocument: (DocumentFileData) -> Unit,
)
