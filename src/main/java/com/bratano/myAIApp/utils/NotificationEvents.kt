/*
 * Carries notification signals to screens over shared flows that replay nothing; events,
 * getEvent() and unitEvents all expose the same Unit stream.
 */
package com.bratano.myAIApp.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object NotificationEvents {
    val mutableUnitEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val unitEvents = mutableUnitEvents.asSharedFlow()

    val mutableStringEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val stringEvents = mutableStringEvents.asSharedFlow()

    val events get() = unitEvents

    fun getInstance(): NotificationEvents = this

    fun getEvent() = unitEvents

    /** Signals a received notification to the screens that reload on it. */
    fun setNotificationEvent(event: Unit) {
        // tryEmit never suspends, so a signal sent with no collector, or while the one-slot buffer
        // is full, is dropped.
        mutableUnitEvents.tryEmit(event)
    }
}
