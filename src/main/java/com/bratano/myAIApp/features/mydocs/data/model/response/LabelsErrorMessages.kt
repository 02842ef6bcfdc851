/*
 * Holds error message texts that Gson maps from the named JSON keys, each null when absent.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * These properties are var, so their messages can be reassigned after parsing.
 */
data class LabelsErrorMessages(
    @SerializedName("labelPreviousVisitAwaitingApproval")
    var labelPreviousVisitAwaitingApproval: String? = null,
    @SerializedName("labelLeavesNotApplied")
    var labelLeavesNotApplied: String? = null,
    @SerializedName("labelLeavesAwaitingApproval")
    var labelLeavesAwaitingApproval: String? = null,
    @SerializedName("labelLeavesCurrentFinancialYear")
    var labelLeavesCurrentFinancialYear: String? = null,

)
