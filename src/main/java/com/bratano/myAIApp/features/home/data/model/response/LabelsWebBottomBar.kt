/*
 * Holds the colours, icons, id and title of a web bottom bar item as Gson reads them from JSON,
 * with value-based equals, hashCode and toString over all six fields. The fields are private vals
 * with no accessor in this class, so outside it their values show only through these three
 * methods.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsWebBottomBar {

    /**
     * The no-argument constructor first sets these private vals to null, and Gson then fills them
     * by reflection. A key absent from the payload stays null.
     */
    @SerializedName("defaultColor")
    private val defaultColor: String? = null

    @SerializedName("highLightedColor")
    private val highLightedColor: String? = null

    @SerializedName("iconDefault")
    private val iconDefault: Icon? = null

    @SerializedName("iconHighlight")
    private val iconHighlight: Icon? = null

    @SerializedName("id")
    private val id: String? = null

    @SerializedName("labelTitle")
    private val labelTitle: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsWebBottomBar) return false
        val that = other
        // Each check returns false when the two values differ, and null counts as a value. For
        // example, a null defaultColor against "red" evaluates that.defaultColor != null, which is
        // true, so equals returns false.
        if ((if (defaultColor != null) defaultColor != that.defaultColor else that
                .defaultColor != null)
        ) return false
        if ((if (highLightedColor != null) highLightedColor != that.highLightedColor else that
                .highLightedColor != null)
        ) return false
        if ((if (iconDefault != null) iconDefault != that.iconDefault else that.iconDefault != null)) return false
        if ((if (iconHighlight != null) iconHighlight != that.iconHighlight else that.iconHighlight != null)) return false
        if ((if (id != null) id != that.id else that.id != null)) return false
        return if (labelTitle != null) labelTitle == that.labelTitle else that.labelTitle == null
    }

    /**
     * Uses 0 for a null field, so an instance with every field null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = if (defaultColor != null) defaultColor.hashCode() else 0
        result = 31 * result + (if (highLightedColor != null) highLightedColor.hashCode() else 0)
        result = 31 * result + (if (iconDefault != null) iconDefault.hashCode() else 0)
        result = 31 * result + (if (iconHighlight != null) iconHighlight.hashCode() else 0)
        result = 31 * result + (if (id != null) id.hashCode() else 0)
        result = 31 * result + (if (labelTitle != null) labelTitle.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "LabelsWebBottomBar(" +
                "defaultColor=$defaultColor, " +
                "highLightedColor=$highLightedColor, " +
                "iconDefault=$iconDefault, " +
                "iconHighlight=$iconHighlight, " +
                "id=$id, " +
                "labelTitle=$labelTitle)"
    }
}
