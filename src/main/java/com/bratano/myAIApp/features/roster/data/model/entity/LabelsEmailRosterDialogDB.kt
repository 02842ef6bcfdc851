/*
 * Three optional strings; data-class equality compares all three, nulls included.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsEmailRosterDialogDB(

    val labelSendToEmail: String? = null,

    val labelEmailSchedule: String? = null,

    val iconClose: String? = null
)
