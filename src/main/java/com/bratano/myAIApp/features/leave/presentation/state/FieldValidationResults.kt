/*
 * Holds per-field validation flags for a leave form. Every check defaults to passing, so a check
 * that is never set never blocks isValid.
 */
package com.bratano.myAIApp.features.leave.presentation.state

/**
 * Results from validating form fields
 */
data class FieldValidationResults(
    val isLeaveTypeSelected: Boolean = true,
    val isDateRangeValid: Boolean = true,
    val isDocumentTypeSelected:Boolean = true,
    val isApproverSelected: Boolean = true,
    val isDescriptionFilled: Boolean = true,
    val isReasonFilled: Boolean = true,
    val isContactInfoFilled: Boolean = true,
    val isFlightSelected: Boolean = true,
    val isPassengerSelected: Boolean = true ,
    val isMedicalAttached: Boolean = true,
    val isDeclarationChecked:Boolean = true,
    val isDeclarationAccepted:Boolean =true,
    val isAlreadySubmitted:Boolean = false,
    val  uploadedLaterPages:Int = 0,


    ) {
    /**
     * isValid is true only if all eleven listed flags are true. isDocumentTypeSelected,
     * isAlreadySubmitted and uploadedLaterPages do not affect the result.
     */
    fun isValid(): Boolean {
        return isLeaveTypeSelected && isDateRangeValid  && isApproverSelected && isDescriptionFilled &&
                isReasonFilled && isContactInfoFilled && isFlightSelected && isPassengerSelected && isMedicalAttached && isDeclarationChecked && isDeclarationAccepted
    }
}
