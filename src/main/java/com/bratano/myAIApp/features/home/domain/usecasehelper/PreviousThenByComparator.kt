/*
 * Wraps another event comparator and uses event type only to break its ties, so the wrapped
 * comparator's order always takes precedence.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity

class PreviousThenByComparator(private val previousComparator: Comparator<EventEntity>) : Comparator<EventEntity> {
    override fun compare(o1: EventEntity, o2: EventEntity): Int {
        var result = previousComparator.compare(o1, o2)
        // Type names are matched case-sensitively, and unlisted or null types score 0, so they
        // sort before birthday.
        if (result == 0) {
            // Then compare by type priority (lower number sorts first)
            val priorityType1 = when (o1.type) {
                "birthday" -> 1
                "holiday" -> 2
                "learning" -> 3
                "event" -> 4
                "taxDocument" -> 5
                "goal" -> 6
                else -> 0
            }
            val priorityType2 = when (o2.type) {
                "birthday" -> 1
                "holiday" -> 2
                "learning" -> 3
                "event" -> 4
                "taxDocument" -> 5
                "goal" -> 6
                else -> 0
            }
            // The order is ascending: a tied birthday (1) and goal (6) give 1.compareTo(6), which
            // is negative, so the birthday comes first.
            result = priorityType1.compareTo(priorityType2)
        }
        return result
    }
}
