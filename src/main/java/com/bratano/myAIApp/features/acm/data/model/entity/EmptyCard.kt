/*
 * Bundles two text values and one image into an immutable value type.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.ImageData

data class EmptyCard(
    val labelTitle: String,
    val labelDescription: String,
    val imageNoData: ImageData
)
