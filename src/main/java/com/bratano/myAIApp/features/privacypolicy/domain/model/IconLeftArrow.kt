/*
 * Same shape as IconDownArrow: icon references from the JSON keys iconPng, iconSvg and iconPdf,
 * with only iconSvg public and all three fields driving equality, hashing and toString.
 */
package com.bratano.myAIApp.features.privacypolicy.domain.model

import com.google.gson.annotations.SerializedName

class IconLeftArrow {

    @SerializedName("iconPng")
    private val iconPng: String? = null

    @SerializedName("iconSvg")
    val iconSvg: String? = null

    @SerializedName("iconPdf")
    private val iconPdf: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconLeftArrow) return false

        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false

        return true
    }

    /**
     * Order matters: the result works out to 961 × iconPng hash + 31 × iconSvg hash + iconPdf
     * hash, so swapping the iconPng and iconPdf values usually changes it.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IconLeftArrow(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
