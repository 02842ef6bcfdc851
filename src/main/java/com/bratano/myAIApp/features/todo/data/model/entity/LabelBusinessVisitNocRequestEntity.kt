/*
 * Holds the labels for a business visit request card: seven String labels that start as empty
 * strings and one nested empty-card label set that starts as null. Equality, hashing and toString
 * are written by hand over all eight properties in declaration order, so equal instances always
 * share a hash.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LabelBusinessVisitNocRequestEntity() {
    /**
     * These defaults are empty strings rather than null, so equals treats such an instance as
     * different from one whose fields are null.
     */
    val labelDestination: String? = ""
    val labelDuration: String? = ""
    val labelEmployeeID: String? = ""
    val labelFrom: String? = ""
    val labelTo: String? = ""
    val labelTypeOfEntry: String? = ""
    val labelVisitType: String? = ""
    val labelsEmptyCard: LabelsEmptyCardEntity? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelBusinessVisitNocRequestEntity) return false
        if (labelDestination != other.labelDestination) return false
        if (labelDuration != other.labelDuration) return false
        if (labelEmployeeID != other.labelEmployeeID) return false
        if (labelFrom != other.labelFrom) return false
        if (labelTo != other.labelTo) return false
        if (labelTypeOfEntry != other.labelTypeOfEntry) return false
        if (labelVisitType != other.labelVisitType) return false
        if (labelsEmptyCard != other.labelsEmptyCard) return false
        return true
    }
    /**
     * The empty string hashes to 0 and a null card adds 0, so an instance left at its defaults
     * hashes to 0 and collides with an all-null one that equals still rejects.
     */
    override fun hashCode(): Int {
        var result = labelDestination?.hashCode() ?: 0
        result = 31 * result + (labelDuration?.hashCode() ?: 0)
        result = 31 * result + (labelEmployeeID?.hashCode() ?: 0)
        result = 31 * result + (labelFrom?.hashCode() ?: 0)
        result = 31 * result + (labelTo?.hashCode() ?: 0)
        result = 31 * result + (labelTypeOfEntry?.hashCode() ?: 0)
        result = 31 * result + (labelVisitType?.hashCode() ?: 0)
        result = 31 * result + (labelsEmptyCard?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "LabelBusinessVisitNocRequestEntity(labelDestination=$labelDestination, labelDuration=$labelDuration, labelEmployeeID=$labelEmployeeID, labelFrom=$labelFrom, labelTo=$labelTo, labelTypeOfEntry=$labelTypeOfEntry, labelVisitType=$labelVisitType, labelsEmptyCard=$labelsEmptyCard)"
    }
}
