/*
 * Holds the same fields as LabelsFormDataRes, except that both icons are plain Strings rather than
 * Icon objects; every property is read-only and defaults to null.
 */
package com.bratano.myAIApp.features.payroll.data.model

/**
 * numberOfMonths is nullable, so code that reads it must supply a fallback when it is absent.
 */
data class LabelsFormData(
    val iconDocument: String? = null,
    val iconView: String? = null,
    val isDownloadBtnVisible: Boolean? = null,
    val isEnabled: Boolean? = null,
    val isViewBtnVisible: Boolean? = null,
    val labelDownload: String? = null,
    val labelDownloadErrorMsg: String? = null,
    val labelDownloadSuccessMsg: String? = null,
    val labelSubtitle: String? = null,
    val labelTitle: String? = null,
    val labelView: String? = null,
    val labelViewErrorMsg: String? = null,
    val numberOfMonths: Int? = null,
    val type: String? = null
)
