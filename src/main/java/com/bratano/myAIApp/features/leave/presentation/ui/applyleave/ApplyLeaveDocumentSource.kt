package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler

/** The chosen source (camera, photos, files) is opened; a picked file is attached. */
fun ApplyLeaveHandler.ActionHandler.onDocumentSelected(source: String) =
    ExternalIntentHandler.pickPdf(source, ApplyLeaveDocumentPickedCallback(this))
