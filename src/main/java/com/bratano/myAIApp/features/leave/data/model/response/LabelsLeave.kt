/*
 * Groups the leave screen's nested label sets, page title and guide labels into one Gson-mapped
 * object. Each nested set defaults to a fresh empty instance, so an absent key still yields an
 * object whose own fields hold their defaults.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.google.gson.annotations.SerializedName

/**
 * An explicit JSON null still overrides these defaults with null.
 */
data class LabelsLeave(
    @SerializedName("labelsFaqs")
    val labelsFaqs: LabelsFaqs? = LabelsFaqs(),
    @SerializedName("labelsHeader")
    val labelsHeader: LabelsHeader? = LabelsHeader(),
    @SerializedName("labelsLeaveBalance")
    val labelsLeaveBalance: LabelsLeaveBalance? = LabelsLeaveBalance(),
    @SerializedName("labelsLeaveStatus")
    val labelsLeaveStatus: LabelsLeaveStatus? = LabelsLeaveStatus(),
    @SerializedName("labelsUpcomingHolidays")
    val labelsUpcomingHolidays: LabelsUpcomingHolidays? = LabelsUpcomingHolidays(),
    @SerializedName("pageTitle")
    val pageTitle: String? = "",
    @SerializedName("labelsGuides")
    val labelsGuides: LabelsGuides? = LabelsGuides(),
    @SerializedName("labelsLeaveWithdrawDialog")
    val labelsLeaveWithdrawDialog: LabelsLeaveWithdrawDialog? = LabelsLeaveWithdrawDialog()
)
