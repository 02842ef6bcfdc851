/*
 * Holds thirteen optional strings for a request success dialog, with a success message and an
 * updated-success message beside the from, to, duration, status and reason captions.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

/**
 * All fields default to null, so any subset may be supplied.
 */
data class LabelsOodRequestSuccessDialog(
    val labelSuccess: String? = null,
    val labelSuccessMessage: String? = null,
    val labelUpdatedSuccessMessage: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDuration: String? = null,
    val labelReturnToWork: String? = null,
    val labelStatus: String? = null,
    val labelReason: String? = null,
    val labelDone: String? = null,
    val labelWithdraw: String? = null,
    val imageSuccess: String? = null,
    val iconClose: String? = null
)
