/*
 * Holds the three leave status strings and maps a status to its chip border colour.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.ui.graphics.Color

import com.bratano.myaiappcomponents.theme.GREEN_900
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.theme.YELLOW_900

object LeaveStatus {
    private val statusToValueMap =
        mapOf(
            APPROVED to APPROVED,
            PENDING to PENDING,
            PENDING_CANCELLATION to PENDING_CANCELLATION
        )

    private val statusToTextColorMap =
        mapOf(
            APPROVED to GREEN_900,
            PENDING to YELLOW_900,
            PENDING_CANCELLATION to YELLOW_900,
        )

    /**
     * Returns the status only when it exactly matches one of the constants, case included.
     */
    private fun findStatusToText(status: String): String =
        statusToValueMap.entries.find { it.value == status }?.value ?: ""

    /**
     * For example, Pending gives YELLOW_900. A lower-case "approved" or any unknown text finds no
     * colour entry and falls back to TRANSPARENT.
     */
    fun findBorderForStatus(value: String): Color {
        val statusText = findStatusToText(value)
        return statusToTextColorMap.entries
            .find { it.key == statusText }?.value
            ?: TRANSPARENT
    }

    const val APPROVED = "Approved"

    const val PENDING = "Pending"

    const val PENDING_CANCELLATION = "Pending Cancellation"
}
