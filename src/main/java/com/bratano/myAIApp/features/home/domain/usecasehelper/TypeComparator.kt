/*
 * Places roaster events first, fetchdocument events next and all other types last, matching
 * case-insensitively.
 */
package com.bratano.myAIApp.features.home.domain.usecasehelper

import com.bratano.myAIApp.features.home.data.model.entity.EventEntity

class TypeComparator: Comparator<EventEntity> {
    override fun compare(o1: EventEntity, o2: EventEntity): Int {
        fun priority(eventEntity: EventEntity): Int = when (eventEntity.type?.lowercase()) {
            "roaster" -> 2
            "fetchdocument" -> 1
            else -> 0
        }
        // Comparing o2 against o1 puts the higher priority first, and a null type scores 0.
        return priority(o2).compareTo(priority(o1))
    }
}
