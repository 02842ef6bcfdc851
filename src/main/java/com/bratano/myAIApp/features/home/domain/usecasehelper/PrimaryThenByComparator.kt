/*
 * Wraps another event comparator and breaks its ties by a time field chosen from each event's
 * type.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity

class PrimaryThenByComparator(private val primaryComparator: Comparator<EventEntity>) :
    Comparator<EventEntity> {
    override fun compare(o1: EventEntity, o2: EventEntity): Int {
        var result = primaryComparator.compare(o1, o2)
        if (result == 0) {
            // The match is case-sensitive, so only "Roaster" uses sourceTime, and unlisted types
            // fall back to date.
            val time1 = when (o1.type) {
                "Roaster" -> o1.sourceTime
                "holiday", "learning" -> o1.startDate  // Use startDate for holidays and learning
                "fetchDocument" -> o1.expiryDate  // Use expiryDate for documents
                else -> o1.date  // Fallback for other types
            }

            val time2 = when (o2.type) {
                "Roaster" -> o2.sourceTime
                "holiday", "learning" -> o2.startDate
                "fetchDocument" -> o2.expiryDate
                else -> o2.date
            }

            // compareValues places a null time before any non-null time and orders the remaining
            // times ascending.
            result = compareValues(time1, time2)
        }
        return result
    }
}
