/*
 * Sorts flight details for flight cards by ascending sequence.
 */
package com.bratano.myAIApp.features.trips.data.mapper.details

import com.bratano.myAIApp.features.trips.data.model.flightdetail.FlightDetails

/**
 * Example: sequences 3, 1, 2 come out as 1, 2, 3.
 */
class FlightCardsSequenceComparator : Comparator<FlightDetails> {
    /**
     * Same ascending-by-sequence order as ConnectingPillsSequenceComparator, with nulls first.
     */
    override fun compare(first: FlightDetails, second: FlightDetails): Int =
        compareValues(first.sequence, second.sequence)
}
