/*
 * Only exact "domestic" maps to DOMESTIC; every other string becomes INTERNATIONAL.
 */
@file:JvmName("TripsTypesKt")

package com.bratano.myAIApp.features.acm.data.model

fun tripTypeLabel(status: String): String {
    return if (status == "domestic") "DOMESTIC" else "INTERNATIONAL"
}
