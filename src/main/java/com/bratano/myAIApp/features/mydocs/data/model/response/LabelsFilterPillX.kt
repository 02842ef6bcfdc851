package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Null fields hash as 0, so a pill with all three fields null hashes to 0; equals still compares
 * all three fields.
 */
data class LabelsFilterPillX(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("isEnabled")
    val isEnabled : Boolean? = null,
    @SerializedName("value")
    val value: String? = null,
) {
    // Hash and text form list the fields as isEnabled, label, value, not in constructor order.
    override fun hashCode(): Int {
        var result = isEnabled?.hashCode() ?: 0
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LabelsFilterPillX(isEnabled=$isEnabled, label=$label, value=$value)"
}
