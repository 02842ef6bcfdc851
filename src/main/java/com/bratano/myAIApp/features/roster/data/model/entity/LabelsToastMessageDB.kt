/*
 * Holds optional success and failure messages for download and email outcomes.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsToastMessageDB(
    val labelDownloadSuccess: String? = null,
    val labelDownloadFailed: String? = null,
    val labelEmailSuccess: String? = null,
    val labelEmailFailed: String? = null
)
