/*
 * Fixed status strings, grouped as constants for shared use across holiday events.
 */
package com.bratano.myaiappcomponents.holidays

object EventStatus {
    const val APPROVED = "Approved"
    const val PENDING = "Pending"
    const val HOLIDAY = "Holiday"
    const val OOD = "OOD"
    const val LEAVE = "Leave"
}
