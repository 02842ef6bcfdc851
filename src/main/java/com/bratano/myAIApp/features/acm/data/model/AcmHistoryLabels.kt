/*
 * Groups the history screen's title, icon and banner strings with nested labels for filter tabs,
 * flight cards and two dialogs, as read from JSON.
 */
package com.bratano.myAIApp.features.acm.data.model

import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill
import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsViewDetailsDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor and JSON keys
 * that are missing leave their fields null.
 */
data class AcmHistoryLabels(
    val labelTitle: String? = null,
    val iconBackArrow: String? = null,
    val iconDownArrow: String? = null,
    val imageBanner: String? = null,
    val tabList: List<FilterPill>? = null,
    val flightCardLabels: FlightCard? = null,
    val viewDetailsDialogLabels: LabelsViewDetailsDialog? = null,
    val withdrawRequestConfirmationDialogLabel: LabelsWithdrawRequestConfirmationDialog? = null,
)
