/*
 * Maps raw server request statuses to display text: DECLINED shows as "Rejected", and null or
 * unknown values give null.
 */
package com.bratano.myAIApp.features.acm.data.constants

object AcmFlightStatus {
    fun toDisplayStatus(rawStatus: String?): String? = when (rawStatus) {
        "APPROVED" -> "Approved"
        "PENDING" -> "Pending"
        "DECLINED" -> "Rejected"
        "WITHDRAWN" -> "Withdrawn"
        else -> null
    }
}
