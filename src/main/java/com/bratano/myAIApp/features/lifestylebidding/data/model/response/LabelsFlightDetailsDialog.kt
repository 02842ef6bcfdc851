/*
 * Supplies a flight details dialog with its labelTitle, labelBase and the IconFly, IconDHP,
 * IconLayover and IconLongArrowRight icons, each taken from the matching JSON key. Strings default
 * to null and every icon to a new instance, so a missing key still leaves an icon object in place.
 * The equals, hashCode and toString overrides each cover the same six properties in declaration
 * order.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LabelsFlightDetailsDialog {

    @SerializedName("labelTitle")
    val labelTitle: String? = null

    @SerializedName("iconFly")
    val iconFly: IconFly? = IconFly()

    /**
     * The key keeps the upper-case spelling "iconDHP", and Gson matches key names by exact case.
     */
    @SerializedName("iconDHP")
    val iconDHP: IconDHP? = IconDHP()

    @SerializedName("iconLayover")
    val iconLayover: IconLayover? = IconLayover()

    @SerializedName("labelBase")
    val labelBase: String? = null

    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight: IconLongArrowRight? = IconLongArrowRight()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsFlightDetailsDialog) return false

        if (labelTitle != other.labelTitle) return false
        if (iconFly != other.iconFly) return false
        if (iconDHP != other.iconDHP) return false
        if (iconLayover != other.iconLayover) return false
        if (labelBase != other.labelBase) return false
        if (iconLongArrowRight != other.iconLongArrowRight) return false

        return true
    }

    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (iconFly?.hashCode() ?: 0)
        result = 31 * result + (iconDHP?.hashCode() ?: 0)
        result = 31 * result + (iconLayover?.hashCode() ?: 0)
        result = 31 * result + (labelBase?.hashCode() ?: 0)
        result = 31 * result + (iconLongArrowRight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsFlightDetailsDialog(labelTitle=$labelTitle, iconFly=$iconFly, iconDHP=$iconDHP, iconLayover=$iconLayover, labelBase=$labelBase, iconLongArrowRight=$iconLongArrowRight)"
    }


}
