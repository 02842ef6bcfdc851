/*
 * Mirrors LabelConfirmCancellationDialog's fields, but its image field is imageWithdraw.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class LabelConfirmWithdrawDialog(
    val labelTitle: String?,
    val labelDescription: String?,
    val labelPrimaryBtn: String?,
    val labelSecondaryBtn: String?,
    val imageWithdraw: String?,
)
