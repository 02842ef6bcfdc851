/*
 * Holds the image key, icon key and text labels for the training card and its detail body, passed
 * as one object.
 */
package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.common.Label

data class TrainingCardLabels(
    val imageTraining: String,
    val labelTraining: Label,
    val labelTrainingCode: Label,
    val labelRole: Label,
    val labelActivityTypeCode: Label,
    val labelAirportCode: Label,
    val labelAdditionalDetails: Label,
    val iconArrowDown: String,
    val labelRoster: Label
)
