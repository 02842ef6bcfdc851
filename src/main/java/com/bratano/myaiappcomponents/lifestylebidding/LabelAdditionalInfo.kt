/*
 * Holds four Label values, one per crew position, as an immutable record compared by value.
 */
package com.bratano.myaiappcomponents.lifestylebidding

import com.bratano.myaiappcomponents.common.Label

data class LabelAdditionalInfo(
    val firstOfficer: Label,
    val coPilot: Label,
    val seniorCabinCrew: Label,
    val cabinCrew: Label,
)
