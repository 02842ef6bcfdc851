/*
 * Holds a title, optional from and to date strings with their labels, and a button label, with
 * hand-written value equality, hashing and text form over all six properties.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

class PersonalNocViewDetailUI(
    val labelTitle: Label,
    val fromDate: String?,
    val toDate: String?,
    val labelFrom: Label,
    val labelTo: Label,
    val labelButton: Label
) {
    /**
     * Two instances are equal only when all six properties match; two null dates count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalNocViewDetailUI) return false

        if (labelTitle != other.labelTitle) return false
        if (labelFrom != other.labelFrom) return false
        if (labelTo != other.labelTo) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (labelButton != other.labelButton) return false

        return true
    }

    /**
     * Folds each property in with the factor 31, in the order title, from label, to label, from
     * date, to date, button, so a null date adds 0.
     */
    override fun hashCode(): Int {
        var result = labelTitle.hashCode()
        result = 31 * result + labelFrom.hashCode()
        result = 31 * result + labelTo.hashCode()
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        result = 31 * result + labelButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalNocViewDetailUI(labelTitle=$labelTitle, labelFrom=$labelFrom, labelTo=$labelTo, fromDate=$fromDate, toDate=$toDate, labelButton=$labelButton)"
    }
}
