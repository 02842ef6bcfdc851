/*
 * Groups the label sets for an approval details screen, each held as a nullable nested entity or
 * string. Equality, hashing and text output are written by hand over all twelve properties in one
 * fixed order, so the three methods stay consistent with each other. Only labelsACMTravel can be
 * set through the constructor.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ApprovalDetailsAemEntity(labelsACMTravel: LabelsACMTravelEntity? = null) {
    /**
     * These vals are fixed at null in Kotlin code, so only something that writes fields directly,
     * bypassing the constructor, can give them values.
     */
    val labelTitle: String? = null
    val navigationIcon: String? = null
    val bannerImage: String? = null
    val labelAttachments: LabelAttachmentsEntity? = null
    val labelBusinessVisitNocRequest: LabelBusinessVisitNocRequestEntity? = null
    val labelPersonalVisitNocRequest: LabelPersonalVisitNocRequestEntity? = null
    val labelsACMTravel: LabelsACMTravelEntity? = labelsACMTravel
    val labelsButton: LabelsButtonEntity? = null
    val labelsComments: LabelsCommentsEntity? = null
    val labelsCommon: LabelsCommonEntity? = null
    val labelsLearningRequest: LabelsLearningCardEntity? = null
    val labelsLeaveRequest: LabelsLeaveCardEntity? = null
    /**
     * Returns true only when other is this same class and all twelve properties match by their own
     * equals, with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalDetailsAemEntity) return false
        if (labelTitle != other.labelTitle) return false
        if (navigationIcon != other.navigationIcon) return false
        if (bannerImage != other.bannerImage) return false
        if (labelAttachments != other.labelAttachments) return false
        if (labelBusinessVisitNocRequest != other.labelBusinessVisitNocRequest) return false
        if (labelPersonalVisitNocRequest != other.labelPersonalVisitNocRequest) return false
        if (labelsACMTravel != other.labelsACMTravel) return false
        if (labelsButton != other.labelsButton) return false
        if (labelsComments != other.labelsComments) return false
        if (labelsCommon != other.labelsCommon) return false
        if (labelsLearningRequest != other.labelsLearningRequest) return false
        if (labelsLeaveRequest != other.labelsLeaveRequest) return false
        return true
    }
    /**
     * Folds each property's hash into the result by multiplying by 31 and adding, with null adding
     * 0, and Int overflow wraps silently. If only labelsLeaveRequest is set, with hash h, the
     * result is h, because every earlier step multiplies zero.
     */
    override fun hashCode(): Int {
        var result = labelTitle?.hashCode() ?: 0
        result = 31 * result + (navigationIcon?.hashCode() ?: 0)
        result = 31 * result + (bannerImage?.hashCode() ?: 0)
        result = 31 * result + (labelAttachments?.hashCode() ?: 0)
        result = 31 * result + (labelBusinessVisitNocRequest?.hashCode() ?: 0)
        result = 31 * result + (labelPersonalVisitNocRequest?.hashCode() ?: 0)
        result = 31 * result + (labelsACMTravel?.hashCode() ?: 0)
        result = 31 * result + (labelsButton?.hashCode() ?: 0)
        result = 31 * result + (labelsComments?.hashCode() ?: 0)
        result = 31 * result + (labelsCommon?.hashCode() ?: 0)
        result = 31 * result + (labelsLearningRequest?.hashCode() ?: 0)
        result = 31 * result + (labelsLeaveRequest?.hashCode() ?: 0)
        return result
    }
    /**
     * Prints every property in declaration order, and nested entities appear through their own
     * toString.
     */
    override fun toString(): String {
        return "ApprovalDetailsAemEntity(labelTitle=$labelTitle, navigationIcon=$navigationIcon, bannerImage=$bannerImage, labelAttachments=$labelAttachments, labelBusinessVisitNocRequest=$labelBusinessVisitNocRequest, labelPersonalVisitNocRequest=$labelPersonalVisitNocRequest, labelsACMTravel=$labelsACMTravel, labelsButton=$labelsButton, labelsComments=$labelsComments, labelsCommon=$labelsCommon, labelsLearningRequest=$labelsLearningRequest, labelsLeaveRequest=$labelsLeaveRequest)"
    }
}
