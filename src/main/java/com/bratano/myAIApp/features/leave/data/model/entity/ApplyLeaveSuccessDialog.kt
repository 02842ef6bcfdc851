/*
 * Groups the nullable labels, image strings and button texts for one dialog, all defaulting to
 * null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

/**
 * This class has no Room annotations, so it reaches the database only as the
 * applyLeaveSuccessDialog field of ApplyLeaveEntity, through that entity's converter.
 */
data class ApplyLeaveSuccessDialog(
    val imageClose: String? = null,
    val image: String?=null,
    val title: String?=null,
    val message: String?=null,
    val days: String?=null,
    val day: String?=null,
    val labelDone:String?=null,
    val labelWithdraw:String?=null,
    val leftCtaText: String?=null,
    val rightCtaText: String?=null,
    val labelLeaveType:String?=null,
    val labelFrom:String?=null,
    val labelTo:String?=null,
    val labelReturnToWork:String?=null,
    val labelDuration:String?=null,
    val labelStatus:String?=null,
    val labelReason:String?=null
)
