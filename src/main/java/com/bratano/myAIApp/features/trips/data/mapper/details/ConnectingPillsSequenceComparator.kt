/*
 * Supplies the sort order applied to flight details shown as connecting pills.
 */
package com.bratano.myAIApp.features.trips.data.mapper.details

import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetails

/**
 * Orders flight details by sequence.
 */
class ConnectingPillsSequenceComparator : Comparator<FlightDetails> {
    /**
     * Equal sequences yield 0, so stable sorts keep their input order.
     */
    override fun compare(first: FlightDetails, second: FlightDetails): Int =
        compareValues(first.sequence, second.sequence)
}
