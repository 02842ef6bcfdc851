package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Equality, hash and text come from all three fields, so callers see the same behaviour as a plain
 * data class.
 */
data class Label(
    @SerializedName("label") val label: String? = null,
    @SerializedName("isEnabled") val isEnabled: Boolean? = null,
    @SerializedName("value") val value: String? = null
) {
    // Hash and text use the order label, value, isEnabled rather than the constructor order.
    override fun hashCode(): Int {
        // A null field adds 0, so hashing never throws on missing JSON keys.
        var result = label?.hashCode() ?: 0
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + (isEnabled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Label(label=$label, value=$value, isEnabled=$isEnabled)"
}
