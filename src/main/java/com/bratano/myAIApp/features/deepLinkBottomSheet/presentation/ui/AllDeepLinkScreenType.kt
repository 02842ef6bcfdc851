package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui

/**
 * Marks a parameter or type that carries a screenType value from a deep link URL.
 *
 * Child screenTypes:
 * - oodLeaveRequest: OOD leave request
 * - acmRequest: ACM request
 * - visaNocRequest: Visa/NOC request
 * - oodLeaveApprover: OOD leave approval
 * - businessVisaNocApprover: Business visa/NOC approval
 * - personalVisaNocApprover: Personal visa/NOC approval
 * - todoLeaveApprove: Leave approval
 * - todoAcmApprove: ACM approval
 * - TripLoadDeclaration: Trip load declaration
 * - TripLoadConfirmIntent: Trip load confirm intent
 * - TripLoadIsLive: Trip load is live
 * - TripModify: Trip modify
 * - TripBoardingPass: Trip boarding pass
 * - workplace: Workplace web view
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
annotation class AllDeepLinkScreenType {
    companion object {
        // Child screenTypes
        const val OOD_LEAVE_REQUEST = "oodLeaveRequest"
        const val ACM_REQUEST = "acmRequest"
        const val OOD_LEAVE_APPROVER = "oodLeaveApprover"
        const val BUSINESS_VISA_NOC_APPROVER = "businessVisaNocApprover"
        const val PERSONAL_VISA_NOC_APPROVER = "personalVisaNocApprover"
        const val TODO_LEAVE_APPROVE = "todoLeaveApprove"
        const val TODO_ACM_APPROVE = "todoAcmApprove"
        const val TRIP_LOAD_DECLARATION = "TripLoadDeclaration"
        const val TRIP_LOAD_CONFIRM_INTENT = "TripLoadConfirmIntent"
        const val TRIP_LOAD_IS_LIVE = "TripLoadIsLive"
        const val TRIP_MODIFY = "TripModify"
        const val FUNCTION_TRIP_BOARDING_PASS = "TripBoardingPass"
        const val AI_AGENTIC_AI_GLOBAL = "workplace"
        const val VISA_NOC_REQUEST = "visaNocRequest"
    }
}
