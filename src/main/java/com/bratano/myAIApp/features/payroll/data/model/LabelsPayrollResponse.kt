/*
 * Gson-mapped label payload for the payroll screen, grouping header, FAQ, guide, salary statement
 * and tax document label blocks with a page title, analytics info and calendar icons.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.analytics.AnalyticsInfo
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so JSON missing any key still parses and
 * callers must null-check each block before use.
 */
data class LabelsPayrollResponse(
    @SerializedName("labelsHeader")
    val labelsHeader: LabelHeaders? = null,
    @SerializedName("labelsFaqs")
    val labelsFaqs: LabelsFaqsRes? = null,
    @SerializedName("labelsGuides")
    val labelsGuides: LabelsGuides? = null,
    @SerializedName("labelsSalaryStatements")
    val labelsSalaryStatements: LabelsSalaryStatements? = null,
    @SerializedName("labelsTaxDocuments")
    val labelsTaxDocuments: LabelsTaxDocuments? = null,
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("anayticsInfo")
    val anayticsInfo: AnalyticsInfo? = null,
    @SerializedName("iconsCalendar")
    val iconsCalendar: IconsCalenders? = null,
)
