package com.bratano.myAIApp.features.leave.presentation.state

import android.net.Uri
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

// Single object with all null implementations
object ApplyLeaveHandler {
    /**
     * Every parameter defaults to a no-op lambda, so callers can pass any subset by name. The
     * String-taking defaults name their argument `type` but never read it. The CTA variants all
     * end with (Boolean, CTAType, Int); the leading arguments are a String, DocumentDataItem, Pair
     * or Int, depending on the handler.
     */
    fun ActionHandler(
        onBack: () -> Unit = {},
        onLeave: (String) -> Unit = { type -> },
        onLop: (String) -> Unit = { type -> },
        onClose: () -> Unit = {},
        onTypeCtaClick: (String, Boolean, CTAType, Int) -> Unit = { type, _, _, _ -> },
        onTypeChange: (String) -> Unit = { type -> },
        onTypeFieldCtaClick: (String, String, Boolean, CTAType, Int) -> Unit = { type, _, _, _, _ -> },
        onInfoClick: (String) -> Unit = { type -> },
        onToggle: (Boolean) -> Unit = {},
        onCheckedChange: (Boolean) -> Unit = {},
        onCheckedWithText: (Boolean, String) -> Unit = { _, _ -> },
        onIndexedCtaClick: (Int, Boolean, CTAType) -> Unit = { _, _, _ -> },
        onDismiss: () -> Unit = {},
        onSecondaryTypeCtaClick: (String, Boolean, CTAType, Int) -> Unit = { type, _, _, _ -> },
        onExpandChange: (Boolean) -> Unit = {},
        onHide: () -> Unit = {},
        onSelectionChange: (Boolean) -> Unit = {},
        onDone: () -> Unit = {},
        onFilePicked: (Uri, String) -> Unit = { _, _ -> },
        onDocumentCtaClick: (DocumentDataItem, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        onDocumentRemoved: (DocumentDataItem) -> Unit = { _ -> },
        onDocumentFieldCtaClick: (DocumentDataItem, String, Boolean, CTAType, Int) -> Unit = { _, _, _, _, _ -> },
        onPairCtaClick: (Pair<*, *>?, Boolean, CTAType, Int) -> Unit = { _, _, _, _ -> },
        onSubmit: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        onConfirm: (Boolean, CTAType, Int) -> Unit = { _, _, _ -> },
        onNavigate: (Boolean, CTAType) -> Unit = { _, _ -> },
        onViewDocument: (DocumentFileData) -> Unit = { _ -> },
    ) {
    }
}
