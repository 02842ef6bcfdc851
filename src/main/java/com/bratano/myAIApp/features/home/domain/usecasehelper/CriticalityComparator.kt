/*
 * Sorts events by criticality with the most critical first, in the order high, medium, low, then
 * null or unrecognised values, matching case-insensitively.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity

class CriticalityComparator : Comparator<EventEntity> {
    override fun compare(o1: EventEntity, o2: EventEntity): Int {
        fun score(criticality: String?): Int = when (criticality?.lowercase()) {
            "high" -> 3
            "medium" -> 2
            "low" -> 1
            else -> 0
        }
        // Scores are taken from o2 and then o1, which reverses the order; for example, high
        // against low gives 1.compareTo(3), which is negative, so high comes first.
        val score1 = score(o2.criticality)  // criticality is String?
        val score2 = score(o1.criticality)  // criticality is String?
        return score1.compareTo(score2)
    }
}
