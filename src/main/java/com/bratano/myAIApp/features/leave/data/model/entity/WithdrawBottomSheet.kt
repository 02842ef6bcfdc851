/*
 * Groups the texts, one image and two icons used by a withdraw bottom sheet into one data class.
 * Every property is nullable with a null default, so callers can pass any subset by name.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image

/**
 * Being a data class, instances compare by value and copy() can replace single fields. labelDays
 * and labelDay are separate properties, and the class holds plain values with no formatting of its
 * own.
 */
data class WithdrawBottomSheet(
    val labelTitle: String? = null ,
    val labelDescription: String? = null,
    val labelCancel: String? = null,
    val labelYesWithdraw: String? = null,
    val labelFrom: String? = null,
    val labelTo: String? = null,
    val labelDuration: String? = null,
    val labelStatus: String? = null,
    val labelReason: String? = null,
    val labelWithdrawSuccessMessge: String? = null,
    val labelLeaveType: String? = null,
    val labelReturnToWork: String? = null,
    val labelDays: String? = null,
    val labelDay: String? = null,
    val imageWithdraw: Image? = null,
    val iconClose: Icon? = null,
    val iconSucessToast: Icon? = null,
)
