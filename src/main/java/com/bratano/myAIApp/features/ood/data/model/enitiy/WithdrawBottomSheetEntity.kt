/*
 * Holds nullable display strings for a withdraw bottom sheet and defines value semantics by hand.
 * equals, hashCode and toString each walk the same set of properties: the constructor ones and the
 * ones declared in the body, which stay null. Two instances are equal exactly when every pair of
 * those strings matches, with null matching null, and hashCode folds the same strings so equal
 * instances hash alike. A property added to the class has to be added to all three methods, or
 * objects that compare equal may hash apart or print incompletely.
 */
package com.bratano.myAIApp.features.ood.data.model.enitiy

/**
 * Every parameter defaults to null, so a caller can pass only the texts it has by name. Any text
 * it skips behaves as null in equals, hashCode and toString.
 */
class WithdrawBottomSheetEntity(
     val imageClose: String? = null,
     val title: String? = null,
     val day: String? = null,
     val days: String? = null,
     val leftCtaText: String? = null,
     val rightCtaText: String? = null,

     // Label texts
     val labelFrom: String? = null,
     val labelTo: String? = null,
     val labelReturnToWork: String? = null,
     val labelDuration: String? = null,
     val labelStatus: String? = null,
     val labelReason: String? = null,
     val labelWithdrawSuccessMessge: String? = null,
) {
    // Fields that are never set through the constructor and always stay null

    val image: String? = null

    val message: String? = null

    val fromDate: String? = null

    val toDate: String? = null

    val duration: String? = null

    val status: String? = null

    val reason: String? = null
    val managerComment: String? = null
    val returnToWork: String? = null

    val attachedDocument: String? = null

    val attachedName: String? = null
    val dateOfDelivery: String? = null
    val dateOfRelocation: String? = null
    val expectedDateOfDelivery: String? = null
    val employeeChildAge: String? = null
    val compoffDate: String? = null
    val miscarriageMedicalDate: String? = null
    val childDateOfBirth: String? = null

    val labelLeaveType: String? = null

    /**
     * Checks identity first, then type; because the class is final, the is check accepts only this
     * exact class. Each property is compared with Kotlin's null-safe !=, and the first mismatch
     * returns false. The properties declared in the body are null on both sides, so their checks
     * always pass and equality rests on the constructor values alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawBottomSheetEntity) return false

        if (imageClose != other.imageClose) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (duration != other.duration) return false
        if (status != other.status) return false
        if (reason != other.reason) return false
        if (day != other.day) return false
        if (days != other.days) return false
        if (managerComment != other.managerComment) return false
        if (returnToWork != other.returnToWork) return false
        if (attachedDocument != other.attachedDocument) return false
        if (attachedName != other.attachedName) return false
        if (dateOfDelivery != other.dateOfDelivery) return false
        if (dateOfRelocation != other.dateOfRelocation) return false
        if (expectedDateOfDelivery != other.expectedDateOfDelivery) return false
        if (employeeChildAge != other.employeeChildAge) return false
        if (compoffDate != other.compoffDate) return false
        if (miscarriageMedicalDate != other.miscarriageMedicalDate) return false
        if (childDateOfBirth != other.childDateOfBirth) return false
        if (leftCtaText != other.leftCtaText) return false
        if (rightCtaText != other.rightCtaText) return false
        if (labelLeaveType != other.labelLeaveType) return false
        if (labelFrom != other.labelFrom) return false
        if (labelTo != other.labelTo) return false
        if (labelReturnToWork != other.labelReturnToWork) return false
        if (labelDuration != other.labelDuration) return false
        if (labelStatus != other.labelStatus) return false
        if (labelReason != other.labelReason) return false
        if (labelWithdrawSuccessMessge != other.labelWithdrawSuccessMessge) return false

        return true
    }

    /**
     * Folds each property in a fixed order as result = 31 * result + hash, with a null property
     * adding 0; Int arithmetic wraps on overflow without error. If every property is null the
     * result is 0. If only labelWithdrawSuccessMessge is "A", every earlier step stays 0 and the
     * last step gives 31 * 0 + 65 = 65. The order here differs from the constructor, which is
     * harmless as long as it stays stable and covers the same properties as equals.
     */
    override fun hashCode(): Int {
        var result = imageClose?.hashCode() ?: 0
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (day?.hashCode() ?: 0)
        result = 31 * result + (days?.hashCode() ?: 0)
        result = 31 * result + (managerComment?.hashCode() ?: 0)
        result = 31 * result + (returnToWork?.hashCode() ?: 0)
        result = 31 * result + (attachedDocument?.hashCode() ?: 0)
        result = 31 * result + (attachedName?.hashCode() ?: 0)
        result = 31 * result + (dateOfDelivery?.hashCode() ?: 0)
        result = 31 * result + (dateOfRelocation?.hashCode() ?: 0)
        result = 31 * result + (expectedDateOfDelivery?.hashCode() ?: 0)
        result = 31 * result + (employeeChildAge?.hashCode() ?: 0)
        result = 31 * result + (compoffDate?.hashCode() ?: 0)
        result = 31 * result + (miscarriageMedicalDate?.hashCode() ?: 0)
        result = 31 * result + (childDateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (leftCtaText?.hashCode() ?: 0)
        result = 31 * result + (rightCtaText?.hashCode() ?: 0)
        result = 31 * result + (labelLeaveType?.hashCode() ?: 0)
        result = 31 * result + (labelFrom?.hashCode() ?: 0)
        result = 31 * result + (labelTo?.hashCode() ?: 0)
        result = 31 * result + (labelReturnToWork?.hashCode() ?: 0)
        result = 31 * result + (labelDuration?.hashCode() ?: 0)
        result = 31 * result + (labelStatus?.hashCode() ?: 0)
        result = 31 * result + (labelReason?.hashCode() ?: 0)
        result = 31 * result + (labelWithdrawSuccessMessge?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the text with string templates, so a null property prints as the word null. The
     * concatenated pieces only split one long literal across lines and add no separators of their
     * own.
     */
    override fun toString(): String {
        return "WithdrawBottomSheetEntity(imageClose=$imageClose, image=$image, title=$title, message=$message, " +
                "fromDate=$fromDate, toDate=$toDate, duration=$duration, status=$status, reason=$reason, " +
                "day=$day, days=$days, managerComment=$managerComment, returnToWork=$returnToWork, " +
                "attachedDocument=$attachedDocument, attachedName=$attachedName, dateOfDelivery=$dateOfDelivery, " +
                "dateOfRelocation=$dateOfRelocation, expectedDateOfDelivery=$expectedDateOfDelivery, " +
                "employeeChildAge=$employeeChildAge, compoffDate=$compoffDate, " +
                "miscarriageMedicalDate=$miscarriageMedicalDate, childDateOfBirth=$childDateOfBirth, " +
                "leftCtaText=$leftCtaText, rightCtaText=$rightCtaText, labelLeaveType=$labelLeaveType, " +
                "labelFrom=$labelFrom, labelTo=$labelTo, labelReturnToWork=$labelReturnToWork, " +
                "labelDuration=$labelDuration, labelStatus=$labelStatus, labelReason=$labelReason, " +
                "labelWithdrawSuccessMessge=$labelWithdrawSuccessMessge)"
    }
}
