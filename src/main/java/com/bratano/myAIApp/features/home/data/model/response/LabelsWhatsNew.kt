/*
 * Holds a what's-new title and its list of card labels as read by Gson, and compares, hashes and
 * prints by both fields.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

class LabelsWhatsNew {
    @SerializedName("labelTitle")
    val labelTitle: String? = null

    @SerializedName("labelsCards")
    val labelsCards: List<LabelsCard>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelsWhatsNew) return false
        val that = other
        if (if (labelTitle != null) labelTitle != that.labelTitle else that.labelTitle != null) return false
        // List equality goes element by element in order, so the same cards in a different order
        // make two instances unequal.
        return if (labelsCards != null) labelsCards == that.labelsCards else that.labelsCards == null
    }

    override fun hashCode(): Int {
        var result = if (labelTitle != null) labelTitle.hashCode() else 0
        result = 31 * result + (if (labelsCards != null) labelsCards.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "LabelsWhatsNew(labelTitle=$labelTitle, labelsCards=$labelsCards)"
    }
}
