/*
 * Groups label and icon strings for a card, each nullable and defaulting to null, so any subset
 * may be absent.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

/**
 * As a data class, equals and copy cover all seventeen fields, so adding a field changes both.
 */
data class OodCard(
    val iconClock : String ? = null,
    val iconDownArrow : String ? = null,
    val iconEye : String ? = null,
    val iconUpArrow : String ? = null,
    val labelDay : String ? = null,
    val labelDays : String ? = null,
    val labelFrom : String ? = null,
    val labelLeaves : String ? = null,
    val labelReason : String ? = null,
    val labelReturnToWork : String ? = null,
    val labelSubmittedDate : String ? = null,
    val labelTo : String ? = null,
    val labelViewComment : String ? = null,
    val labelApproverComment : String ? = null,
    val labelViewDocument : String ? = null,
    val labelWithdraw : String ? = null,
    val iconEdit : String ? = null
)
