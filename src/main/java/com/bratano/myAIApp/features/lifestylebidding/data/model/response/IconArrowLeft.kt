/*
 * Models the three optional strings iconPng, iconSvg and iconPdf that Gson reads from their JSON
 * keys, and compares and hashes them by value.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconArrowLeft(
    @SerializedName("iconPng") val iconPng:String? = null,
    @SerializedName("iconSvg") val iconSvg:String? = null,
    @SerializedName("iconPdf") val iconPdf:String? = null,
) {
    /**
     * Field-by-field == comparison that gives true only when iconPng, iconSvg and iconPdf all
     * agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconArrowLeft) return false
        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

    /**
     * Weights iconPng by 961, iconSvg by 31 and iconPdf by 1, then adds them in Int arithmetic
     * that wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }
}
