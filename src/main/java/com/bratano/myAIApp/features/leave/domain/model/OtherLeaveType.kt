package com.bratano.myAIApp.features.leave.domain.model

/**
 * String fields default to empty strings rather than null; showDateLayout defaults to true.
 */
data class OtherLeaveType(
    val updatedOtherDate: String? = "",
    val expectedDateValue: String? = "",
    val otherLeaveType: String? = "",
    val leaveCode: String? = "",
    val showDateLayout: Boolean? = true,
    val expectedDateHint: String? = "",
) {
    val code get() = leaveCode
}
