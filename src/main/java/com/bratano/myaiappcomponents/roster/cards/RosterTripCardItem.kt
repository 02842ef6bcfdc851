/*
 * Wraps a single RosterFlightInfo in a data class compared by value.
 */
package com.bratano.myaiappcomponents.roster.cards

import com.bratano.myaiappcomponents.roster.RosterFlightInfo

data class RosterTripCardItem(
    val listFlightCard:RosterFlightInfo,
)
