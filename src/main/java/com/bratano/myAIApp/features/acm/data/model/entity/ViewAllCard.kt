/*
 * Pairs a right-arrow icon with the label text for a view-all card.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

data class ViewAllCard(
    val iconArrowRight: IconData,
    val labelViewAll: String,
)
