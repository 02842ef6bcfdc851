/*
 * Bundles the roster's label groups (schedule, empty card, dialogs, toasts, guides and FAQs) into
 * one object that is stored inside RosterAemEntity.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * Guides and FAQs reuse shared response types from the common package, and every group defaults to
 * null.
 */
data class RosterLabels(
    val labelsSchedule: RosterScheduleData? = null,
    val labelsEmptyCard: LabelsEmptyCardDB? = null,
    val labelsCrewDetailDialog: LabelsCrewDetailDialogDB? = null,
    val labelsDownloadRosterDialog: LabelsDownloadRosterDialogDB? = null,
    val labelsEmailRosterDialog: LabelsEmailRosterDialogDB? = null,
    val labelsToastMessage: LabelsToastMessageDB? = null,
    val labelsGuides: LabelsGuides? = null,
    val labelsFaqs: LabelsFaqs? = null
)
