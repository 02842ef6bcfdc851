/*
 * Carries the texts and right-arrow icon of a benefits section, read by Gson from the keys named
 * in each @SerializedName. Each property is null when its key is absent. Equality and hashing
 * cover all five properties in the same order.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBenefits(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelKnowMore")
    val labelKnowMore: String? = null,
    @SerializedName("labelViewResults")
    val labelViewResults: String? = null,
    @SerializedName("iconArrowRight")
    val iconArrowRight: IconArrowRight? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelsBenefits

        if (labelTitle != other.labelTitle) return false
        if (labelKnowMore != other.labelKnowMore) return false
        if (labelViewResults != other.labelViewResults) return false
        if (iconArrowRight != other.iconArrowRight) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * With only isActive = true set, every earlier step keeps result at 0, and the last step gives
     * 31 * 0 + true.hashCode() = 1231. A null property adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (labelKnowMore?.hashCode() ?: 0)
        result = 31 * result + (labelViewResults?.hashCode() ?: 0)
        result = 31 * result + (iconArrowRight?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        return result
    }
}
