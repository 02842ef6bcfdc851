/*
 * Holds nullable date, type and hint strings that default to empty, and showDateLayout, which
 * defaults to true.
 */
package com.bratano.myAIApp.features.internationalLeave.domain.model

data class OtherLeaveType(
    val updatedOtherDate: String? = "",
    val expectedDateValue: String? = "",
    val otherLeaveType: String? = "",
    val showDateLayout: Boolean? = true,
    val expectedDateHint: String? = ""
)
