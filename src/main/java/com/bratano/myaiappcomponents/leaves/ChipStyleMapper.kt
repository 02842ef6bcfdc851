/*
 * Maps a leave status string to the chip's border, text and background colors, matching
 * case-insensitively against the five status constants. Each public lookup first normalizes its
 * input through findStatusToValue, then searches the matching color map by key. An unrecognized
 * status becomes an empty string, matches no key and falls back to TRANSPARENT.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.theme.LIGHT_GREEN_600
import com.bratano.myaiappcomponents.theme.LIGHT_YELLOW_600
import com.bratano.myaiappcomponents.theme.RED_800
import com.bratano.myaiappcomponents.theme.WHITE

object ChipStyleMapper {

    // Status constants
    const val APPROVED = "approved"
    const val PENDING = "pending"
    const val REJECTED = "rejected"
    const val CANCELLED = "cancelled"
    const val PENDING_CANCELLATION = "pending cancellation"

    /**
     * Keys and values are identical, so this map serves only as the list of recognized statuses
     * for findStatusToValue.
     */
    private val statusToValueMap = mapOf(
        APPROVED to APPROVED,
        PENDING to PENDING,
        REJECTED to REJECTED,
        CANCELLED to CANCELLED,
        PENDING_CANCELLATION to PENDING_CANCELLATION
    )

    /**
     * Every status maps to TRANSPARENT, so findBorderForStatus returns TRANSPARENT for any input.
     */
    private val statusToBorderMap = mapOf(
        APPROVED to TRANSPARENT,
        PENDING to TRANSPARENT,
        REJECTED to TRANSPARENT,
        CANCELLED to TRANSPARENT,
        PENDING_CANCELLATION to TRANSPARENT
    )

    private val statusToTextMap = mapOf(
        APPROVED to LIGHT_GREEN_600,
        PENDING to LIGHT_YELLOW_600,
        REJECTED to RED_800,
        CANCELLED to RED_800,
        PENDING_CANCELLATION to LIGHT_YELLOW_600
    )

    private val statusToBackgroundMap = mapOf(
        APPROVED to WHITE,
        PENDING to WHITE,
        REJECTED to WHITE,
        CANCELLED to WHITE,
        PENDING_CANCELLATION to WHITE
    )

    /**
     * Returns the stored lowercase constant equal to the input ignoring case, so "Pending
     * Cancellation" gives "pending cancellation". Spacing must match exactly, so
     * "pending_cancellation" yields an empty string.
     */
    private fun findStatusToValue(status: String): String {
        val matchingKey = statusToValueMap.entries.find { (_, value) ->
            value.lowercase() == status.lowercase()
        }
        return matchingKey?.value ?: ""
    }

    /**
     * For example, "REJECTED" normalizes to "rejected" and gets WHITE, while an unknown status
     * gets TRANSPARENT instead.
     */
    fun findBackgroundForStatus(value: String): Color {
        val status = findStatusToValue(value)
        val matchingKey = statusToBackgroundMap.entries.find { (key, _) ->
            key.lowercase() == status.lowercase()
        }
        return matchingKey?.value ?: TRANSPARENT
    }


    fun findBorderForStatus(value: String): Color {
        val status = findStatusToValue(value)
        val matchingKey = statusToBorderMap.entries.find { (key, _) ->
            key.lowercase() == status.lowercase()
        }
        return matchingKey?.value ?: TRANSPARENT
    }

    fun findTextForStatus(value: String): Color {
        val status = findStatusToValue(value)
        val matchingKey = statusToTextMap.entries.find { (key, _) ->
            key.lowercase() == status.lowercase()
        }
        return matchingKey?.value ?: TRANSPARENT
    }
}
