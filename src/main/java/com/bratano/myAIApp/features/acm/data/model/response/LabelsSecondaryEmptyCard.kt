/*
 * Holds the title and no-data image for a secondary empty card.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.data.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Unlike its sibling label classes, both properties are non-null and mutable, with no defaults.
 */
data class LabelsSecondaryEmptyCard(
    @SerializedName("labelTitle")
    var labelTitle: String,

    @SerializedName("imageNoData")
    var imageNoData: ImageData
)
