/*
 * Holds the seven two-letter weekday labels, in a fixed order starting with "Su", as a shared
 * list.
 */
package com.bratano.myaiappcomponents.lifestylebid

import com.bratano.myaiappcomponents.common.Label

object WeekDay {
    val days = listOf(
        Label(value = "Su"),
        Label(value = "Mo"),
        Label(value = "Tu"),
        Label(value = "We"),
        Label(value = "Th"),
        Label(value = "Fr"),
        Label(value = "Sa")
    )
}
