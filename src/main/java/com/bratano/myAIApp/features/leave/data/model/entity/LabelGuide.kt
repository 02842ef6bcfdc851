/*
 * Has no defaults: the card item is required and non-null, and only the label may be null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LabelGuide(
    val labelGuideCardItem: LabelGuideCardItem,
    val labelGuide: String?
)
