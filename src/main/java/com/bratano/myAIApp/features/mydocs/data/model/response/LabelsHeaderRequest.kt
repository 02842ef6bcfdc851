/*
 * Holds a read-only page title and back-arrow icon that Gson fills, with value-style equality
 * written by hand.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsHeaderRequest {
    @SerializedName("pageTitle")
    val pageTitle: String? = null

    @SerializedName("iconLeftArrow")
    val iconLeftArrow: Icon? = null

    /**
     * Two instances are equal when both the title and the icon match, with null matching null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsHeaderRequest) return false
        return pageTitle == other.pageTitle && iconLeftArrow == other.iconLeftArrow
    }

    /**
     * Agrees with equals, so equal instances give the same hash. With both fields null, the hash
     * is 0.
     */
    override fun hashCode(): Int =
        (pageTitle?.hashCode() ?: 0) * 31 + (iconLeftArrow?.hashCode() ?: 0)

    override fun toString(): String =
        "LabelsHeaderRequest(pageTitle=$pageTitle, iconLeftArrow=$iconLeftArrow)"
}
