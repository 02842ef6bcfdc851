/*
 * Holds one card object from a JSON response, read by Gson through the SerializedName keys. Every
 * field is nullable and defaults to null, so a missing key, or an explicit JSON null, leaves that
 * property null and readers must handle it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Nests Icon, LabelCurrentDateFilter, LabelRecencyBottomSheetDetails and UnitArray objects.
 * unitArray can be null as a whole and can also contain null entries, so callers need to check
 * both levels.
 */
data class Card(
    @SerializedName("dataUnit")
    val dataUnit: String? = null,
    @SerializedName("dataUnitHrs")
    val dataUnitHrs: String? = null,
    @SerializedName("dataUnitMins")
    val dataUnitMins: String? = null,
    @SerializedName("icon")
    val icon: Icon? = null,
    @SerializedName("iconRedirection")
    val iconRedirection: Icon? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("labelCurrentDateFilter")
    val labelCurrentDateFilter: LabelCurrentDateFilter? = null,
    @SerializedName("labelLimitExceed")
    val labelLimitExceed: String? = null,
    @SerializedName("labelRecencyBottomSheetDetails")
    val labelRecencyBottomSheetDetails: LabelRecencyBottomSheetDetails? = null,
    @SerializedName("labelTimeLeft")
    val labelTimeLeft: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("redirectionUrl")
    val redirectionUrl: String? = null,
    @SerializedName("unitArray")
    val unitArray: List<UnitArray?>? = null
)
