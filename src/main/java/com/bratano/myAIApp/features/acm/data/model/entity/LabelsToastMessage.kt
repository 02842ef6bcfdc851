/*
 * Holds four required String values in an immutable data class with no nested types.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsToastMessage(
    val labelApiError: String,

    val labelWithdrawSuccess: String,

    val labelDownloadSuccess: String,

    val labelCancelSuccess: String,
)
