/*
 * Holds text labels and icons from a JSON response as a Gson-mapped data class with no logic of
 * its own. Every property is nullable and defaults to null, so a key missing from the payload
 * simply leaves its property null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsQualifications(
    @SerializedName("iconDocument") val iconDocument: Icon? = null,
    @SerializedName("labelDayAgo") val labelDayAgo: String? = null,
    @SerializedName("labelDaysAgo") val labelDaysAgo: String? = null,
    @SerializedName("labelDocumentType") val labelDocumentType: String? = null,
    @SerializedName("labelExpired") val labelExpired: String? = null,
    @SerializedName("labelExpiresIn") val labelExpiresIn: String? = null,
    @SerializedName("labelMonth") val labelMonth: String? = null,
    @SerializedName("labelMonths") val labelMonths: String? = null,
    @SerializedName("labelRenewalDate") val labelRenewalDate: String? = null,
    @SerializedName("labelValid") val labelValid: String? = null,
    @SerializedName("labelValidFrom") val labelValidFrom: String? = null,
    @SerializedName("labelValidUpto") val labelValidUpto: String? = null,
    @SerializedName("labelYearAgo") val labelYearAgo: String? = null,
    @SerializedName("labelYearsAgo") val labelYearsAgo: String? = null,
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCard? = null
)
