/*
 * Holds the display data for one payroll card: labels, icon strings, visibility and enable flags,
 * and month and financial-year choice lists. Every property has a default, so callers set only
 * what they need.
 */
package com.bratano.myaiappcomponents.payroll

import com.bratano.myaiappcomponents.common.Label

/**
 * Three properties are var and can change after construction, yet as data class properties they
 * still count in equals, hashCode and copy.
 */
data class PayrollCardDataForLib(
    val title: Label = Label(),
    val iconDocument: String="",
    val iconView: String="",
    val iconCalender:String="",
    val labelMonthAndYear: Label = Label(),
    val labelDownload: Label = Label(),
    val labelView: Label = Label(),
    val isEnable: Boolean = true,
    val isViewButtonVisible: Boolean = true,
    val isDownloadButtonVisible: Boolean = true,
    var isDownloadButtonEnabled: Boolean = true,
    val months: List<String> = emptyList(),
    val financialYears: List<String> = emptyList(),
    @PayrollCardType
    val type: String = "",
    val form16Type: String = "",
    var formName: String? = null,
    val iconUrl: String? = null,
    var isEnabled: Boolean = false,

)
