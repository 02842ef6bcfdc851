/*
 * Holds the iconPng, iconSvg and iconPdf strings that Gson fills from the same-named JSON keys,
 * with equality and hashing over those three fields.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconArrowDown(
    @SerializedName("iconPng") val iconPng:String? = null,
    @SerializedName("iconSvg") val iconSvg:String? = null,
    @SerializedName("iconPdf") val iconPdf:String? = null,
) {
    /**
     * Equal only when every field matches, and a different class, even one with identical fields,
     * is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconArrowDown) return false
        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

    /**
     * With only iconPdf set, the result is iconPdf.hashCode(), because the two null fields before
     * it add 0.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }
}
