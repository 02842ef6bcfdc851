/*
 * Holds the labels and icons for a calendar, read from a JSON response, with each property bound
 * to its JSON key through @SerializedName. Gson can build it through the implicit no-argument
 * constructor, so keys missing from the JSON keep their initial values: an empty legend list, null
 * strings and newly built arrow icons. equals, hashCode and toString all walk the same eight
 * properties in the same order, so two instances parsed from identical JSON compare equal and hash
 * alike.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)

class LabelsCalendar {

    /**
     * Starts empty and is not null after construction. List equality goes element by element in
     * order, so the same legends in a different order make two calendars unequal.
     */
    @SerializedName("labelsLegends")
    val labelsLegends = ArrayList<LabelsLegends>()

    @SerializedName("labelStartTime")
    val labelStartTime: String? = null

    @SerializedName("labelEndTime")
    val labelEndTime: String? = null

    @SerializedName("labelHours")
    val labelHours: String? = null

    @SerializedName("labelMinutes")
    val labelMinutes: String? = null

    @SerializedName("labelIst")
    val labelIst: String? = null

    /**
     * Defaults to a new IconArrowDown rather than null. An explicit JSON null still replaces it,
     * which is why the type is nullable.
     */
    @SerializedName("iconArrowDown")
    val iconArrowDown: IconArrowDown? = IconArrowDown()

    @SerializedName("iconArrowUp")
    val iconArrowUp: IconArrowUp? = IconArrowUp()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsCalendar) return false

        if (labelsLegends != other.labelsLegends) return false
        if (labelStartTime != other.labelStartTime) return false
        if (labelEndTime != other.labelEndTime) return false
        if (labelHours != other.labelHours) return false
        if (labelMinutes != other.labelMinutes) return false
        if (labelIst != other.labelIst) return false
        if (iconArrowDown != other.iconArrowDown) return false
        if (iconArrowUp != other.iconArrowUp) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeded from the legend list's hash, then each nullable property is folded in with a
        // factor of 31, with a null property counting as 0.
        var result = labelsLegends.hashCode()
        result = 31 * result + (labelStartTime?.hashCode() ?: 0)
        result = 31 * result + (labelEndTime?.hashCode() ?: 0)
        result = 31 * result + (labelHours?.hashCode() ?: 0)
        result = 31 * result + (labelMinutes?.hashCode() ?: 0)
        result = 31 * result + (labelIst?.hashCode() ?: 0)
        result = 31 * result + (iconArrowDown?.hashCode() ?: 0)
        result = 31 * result + (iconArrowUp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LabelsCalendar(labelsLegends=$labelsLegends, labelStartTime=$labelStartTime, labelEndTime=$labelEndTime, labelHours=$labelHours, labelMinutes=$labelMinutes, labelIst=$labelIst, iconArrowDown=$iconArrowDown, iconArrowUp=$iconArrowUp)"
    }


}
