/*
 * Holds a single effectiveStartDate string from JSON, left unparsed.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class YearsData(
    @SerializedName("effectiveStartDate")
    val effectiveStartDate: String? = null
)
