/*
 * Carries the display labels and icons for a licenses view as read from a JSON response by Gson.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must handle absence. The SerializedName annotations fix the JSON keys,
 * so a property can be renamed in Kotlin without breaking parsing, but changing an annotation
 * string changes which key is read.
 */
data class LabelsLicenses(
    @SerializedName("iconDocument") val iconDocument: Icon? = null,
    @SerializedName("iconView") val iconView: Icon? = null,
    @SerializedName("labelAepNo") val labelAepNo: String? = null,
    @SerializedName("labelCmcNo") val labelCmcNo: String? = null,
    @SerializedName("labelDay") val labelDay: String? = null,
    @SerializedName("labelDays") val labelDays: String? = null,
    @SerializedName("labelDownloadBtn") val labelDownloadBtn: String? = null,
    @SerializedName("labelEmployeeNumber") val labelEmployeeNumber: String? = null,
    @SerializedName("labelExpiresIn") val labelExpiresIn: String? = null,
    @SerializedName("labelIssuingCountryCode") val labelIssuingCountryCode: String? = null,
    @SerializedName("labelPaginationDocuments") val labelPaginationDocuments: String? = null,
    @SerializedName("labelErrorDownload") val labelErrorDownload: String? = null,
    @SerializedName("labelValid") val labelValid: String? = null,
    @SerializedName("labelValidUpto") val labelValidUpto: String? = null,
    @SerializedName("labelView") val labelView: String? = null,
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCard? = null
)
