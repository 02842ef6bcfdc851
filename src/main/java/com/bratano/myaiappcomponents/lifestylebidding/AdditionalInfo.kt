/*
 * Holds four integer counts, one per crew role, with no range checks.
 */
package com.bratano.myaiappcomponents.lifestylebidding

data class AdditionalInfo(
    val firstOfficer: Int,
    val coPilot: Int,
    val seniorCabinCrew: Int,
    val cabinCrew: Int
)
