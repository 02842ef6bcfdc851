package com.bratano.myAIApp.features.payroll.data.model

/**
 * Plain strings with no SerializedName; every field defaults to null, so callers set only the
 * icons they need.
 */
data class IconCalender(

    // Left Arrow Icon
    val iconLeftArrow: String? = null,

    // Left Arrow Disabled Icon
    val iconLeftArrowDisabled: String? = null,

    // Right Arrow Icon
    val iconRightArrow: String? = null,

    // Right Arrow Disabled Icon
    val iconRightArrowDisabled: String? = null,

    // Down Arrow Icon
    val iconDownArrow: String? = null,

    // Up Arrow Icon
    val iconUpArrow: String? = null,

    // Cross Icon
    val iconCross: String? = null

)
