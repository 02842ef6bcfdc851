/*
 * Groups the text, icons and nested card labels that a details dialog displays.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

/**
 * Only labelsFlightCard is nullable; all other fields, including labelsNoAttachments, are
 * required.
 */
data class LabelsViewDetailsDialog(
    val iconCross: String,
    val labelTitle: String,
    val labelComments: String,
    val labelAttachments: String,
    val iconDocument: IconData,
    val labelWithdraw: String,
    val labelEditRequest: String,
    val labelDownload: String,
    val labelDone: String,
    val labelsFlightCard: FlightCard?,
    val labelsNoAttachments: NoAttachments,
)
