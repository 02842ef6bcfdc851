/*
 * Holds nullable texts and an image string for a cancellation confirmation dialog.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class LabelConfirmCancellationDialog(
    val labelTitle: String?,
    val labelDescription: String?,
    val labelPrimaryBtn: String?,
    val labelSecondaryBtn: String?,
    val imageCancel: String?,
)
