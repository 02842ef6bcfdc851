/*
 * Gathers the payroll screen's content in one model: FAQ and guide sections, salary statement and
 * tax document data, icons, banner, page title and analytics info.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.bratano.myAIApp.analytics.AnalyticsInfo
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * Every field is read-only and nullable with a null default, so a changed value needs copy() and
 * any section may be absent.
 */
data class LabelsPayroll(
    val labelsFaqs: LabelsFaqs? = null,
    val labelsGuides: LabelsGuides? = null,
    val iconBackArrow: String? = null,
    val iconDownArrow: String? = null,
    val imageBanner: String? = null,
    val labelsSalaryStatements: LabelsSalaryStatementsData? = null,
    val labelsTaxDocuments: LabelsTaxDocumentsData? = null,
    val pageTitle: String? = null,
    val iconCalenders: IconCalender? = null,
    val analyticsInfo: AnalyticsInfo? = null
)
