/*
 * Wraps the three optional strings iconPng, iconSvg and iconPdf that Gson reads by their JSON
 * keys, with value-based equality and hashing.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconAddClosed(
    @SerializedName("iconPng") val iconPng:String? = null,
    @SerializedName("iconSvg") val iconSvg:String? = null,
    @SerializedName("iconPdf") val iconPdf:String? = null,
) {
    /**
     * Returns true only if iconPng, iconSvg and iconPdf all match under ==, and any null field
     * must meet null on the other side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconAddClosed) return false
        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

    /**
     * Computes 31·(31·h(iconPng) + h(iconSvg)) + h(iconPdf), wrapping on overflow and using 0 for
     * each null field.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }
}
