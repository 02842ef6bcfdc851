/*
 * Holds the text labels and icons for a trip request form, read from JSON by Gson. Each property
 * is bound to its JSON key by @SerializedName, and the nested trip-field labels and each Icon are
 * read as objects of their own.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument
 * constructor. A key missing from the JSON leaves its property null, and callers must handle that.
 */
data class LabelsRequestForm (
    @SerializedName("labelsTripFiled")
    val labelsTripFiled: LabelsTripFiled? = null,

    @SerializedName("labelFrom")
    val labelFrom: String? = null,

    @SerializedName("labelTo")
    val labelTo: String? = null,

    @SerializedName("labelDepartOn")
    val labelDepartOn: String? = null,

    @SerializedName("labelReturnOn")
    val labelReturnOn: String? = null,

    @SerializedName("labelSearch")
    val labelSearch: String? = null,

    @SerializedName("labelModify")
    val labelModify: String? = null,

    @SerializedName("labelContinue")
    val labelContinue: String? = null,

    @SerializedName("labelDomestic")
    val labelDomestic: String? = null,

    @SerializedName("labelInternational")
    val labelInternational: String? = null,

    @SerializedName("labelTrip")
    val labelTrip: String? = null,

    @SerializedName("iconArrowLeft")
    val iconArrowLeft: Icon? = null,

    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: Icon? = null,

    @SerializedName("iconCloseCircleFill")
    val iconCloseCircleFill:Icon?=null,

    @SerializedName("iconEdit")
    val iconEdit:Icon?=null
)
