/*
 * Pairs an image with a text for a no-results state, both read by Gson and null when their keys
 * are missing.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsNoResultsFound(
    @SerializedName("imageNoResultsFound")
    val imageNoResultsFound: ImageNoResultsFound? = null,
    @SerializedName("labelNoResultsFound")
    val labelNoResultsFound: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelsNoResultsFound

        if (imageNoResultsFound != other.imageNoResultsFound) return false
        if (labelNoResultsFound != other.labelNoResultsFound) return false

        return true
    }

    override fun hashCode(): Int {
        // Order matters here. With only the image set, the hash is 31 times the image's hash,
        // while with only the label set it is the label's hash alone.
        var result = imageNoResultsFound?.hashCode() ?: 0
        result = 31 * result + (labelNoResultsFound?.hashCode() ?: 0)
        return result
    }
}
