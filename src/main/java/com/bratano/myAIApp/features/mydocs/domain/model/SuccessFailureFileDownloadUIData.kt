/*
 * Carries a download result to the UI: nullable file name and uri, a message, an icon, and view
 * and success flags.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class SuccessFailureFileDownloadUIData(
    val fileName: String?,
    val uri: String?,
    val messageLabel: Label,
    val iconRes: Int,
    val isViewFile: Boolean,
    val isSuccess: Boolean
)
