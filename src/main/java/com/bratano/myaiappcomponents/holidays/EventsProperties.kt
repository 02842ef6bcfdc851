/*
 * Immutable event record holding display strings plus optional legend and status values.
 */
package com.bratano.myaiappcomponents.holidays

data class EventsProperties(
    val day: String,
    val duration: String,
    val month: String,
    val name: String,
    val eventStatus: Legend? = null,
    val status: String? = null,
)
