/*
 * Stores the iconPng, iconSvg and iconPdf strings that Gson binds from the matching JSON keys, and
 * compares and hashes them by value.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class IconAddOpen(
    @SerializedName("iconPng") val iconPng:String? = null,
    @SerializedName("iconSvg") val iconSvg:String? = null,
    @SerializedName("iconPdf") val iconPdf:String? = null,
) {
    /**
     * Compares the three strings in declaration order and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconAddOpen) return false
        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

    /**
     * Stays consistent with equals by hashing the same three fields: equal instances get equal
     * results, and an all-null instance gives 0.
     */
    override fun hashCode(): Int {
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }
}
