/*
 * Holds the screenType strings as plain String constants. Each value equals the like-named
 * constant in AllDeepLinkScreenType, and LEAVE_REQUEST equals the literal that DeepLinkViewModel
 * handles on its own.
 */
package com.bratano.myAIApp.features.deepLinkBottomSheet.presentation.ui

/**
 * ScreenType values carried in the screenType query parameter of deep link URLs.
 */
object DeepLinkScreenType {
    // Child screenTypes
    const val LEAVE_REQUEST: String = "leaveRequest"
    const val OOD_LEAVE_REQUEST: String = "oodLeaveRequest"
    const val ACM_REQUEST: String = "acmRequest"
    const val VISA_NOC_REQUEST: String = "visaNocRequest"
    const val OOD_LEAVE_APPROVER: String = "oodLeaveApprover"
    const val BUSINESS_VISA_NOC_APPROVER: String = "businessVisaNocApprover"
    const val PERSONAL_VISA_NOC_APPROVER: String = "personalVisaNocApprover"
    const val TODO_LEAVE_APPROVER: String = "todoLeaveApprove"
    const val TODO_ACM_APPROVER: String = "todoAcmApprove"
    const val TRIP_MODIFY: String = "TripModify"
    const val TRIP_LOAD_DECLARATION: String = "TripLoadDeclaration"
    const val TRIP_LOAD_CONFIRM_INTENT: String = "TripLoadConfirmIntent"
    const val TRIP_LOAD_IS_LIVE: String = "TripLoadIsLive"
    const val FUNCTION_TRIP_BOARDING_PASS: String = "TripBoardingPass"
    /**
     * The view model routes this type to a web view with the whole encoded URL, not to a query
     * parameter.
     */
    const val AI_AGENTIC_AI_GLOBAL: String = "workplace"
}
