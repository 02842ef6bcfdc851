/*
 * Stores three icon strings that Gson sets from iconPng, iconSvg and iconPdf; only iconSvg leaves
 * the class through its getter, and the overrides below compare, hash and print all three.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class IconRightArrow {

    @SerializedName("iconPng")
    private var iconPng: String? = null

    @SerializedName("iconSvg")
    var iconSvg: String? = null
        private set

    @SerializedName("iconPdf")
    private var iconPdf: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An object of any other class is never equal to this one, including the other icon models
        // that have the same fields.
        if (other !is IconRightArrow) return false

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
        return "IconRightArrow(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
