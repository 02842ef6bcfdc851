/*
 * Carries the texts and image for a dialog about withdrawing a time-off or flight request, read by
 * Gson with each field under its own JSON key.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; string labels
 * missing from the JSON stay null, and imageWithdraw keeps an ImageWithdraw built with no
 * arguments unless the JSON sets it.
 */
data class LabelsWithdrawRequestDialog(
    @SerializedName("imageWithdraw")
    val imageWithdraw: ImageWithdraw?= ImageWithdraw(),
    @SerializedName("labelTimeOffTitle")
    val labelTimeOffTitle: String?=null,
    @SerializedName("labelFlightRequestTitle")
    val labelFlightRequestTitle: String?=null,
    @SerializedName("labelSubTitle")
    val labelSubTitle: String?=null,
    @SerializedName("labelPriority")
    val labelPriority: String?=null,
    @SerializedName("labelTimeOffType")
    val labelTimeOffType: String?=null,
    @SerializedName("labelStartDateAndTime")
    val labelStartDateAndTime: String?=null,
    @SerializedName("labelEndDateAndTime")
    val labelEndDateAndTime: String?=null,
    @SerializedName("labelStartDate")
    val labelStartDate: String?=null,
    @SerializedName("labelEndDate")
    val labelEndDate: String?=null,
    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String?=null,
    @SerializedName("labelWithdraw")
    val labelWithdraw: String?=null
)
