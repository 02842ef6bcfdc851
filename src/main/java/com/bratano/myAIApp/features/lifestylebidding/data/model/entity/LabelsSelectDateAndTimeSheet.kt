/*
 * Groups nine nullable text labels and one optional icon into an immutable value whose generated
 * equality, hashing and copy cover all ten fields.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

/**
 * Any field may be null, so each reader must handle a missing label or icon itself.
 */
data class LabelsSelectDateAndTimeSheet(
    val labelHours: String?,
    val labelMinutes: String?,
    val labelIst: String?,
    val labelStartTime: String?,
    val labelEndTime: String?,
    val labelFlight: String?,
    val labelTraining: String?,
    val labelRosterBlock: String?,
    val labelContinue: String?,
    val upArrowIcon: IconData?,
)
