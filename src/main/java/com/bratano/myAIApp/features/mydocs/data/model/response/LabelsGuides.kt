/*
 * Pairs a guides title with its resources, as parsed by Gson.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsGuides(
    @SerializedName("labelTitle")
    val labelTitle: String?,
    @SerializedName("resources")
    val resources: com.bratano.myAIApp.features.mydocs.data.model.response.Resources?
) {
    /**
     * Built without arguments, it holds an empty title and an empty Resources instead of nulls.
     */
    constructor() : this("", com.bratano.myAIApp.features.mydocs.data.model.response.Resources())
}
