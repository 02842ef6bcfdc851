/*
 * Carries a save result: a success flag, a message label, an icon resource, and the file's name,
 * string uri and nullable URI.
 */
package com.bratano.myAIApp.features.payroll.domain.model

import com.bratano.myaiappcomponents.common.Label
import java.net.URI

data class SuccessFailureUIData(
    val fileName: String?,
    val uri: String?,
    val messageLabel: Label,
    val iconRes: Int,
    val isViewFile: Boolean,
    val isSuccess: Boolean,
    val fileURI: URI?
)
