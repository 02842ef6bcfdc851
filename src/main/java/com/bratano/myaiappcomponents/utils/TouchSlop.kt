package com.bratano.myaiappcomponents.utils

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * Verifies if the user is trying to move past touch slop
 *
 */
private class TouchSlop(private val threshold: Float) {
    private var pan: Offset = Offset.Zero
    private var hasPassed: Boolean = false

    /**
     * Returns true once the movement has passed the touch slop or more than one pointer is down
     */
    fun isPast(event: PointerEvent): Boolean {
        // Once passed, the result stays true and later events skip the pan sum.
        if (hasPassed) return true
        // Multi-pointer gestures count as past slop at once, whatever their movement.
        if (event.changes.size > 1) {
            hasPassed = true
        } else {
            // Pan adds up across events. For example, two 6 px moves in one direction pass a
            // threshold of 10.
            pan += event.calculatePan()
            if (pan.getDistance() > threshold) {
                hasPassed = true
            }
        }
        return hasPassed
    }
}
