/*
 * Bundles one training entry's details, its card labels and its additional-details bottom sheet
 * into a single immutable value; none of the three may be null.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myaiappcomponents.roster.TrainingDetails
import com.bratano.myaiappcomponents.roster.cards.TrainingCardLabels

data class TrainingCardData(
    val myTrainingCardItem: TrainingDetails,
    val trainingCardLabels: TrainingCardLabels,
    val additionalDetailsData: AdditionalDetailsBottomSheet,

    )
