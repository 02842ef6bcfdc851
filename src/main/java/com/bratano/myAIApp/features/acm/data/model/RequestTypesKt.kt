/*
 * Maps request status strings to uppercase labels; "rejected" shows DECLINED and any unmatched
 * status, including different casing, shows ALL.
 */
@file:JvmName("RequestTypesKt")

package com.bratano.myAIApp.features.acm.data.model

fun requestStatusLabel(status: String): String {
    return when (status) {
        "pending" -> "PENDING"
        "approved" -> "APPROVED"
        "rejected" -> "DECLINED"
        else -> "ALL"
    }
}
