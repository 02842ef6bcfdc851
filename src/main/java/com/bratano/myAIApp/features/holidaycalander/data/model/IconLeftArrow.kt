/*
 * Carries three nullable icon strings bound by Gson to iconPng, iconSvg and iconPdf; iconSvg alone
 * has a public getter, and equals, hashCode and toString read all three, so equal objects get
 * equal hashes.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class IconLeftArrow {

    @SerializedName("iconPng")
    private var iconPng: String? = null

    @SerializedName("iconSvg")
    var iconSvg: String? = null
        private set

    @SerializedName("iconPdf")
    private var iconPdf: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconLeftArrow) return false

        // The comparison stops at the first differing field, and two nulls count as equal under
        // Kotlin's !=.
        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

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
