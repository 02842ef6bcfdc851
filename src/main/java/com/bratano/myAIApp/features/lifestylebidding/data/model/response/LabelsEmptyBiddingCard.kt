/*
 * Describes an empty bidding card: an open and a closed add icon plus a list of priority cards,
 * all bound to JSON keys. Equality and hashing combine the two icons and the list in declaration
 * order.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class LabelsEmptyBiddingCard {

    @SerializedName("iconAddOpen")
    val iconAddOpen: IconAddOpen? = IconAddOpen()

    @SerializedName("iconAddClosed")
    val iconAddClosed: IconAddClosed? = IconAddClosed()

    /**
     * Begins as an empty list and is not null after construction. equals compares it element by
     * element, in order.
     */
    @SerializedName("labelsPriorityCards")
    val labelsPriorityCards = ArrayList<LabelsPriorityCards>()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsEmptyBiddingCard) return false

        if (iconAddOpen != other.iconAddOpen) return false
        if (iconAddClosed != other.iconAddClosed) return false
        if (labelsPriorityCards != other.labelsPriorityCards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconAddOpen?.hashCode() ?: 0
        result = 31 * result + (iconAddClosed?.hashCode() ?: 0)
        // The list needs no null fallback here, unlike the two icons above.
        result = 31 * result + labelsPriorityCards.hashCode()
        return result
    }

    override fun toString(): String {
        return "LabelsEmptyBiddingCard(iconAddOpen=$iconAddOpen, iconAddClosed=$iconAddClosed, labelsPriorityCards=$labelsPriorityCards)"
    }


}
