/*
 * Bundles the values needed to request passenger data for one flight, with a helper that swaps
 * only the staff id.
 */
package com.bratano.myAIApp.features.trips.data.mapper.passengers

data class PassengerRequestData(
    val flightId: String,
    val departureDateTimeRaw: String,
    val boardPoint: String,
    val staffId: String?,
    val headerRef: String,
    val staffTravel: String,
    val isUpcoming: String?,
    val isDomestic: Boolean?
) {
    /**
     * Same result as copy(staffId = staffId); every other field is carried over unchanged.
     */
    fun copyWithStaffId(staffId: String?) = PassengerRequestData(
        flightId = flightId,
        departureDateTimeRaw = departureDateTimeRaw,
        boardPoint = boardPoint,
        staffId = staffId,
        headerRef = headerRef,
        staffTravel = staffTravel,
        isUpcoming = isUpcoming,
        isDomestic = isDomestic
    )
}
