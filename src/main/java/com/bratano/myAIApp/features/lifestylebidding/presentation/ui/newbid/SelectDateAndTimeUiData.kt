/*
 * Holds labels and icon strings for a date and time selection UI, plus a fixed maxValue, with
 * equality, hashing and string form written out by hand.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myaiappcomponents.common.Label

data class SelectDateAndTimeUiData(
    val selectDateLabel: Label,
    val selectDateTimeLabel: Label,
    val labelHours: Label,
    val labelMinutes: Label,
    val labelIst: Label,
    val labelStartTime: Label,
    val labelEndTime: Label,
    val upIcon: String,
    val downIcon: String,
    val labelButton: Label
) {
    /**
     * Declared in the body rather than the constructor, so copy() and the componentN functions
     * leave it out, and every instance holds 24.
     */
    val maxValue = 24

    // maxValue is fixed, but still takes part in equality, hashing and the string form.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectDateAndTimeUiData) {
            return false
        }
        // Each check returns false at the first field that differs, using that field's own equals.
        if (selectDateLabel != other.selectDateLabel) {
            return false
        }
        if (selectDateTimeLabel != other.selectDateTimeLabel) {
            return false
        }
        if (labelHours != other.labelHours) {
            return false
        }
        if (labelMinutes != other.labelMinutes) {
            return false
        }
        if (labelIst != other.labelIst) {
            return false
        }
        if (labelStartTime != other.labelStartTime) {
            return false
        }
        if (labelEndTime != other.labelEndTime) {
            return false
        }
        if (maxValue != other.maxValue) {
            return false
        }
        if (upIcon != other.upIcon) {
            return false
        }
        if (downIcon != other.downIcon) {
            return false
        }
        if (labelButton != other.labelButton) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order changes the result, and Int overflow wraps silently.
        var result = selectDateLabel.hashCode()
        result = 31 * result + selectDateTimeLabel.hashCode()
        result = 31 * result + labelHours.hashCode()
        result = 31 * result + labelMinutes.hashCode()
        result = 31 * result + labelIst.hashCode()
        result = 31 * result + labelStartTime.hashCode()
        result = 31 * result + labelEndTime.hashCode()
        // maxValue is added as its raw Int; being 24 in every instance, it shifts all hashes
        // alike.
        result = 31 * result + maxValue
        result = 31 * result + upIcon.hashCode()
        result = 31 * result + downIcon.hashCode()
        result = 31 * result + labelButton.hashCode()
        return result
    }

    /**
     * Fields appear in the same order as in equals, with maxValue between labelEndTime and upIcon.
     */
    override fun toString(): String =
        "SelectDateAndTimeUiData(selectDateLabel=$selectDateLabel, selectDateTimeLabel=$selectDateTimeLabel, " +
            "labelHours=$labelHours, labelMinutes=$labelMinutes, labelIst=$labelIst, " +
            "labelStartTime=$labelStartTime, labelEndTime=$labelEndTime, maxValue=$maxValue, " +
            "upIcon=$upIcon, downIcon=$downIcon, labelButton=$labelButton)"
}
