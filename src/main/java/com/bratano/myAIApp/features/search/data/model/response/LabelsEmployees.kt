/*
 * Holds the texts and active flag of an employees section, parsed by Gson through the
 * @SerializedName keys. Each property stays null when its key is missing from the JSON. Equality
 * and hashing cover all four properties.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsEmployees(
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelFunction")
    val labelFunction: String? = null,
    @SerializedName("labelViewResults")
    val labelViewResults: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean? = null
){
    /**
     * Two instances are equal only when all four properties match by ==. A null property matches
     * only a null property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LabelsEmployees

        if (labelTitle != other.labelTitle) return false
        if (labelFunction != other.labelFunction) return false
        if (labelViewResults != other.labelViewResults) return false
        if (isActive != other.isActive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (labelFunction?.hashCode() ?: 0)
        result = 31 * result + (labelViewResults?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        return result
    }
}
