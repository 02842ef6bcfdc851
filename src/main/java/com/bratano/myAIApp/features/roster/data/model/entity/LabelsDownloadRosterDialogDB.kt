/*
 * Three optional strings, each null unless set, so a no-argument instance is valid.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsDownloadRosterDialogDB(

    val labelDownloadSchedule: String? = null,

    val labelDownload: String? = null,

    val iconClose: String? = null
)
