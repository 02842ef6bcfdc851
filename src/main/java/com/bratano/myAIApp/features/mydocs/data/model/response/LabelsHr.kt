/*
 * Models a block of display text, icons and nested label groups that Gson reads from a JSON
 * response. Each property is bound to its JSON key through @SerializedName, so the key strings,
 * not the Kotlin names, must match the payload.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null. labelTitle is read from the lowercase key labeltitle.
 */
data class LabelsHr(
    @SerializedName("labelsActionPills")
    val labelsActionPills: List<LabelsFilterPill>? = null,

    @SerializedName("labelsBonusLetter")
    val labelsBonusLetter: LabelsBonusLetter? = null,

    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,

    @SerializedName("iconsCalendar")
    val iconsCalendar: IconCalendar? = null,

    @SerializedName("imageDocuments")
    val imageDocuments: IconImageDocumentsData? = null,

    @SerializedName("labelDescription")
    val labelDescription: LabelDescription? = null,

    @SerializedName("labelDocumentUnavailable")
    val labelDocumentUnavailable: String? = null,

    @SerializedName("labelDownload")
    val labelDownload: String? = null,

    @SerializedName("labelFinancialYear")
    val labelFinancialYear: String? = null,

    @SerializedName("labelPlaceHolder")
    val labelPlaceHolder: String? = null,

    @SerializedName("labelSuccess")
    val labelSuccess: String? = null,

    @SerializedName("labeltitle")
    val labelTitle: String? = null,

    @SerializedName("labelsPasswordGuidelines")
    val labelsPasswordGuidelines: LabelsPasswordGuidelines? = null
)
