/*
 * Groups a nullable list of guide card items with an optional guide label.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

data class LabelGuideOod(
    val labelGuideCardItem: List<LabelGuideCardItem>? = null,
    val labelGuide: String? = null
)
