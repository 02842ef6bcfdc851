/*
 * Keeps three icon strings that Gson reads from the keys iconPng, iconSvg and iconPdf; only
 * iconSvg is exposed, and two instances are equal only when all three strings match, nulls
 * included.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class IconHolidays {

    @SerializedName("iconPng")
    private var iconPng: String? = null

    @SerializedName("iconSvg")
    var iconSvg: String? = null
        private set

    @SerializedName("iconPdf")
    private var iconPdf: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconHolidays) return false

        if (iconPng != other.iconPng) return false
        if (iconSvg != other.iconSvg) return false
        if (iconPdf != other.iconPdf) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields fold in the order png, svg, pdf with factor 31; all null gives 0, and only
        // iconPdf set to "a" gives 97.
        var result = iconPng?.hashCode() ?: 0
        result = 31 * result + (iconSvg?.hashCode() ?: 0)
        result = 31 * result + (iconPdf?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IconHolidays(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
