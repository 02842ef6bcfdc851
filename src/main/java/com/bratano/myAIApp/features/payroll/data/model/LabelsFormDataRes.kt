/*
 * A form document entry as parsed by Gson: its labels, its icons, the flags that show the view and
 * download buttons, and its success and error messages. Each field binds to the JSON key named in
 * its SerializedName and stays null when that key is missing. It carries Icon objects where
 * LabelsFormData carries Strings for the same two icons.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * iconView and the three visibility and enablement flags are var, so they can be reassigned after
 * parsing; the remaining fields stay read-only.
 */
data class LabelsFormDataRes(
    @SerializedName("iconDocument") val iconDocument: Icon? = null,
    @SerializedName("iconView") var iconView: Icon? = null,
    @SerializedName("isDownloadBtnVisible") var isDownloadBtnVisible: Boolean? = null,
    @SerializedName("isEnabled") var isEnabled: Boolean? = null,
    @SerializedName("isViewBtnVisible") var isViewBtnVisible: Boolean? = null,
    @SerializedName("labelDownload") val labelDownload: String? = null,
    @SerializedName("labelDownloadErrorMsg") val labelDownloadErrorMsg: String? = null,
    @SerializedName("labelDownloadSuccessMsg") val labelDownloadSuccessMsg: String? = null,
    @SerializedName("labelSubtitle") val labelSubtitle: String? = null,
    @SerializedName("labelTitle") val labelTitle: String? = null,
    @SerializedName("labelView") val labelView: String? = null,
    @SerializedName("labelViewErrorMsg") val labelViewErrorMsg: String? = null,
    @SerializedName("numberOfMonths") val numberOfMonths: Int? = null,
    @SerializedName("type") val type: String? = null
)
