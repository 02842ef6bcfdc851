/*
 * Defines lowercase status strings and maps each one to an uppercase display label.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

@Retention(AnnotationRetention.SOURCE)
annotation class RequestStatus {
    companion object {
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val PENDING = "pending"
    }
}

/**
 * The match is exact and case-sensitive: "pending" gives "PENDING", but "Pending" gives null.
 */
fun mapStatusToLabel(status: String): String?{
    return when(status){
        RequestStatus.PENDING -> "PENDING"
        RequestStatus.APPROVED -> "APPROVED"
        RequestStatus.REJECTED -> "REJECTED"
        else -> null
    }
}
