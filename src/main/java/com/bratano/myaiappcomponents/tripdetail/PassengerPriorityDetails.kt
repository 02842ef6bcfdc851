/*
 * Holds a passenger's name, priority position and passenger total, each nullable.
 */
package com.bratano.myaiappcomponents.tripdetail

data class PassengerPriorityDetails(
    val passengerName: String?,
    val passengerPriority: Int?,
    val totalPassenger: Int?,
)
