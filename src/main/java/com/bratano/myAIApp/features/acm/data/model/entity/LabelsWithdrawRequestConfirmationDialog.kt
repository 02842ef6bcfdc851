package com.bratano.myAIApp.features.acm.data.model.entity

/**
 * Labels related to the withdraw request confirmation dialog.
 */
data class LabelsWithdrawRequestConfirmationDialog(
    val iconCross: String,
    val labelTitle: String,
    val labelDescription: String,
    val labelCancel: String,
    val labelWithdraw: String,
    val labelsFlightCard: FlightCard?,
)
