/*
 * Holds the labels and values for the additional-details bottom sheet, pairing most labels with a
 * nullable value; isSimulatorTraining defaults to false.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import com.bratano.myaiappcomponents.common.Label

data class AdditionalDetailsBottomSheet(
    val aircraftTypeLabel: Label,
    val aircraftValue: String?,
    val regLabel: Label,
    val regValue: String?,
    val timeBeforeLabel: Label,
    val timeAfterLabel: Label,
    val timeBefore: String?,
    val timeAfter: String?,
    val dayOffLabel: Label,
    val dayOff: Label?,
    val appreciationLabel: Label,
    val appreciationValue: Label?,
    val sheetTitle: Label,
    val closeIcon: String?,
    val isSimulatorTraining: Boolean = false
)
