/*
 * Carries seventeen optional strings for a withdraw dialog: field captions, singular and plural
 * day labels, cancel and withdraw labels, a success message, an image and two icons.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

/**
 * Every property defaults to null, so a no-argument instance is valid and readers must handle null
 * for each field.
 */
data class LabelsOODWithdrawDialog(
    val labelTitle: String? = null,
    val labelDescription: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDuration: String? = null,
    val labelReturnToOffice: String? = null,
    val labelStatus: String? = null,
    val labelReason: String? = null,
    val labelWithdrawSuccessMessage: String? = null,
    val labelDays: String? = null,
    val labelDay: String? = null,
    val labelCancel: String? = null,
    val labelWithdraw: String? = null,
    val labelYesWithdraw: String? = null,
    val imageWithdraw: String? = null,
    val iconClose: String? = null,
    val iconSuccessToast: String? = null
)
