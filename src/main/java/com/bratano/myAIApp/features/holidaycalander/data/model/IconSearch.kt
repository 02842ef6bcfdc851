/*
 * Gson fills three nullable icon strings from iconPng, iconSvg and iconPdf; iconSvg is the one
 * readable property, and the equals and hashCode overrides give the object value semantics over
 * all three.
 */
package com.bratano.myAIApp.features.holidaycalander.data.model

import com.google.gson.annotations.SerializedName

class IconSearch {

    @SerializedName("iconPng")
    private var iconPng: String? = null

    @SerializedName("iconSvg")
    var iconSvg: String? = null
        private set

    @SerializedName("iconPdf")
    private var iconPdf: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconSearch) return false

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
        // The text form includes the two private fields, so it shows values that no getter
        // exposes.
        return "IconSearch(iconPng=$iconPng, iconSvg=$iconSvg, iconPdf=$iconPdf)"
    }

}
