/*
 * Holds the close icon, image, title, description and both button labels of a cancel-request
 * confirmation dialog.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsCancelRequestConfirmationDialog(
    val iconClose: String,
    val imageCancelRequest: String,
    val labelTitle: String,
    val labelDescription: String,
    val labelNotNow: String,
    val labelContinue: String
)
