/*
 * Groups the labels for a leave history screen, read by Gson, holding filter pills, financial year
 * dialog, header, leave card, no-data and withdraw dialog label sets under one object.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Several defaults are non-null: empty strings, an empty list and fresh dialog and no-data
 * objects. These hold only for keys absent from the JSON, since an explicit null still overwrites
 * them. The withdraw dialog property reads the key labelsLeaveWithdrawDialog and, being a var, can
 * be replaced after parsing.
 */
data class LabelsLeaveHistory(
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("labelFY")
    val labelFY: String? = "",
    @SerializedName("labelsFilterPills")
    val labelsFilterPills: List<LabelsHistoryFilterPill>? = listOf(),
    @SerializedName("labelsFinancialYearDialog")
    val labelsFinancialYearDialog: LabelsFinancialYearDialog? = LabelsFinancialYearDialog(),
    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHistoryHeader? = null,
    @SerializedName("labelsLeaveCard")
    val labelsLeaveCard: LabelsHistoryLeaveCard? = null,
    @SerializedName("labelsNoData")
    val labelsNoData: LabelsNoData? = LabelsNoData(),
    @SerializedName("pageTitle")
    val pageTitle: String? = "",
    @SerializedName("labelsLeaveWithdrawDialog")
    var labelsLeaveWithdrawDialogHistory: LabelsLeaveWithdrawDialogHistory? = null
)
