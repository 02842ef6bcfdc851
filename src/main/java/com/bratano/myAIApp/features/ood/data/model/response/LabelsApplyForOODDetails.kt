/*
 * Carries the labels, icons and nested label groups of an apply-for-OOD details screen as Gson
 * parses them from JSON, with each property bound to the key in its @SerializedName. Every
 * property is nullable and defaults to null, so a response may leave out any key.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use to build the object. Keys missing from the JSON therefore keep their null
 * default. Callers must null-check each field before reading it, including nested objects such as
 * labelsHeader or iconsCalendar.
 */
@StabilityInferred(parameters = 0)
data class LabelsApplyForOODDetails(
    @SerializedName("pageTitle") val pageTitle: PageTitle? = null,
    @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = null,
    @SerializedName("labelCurrentMonthOODs") val labelCurrentMonthOODs: String? = null,
    @SerializedName("labelYearMonthOODs") val labelYearMonthOODs: String? = null,
    @SerializedName("labelDays") val labelDays: String? = null,
    @SerializedName("labelDay") val labelDay: String? = null,
    @SerializedName("labelDescription") val labelDescription: String? = null,
    @SerializedName("labelFrom") val labelFrom: String? = null,
    @SerializedName("labelTo") val labelTo: String? = null,
    @SerializedName("labelOODTaken") val labelOODTaken: String? = null,
    @SerializedName("labelContinue") val labelContinue: String? = null,
    @SerializedName("iconOODTaken") val iconOODTaken: Icon? = null,
    @SerializedName("iconsCalendar") val iconsCalendar: IconsCalendar? = null,
    @SerializedName("labelsViewDocument") val labelsViewDocument: LabelsViewDocument? = null,

    @SerializedName("labelDuration") val labelDuration: String? = null,
    @SerializedName("labelReturnToWork") val labelReturnToWork: String? = null,
    @SerializedName("labelsUploadDocument") val labelsUploadDocument: LabelsUploadDocument? = null,
    @SerializedName("labelReason") val labelReason: String? = null,
    @SerializedName("labelUpdate") val labelUpdate: String? = null,
    @SerializedName("labelClear") val labelClear: String? = null,
    @SerializedName("labelApply") val labelApply: String? = null,
    @SerializedName("labelsOODRequestSuccessDialog") val labelsOODRequestSuccessDialog: LabelsOODRequestSuccessDialog? = null,
    @SerializedName("labelsOODWithdrawDialog") val labelsOODWithdrawDialog: LabelsOODWithdrawDialog? = null,
)
