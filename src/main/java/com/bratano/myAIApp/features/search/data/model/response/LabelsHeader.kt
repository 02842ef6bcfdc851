/*
 * Holds a left arrow icon, a down arrow icon and a back URL, parsed by Gson from the
 * @SerializedName keys. It has hand-written equality and hashing over all three properties.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsHeader(
    @SerializedName("iconArrowLeft")
    val iconArrowLeft: IconArrowLeft? = null,
    @SerializedName("iconArrowDown")
    val iconArrowDown: IconArrowDown? = null,
    @SerializedName("backUrl")
    val backUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelsHeader

        if (iconArrowLeft != other.iconArrowLeft) return false
        if (iconArrowDown != other.iconArrowDown) return false
        if (backUrl != other.backUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // With only backUrl set, result is 31 * (31 * 0 + 0) + backUrl.hashCode(), so the hash
        // equals that string's hash.
        var result = iconArrowLeft?.hashCode() ?: 0
        result = 31 * result + (iconArrowDown?.hashCode() ?: 0)
        result = 31 * result + (backUrl?.hashCode() ?: 0)
        return result
    }
}
