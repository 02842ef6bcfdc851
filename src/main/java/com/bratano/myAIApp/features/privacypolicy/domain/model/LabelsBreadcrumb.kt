/*
 * Holds one breadcrumb entry, a label and a url read from JSON; both fields are private, so
 * outside Gson they show only through equals, hashCode and toString.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class LabelsBreadcrumb {

    @SerializedName("label")
    private val label: String? = null

    @SerializedName("url")
    private val url: String? = null

    /**
     * LabelsPolicyHeader calls this for each element when it compares its breadcrumb lists, so two
     * entries match only if both label and url match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsBreadcrumb) return false

        if (label != other.label) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsBreadcrumb(label=$label, url=$url)"
    }

}
