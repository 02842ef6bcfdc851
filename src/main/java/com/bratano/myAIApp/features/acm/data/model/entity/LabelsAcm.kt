/*
 * Combines page text and icons with nested label groups for status, two dialogs and toast messages
 * into one immutable value.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData
import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides

/**
 * Only labelsGuides and labelsFaqs are nullable, so callers must handle their absence; every other
 * group is always present.
 */
data class LabelsAcm(
    val pageTitle: String,
    val iconArrowLeft: IconData,
    val iconArrowDown: IconData,
    val banner: String,
    val labelsRequestStatus: LabelsRequestStatus,
    val labelsViewDetailsDialog: LabelsViewDetailsDialog,
    val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog,
    val labelsToastMessage: LabelsToastMessage,
    val labelsGuides: LabelsGuides?,
    val labelsFaqs: LabelsFaqs?
)
