/*
 * Holds the texts, cross icon, flight card labels and toast labels for a withdraw-request
 * confirmation dialog, as Gson reads them from JSON. The first six fields are public read-only
 * values. labelsToastMessage is private but still counts in equals, hashCode and toString, so two
 * dialogs that differ only in their toast labels are unequal.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

class LabelsWithdrawRequestConfirmationDialog {
    /**
     * Gson assigns these vals by reflection, and a key missing from the JSON leaves its field
     * null, so callers must handle null for every field.
     */
    @SerializedName("iconCross")
    val iconCross: Icon? = null

    @SerializedName("labelTitle")
    val labelTitle: String? = null

    @SerializedName("labelDescription")
    val labelDescription: String? = null

    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null

    @SerializedName("labelCancel")
    val labelCancel: String? = null

    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCardACM? = null

    @SerializedName("labelsToastMessage")
    private val labelsToastMessage: LabelsToastMessage? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsWithdrawRequestConfirmationDialog) return false
        val that = other
        // Each line returns false as soon as one field differs, with two nulls treated as equal;
        // the comparison of the last field becomes the result.
        if (if (iconCross != null) iconCross != that.iconCross else that.iconCross != null) return false
        if (if (labelTitle != null) labelTitle != that.labelTitle else that.labelTitle != null) return false
        if (if (labelDescription != null) labelDescription != that.labelDescription else that.labelDescription != null
        ) return false
        if (if (labelWithdraw != null) labelWithdraw != that.labelWithdraw else that.labelWithdraw != null) return false
        if (if (labelCancel != null) labelCancel != that.labelCancel else that.labelCancel != null) return false
        if (if (labelsFlightCard != null) labelsFlightCard != that.labelsFlightCard else that.labelsFlightCard != null
        ) return false
        return if (labelsToastMessage != null) labelsToastMessage == that.labelsToastMessage else that.labelsToastMessage == null
    }

    /**
     * Combines all seven fields in the same order as equals, using a factor of 31 and 0 for null.
     * For example, with only labelCancel set and a hash of 5, the result is 5 * 31 * 31 = 4805,
     * since the two later fields add 0.
     */
    override fun hashCode(): Int {
        var result = if (iconCross != null) iconCross.hashCode() else 0
        result = 31 * result + (if (labelTitle != null) labelTitle.hashCode() else 0)
        result = 31 * result + (if (labelDescription != null) labelDescription.hashCode() else 0)
        result = 31 * result + (if (labelWithdraw != null) labelWithdraw.hashCode() else 0)
        result = 31 * result + (if (labelCancel != null) labelCancel.hashCode() else 0)
        result = 31 * result + (if (labelsFlightCard != null) labelsFlightCard.hashCode() else 0)
        result = 31 * result + (if (labelsToastMessage != null) labelsToastMessage.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "LabelsWithdrawRequestConfirmationDialog(" +
                "iconCross=$iconCross, " +
                "labelTitle=$labelTitle, " +
                "labelDescription=$labelDescription, " +
                "labelWithdraw=$labelWithdraw, " +
                "labelCancel=$labelCancel, " +
                "labelsFlightCard=$labelsFlightCard, " +
                "labelsToastMessage=$labelsToastMessage)"
    }
}
