/*
 * Gson reads the JSON keys iconPng, iconSvg and iconPdf into these three nullable strings; only
 * iconSvg is readable outside, while equals and hashCode compare and combine every field so equal
 * objects hash alike.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class IconUpArrow {

    @SerializedName("iconPng")
    private var iconPng: String? = null

    @SerializedName("iconSvg")
    var iconSvg: String? = null
        /**
         * The setter is private, so after Gson fills the field, outside callers cannot change it.
         */
        private set

    @SerializedName("iconPdf")
    private var iconPdf: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconUpArrow) return false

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
        return "IconUpArrow(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
