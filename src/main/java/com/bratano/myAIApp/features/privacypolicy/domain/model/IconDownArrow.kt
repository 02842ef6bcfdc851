/*
 * Holds icon references read from the JSON keys iconPng, iconSvg and iconPdf; only iconSvg is
 * public, yet equals, hashCode and toString cover all three fields.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class IconDownArrow {

    @SerializedName("iconPng")
    private val iconPng: String? = null

    @SerializedName("iconSvg")
    val iconSvg: String? = null

    @SerializedName("iconPdf")
    private val iconPdf: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconDownArrow) return false

        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, a null field counting as 0: with
     * only iconSvg = "a" (hash 97), the steps give 0, then 97, then 3007.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IconDownArrow(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
