/*
 * Holds one leave status pill's text, icons, link, value and enabled flag, each null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveStatusPill(
    val description: String? = null,
    val iconEnd: String? = null,
    val iconStart: String? = null,
    val isEnabled: Boolean? = null,
    val label: String? = null,
    val redirectUrl: String? = null,
    val value: String? = null
)
