/*
 * Pairs a title label and a data label with an optional dismiss image URL.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import com.bratano.myaiappcomponents.common.Label

data class InstructionsBonusData(
    val title :Label,
    val data : Label,
    val dismissImageUrl: String?
)
