/*
 * Holds the display text for the approved, rejected and pending statuses.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class StatusLabels(
    val labelApproved: String,
    val labelRejected: String,
    val labelPending: String,
)
