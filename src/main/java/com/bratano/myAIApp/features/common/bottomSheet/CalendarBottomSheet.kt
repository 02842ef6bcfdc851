/*
 * Configures a calendar sheet: header and button labels, a dismiss icon string, and minimum and
 * maximum years with defaults.
 */
package com.bratano.myAIApp.features.common.bottomSheet

import com.bratano.myaiappcomponents.common.Label

data class CalendarBottomSheet(
    val sheetHeader: Label,
    val dismissIcon: String = "",
    val buttonLabel : Label,
    val minYear : Int = 2014,
    val maxYear : Int = 2025,
)
