/*
 * Holds the labels and icons for a financial-year selection dialog: a close icon, a prompt string
 * and a calendar icon.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * iconCalender is a var while the other two are val, so only it can be reassigned after parsing.
 */
data class LabelsFinancialYearDialog (@SerializedName("iconClose"               ) val iconClose               : Icon?   = null,
                                      @SerializedName("labelSelectFinancialYear") val labelSelectFinancialYear : String? = null,
                                      @SerializedName("iconCalender"            ) var iconCalender            : IconCalender?   = null)
