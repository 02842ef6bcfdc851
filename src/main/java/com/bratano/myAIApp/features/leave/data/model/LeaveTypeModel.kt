/*
 * Leave type fields, every one nullable and defaulting to null, so any subset may be set.
 */
package com.bratano.myAIApp.features.leave.data.model

data class LeaveTypeModel(

    val leaveCode: String? = null,

    val leaveBalance: String? = null,

    val leaveDescription: String? = null,

    val attachmentIdRequired: Boolean? = null,

    val expectedDate: String? = null,

    val shouldHideClock: Boolean? = null
)
