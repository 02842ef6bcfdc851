/*
 * Pairs two required Strings; LabelsRequestStatus embeds it as labelsSecondaryEmptyCard.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

data class LabelsSecondaryEmptyCard(
    val labelTitle: String,

    val imageNoData: String,
)
