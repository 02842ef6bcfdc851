/*
 * Holds the text labels for the new request screen as Gson maps them from JSON, combining
 * page-level strings with nested label groups for the header, form, dialogs, flight selection and
 * empty results.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key or an omitted argument
 * leaves that label null, and each reader must supply its own fallback. Because every parameter
 * has a default, Kotlin also generates a no-argument constructor.
 */
data class LabelsAcmNewRequest(
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("labelContinue") val labelContinue: String? = null,
    @SerializedName("labelWithdraw") val labelWithdraw: String? = null,
    @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = null,
    @SerializedName("labelsRequestForm") val labelsRequestForm: LabelsRequestForm? = null,
    @SerializedName("labelsFormOptions") val labelsFormOptions: LabelsFormOptions? = null,
    @SerializedName("labelsSearchCityDialog") val labelsSearchCityDialog: LabelsSearchCityDialog? = null,
    @SerializedName("labelsCalendarDialog") val labelsCalendarDialog: LabelsCalendarDialog? = null,
    @SerializedName("labelsSelectFlights") val labelsSelectFlights: LabelsSelectFlights? = null,
    @SerializedName("labelsNoResults") val labelsNoResults: LabelsNoResults? = null,
    @SerializedName("labelsCancelRequestConfirmationDialog") val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog? = null,
    @SerializedName("labelsWithdrawRequestConfirmationDialog") val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog? = null
)
