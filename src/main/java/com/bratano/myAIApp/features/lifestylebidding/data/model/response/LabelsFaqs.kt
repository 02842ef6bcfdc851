/*
 * Pairs an FAQ section title with its list of ResourcesFaq entries read from JSON. equals and
 * hashCode use both properties.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LabelsFaqs {

    @SerializedName("labelTitle")
    val labelTitle: String? = null

    /**
     * Declared as a read-only List but starts as an empty ArrayList, so a response without this
     * key yields no entries rather than null.
     */
    @SerializedName("resources")
    val resources: List<ResourcesFaq> = ArrayList<ResourcesFaq>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsFaqs) return false

        if (labelTitle != other.labelTitle) return false
        if (resources != other.resources) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + resources.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelsFaqs(labelTitle=$labelTitle, resources=$resources)"
    }

}
