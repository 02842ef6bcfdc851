/*
 * Groups the icons and text labels for a searched-flights screen: domestic and international tags,
 * primary and secondary flight captions, stop and day wording, button texts, and the no-results
 * and cancel-confirmation label sets.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.features.acm.data.model.entity.LabelsCancelRequestConfirmationDialog
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsNoResults
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

/**
 * No field has a default or is nullable, so every label must be supplied when an instance is
 * built.
 */
data class AcmSearchedFlightsLabels(

    val imageEmptyGlobe: IconData,
    val iconBack: IconData,
    val iconEdit: IconData,

    val domesticLabel: Label,
    val internationalLabel: Label,

    val primaryLabel: Label,
    val secondaryLabel: Label,

    val flightLabel: Label,
    val flightOptionalLabel: Label,

    val dayLabel: Label,
    val daysLabel: Label,
    val stopLabel: Label,
    val nonStopLabel: Label,

    val cancelLabel: Label,
    val proceedToReviewLabel: Label,
    val continueLabel: Label,

    val labelPrimaryFlight: Label,
    val singleFlightLabel: Label,
    val labelSecondaryFlight: Label,
    val labelOptional: Label,

    val labelsNoResults: LabelsNoResults,
    val labelsCancelRequestConfirmationDialog: LabelsCancelRequestConfirmationDialog,

    )
