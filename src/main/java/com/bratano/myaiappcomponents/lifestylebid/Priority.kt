/*
 * Maps priority labels to point values and back, and picks a chip text color for each priority.
 * Each label is the exact string "High", "Medium" or "Low", and lookups are case sensitive. Any
 * other string gives an empty label, a null point value or a transparent color.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.ui.graphics.Color
import com.bratano.myaiappcomponents.theme.CHIP_TEXT_BLUE
import com.bratano.myaiappcomponents.theme.CHIP_TEXT_GREEN
import com.bratano.myaiappcomponents.theme.CHIP_TEXT_YELLOW
import com.bratano.myaiappcomponents.theme.LIGHT_BLUE_200
import com.bratano.myaiappcomponents.theme.LIGHT_BLUE_400
import com.bratano.myaiappcomponents.theme.LIGHT_BROWN_300
import com.bratano.myaiappcomponents.theme.LIGHT_BROWN_500
import com.bratano.myaiappcomponents.theme.LIGHT_GREEN_300
import com.bratano.myaiappcomponents.theme.LIGHT_GREEN_500
import com.bratano.myaiappcomponents.theme.TRANSPARENT
import com.bratano.myaiappcomponents.theme.WHITE

object Priority {

    const val HIGH = "High"
    const val MEDIUM = "Medium"
    const val LOW = "Low"

    /**
     * High scores 30, Medium 20 and Low 10, and pointsToPriorityMap is its exact inverse, so the
     * two maps must change together.
     */
    private val priorityToPointsMap = mapOf(
        HIGH to 30,
        MEDIUM to 20,
        LOW to 10
    )

    private val pointsToPriorityMap = mapOf(
        30 to HIGH,
        20 to MEDIUM,
        10 to LOW
    )

    private val statusToValueMap = mapOf(
        HIGH to Priority.HIGH,
        MEDIUM to Priority.MEDIUM,
        LOW to Priority.LOW
    )

    private val statusToBorderMap = mapOf(
        Priority.HIGH to LIGHT_GREEN_500,
        Priority.MEDIUM to LIGHT_BLUE_400,
        Priority.LOW to LIGHT_BROWN_500
    )

    private val statusToTextMap = mapOf(
        Priority.HIGH to CHIP_TEXT_GREEN,
        Priority.MEDIUM to CHIP_TEXT_BLUE,
        Priority.LOW to CHIP_TEXT_YELLOW
    )

    private val statusToBackgroundMap = mapOf(
        Priority.HIGH to LIGHT_GREEN_300,
        Priority.MEDIUM to LIGHT_BLUE_200,
        Priority.LOW to LIGHT_BROWN_300
    )

    /**
     * Returns the input when it equals one of the three labels, else an empty string, so "Medium"
     * gives "Medium" and "medium" gives "".
     */
    fun findStatusToValue(value: String) = statusToValueMap.entries.find {
        it.value == value
    }?.value.orEmpty()

    fun findBackgroundForStatus(value: String): Color = WHITE

    fun findBorderForStatus(value: String): Color = TRANSPARENT

    /**
     * The input is checked against the labels first, so "Low" yields CHIP_TEXT_YELLOW, while an
     * unknown or empty label matches no key and yields TRANSPARENT.
     */
    fun findTextForStatus(value: String) = statusToTextMap.entries.find {
        it.key == findStatusToValue(value)
    }?.value ?: TRANSPARENT

    fun findPointsBasedOnPriority(value: String) = priorityToPointsMap[value]

    /**
     * Only exact point values match, so 20 gives Medium, while 25 or null gives null.
     */
    fun findPriorityBasedOnPoints(value: Int?) = pointsToPriorityMap[value]

}
