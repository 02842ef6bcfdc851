/*
 * Holds a probation's end date, extension reason and completion state, all as nullable strings.
 */
package com.bratano.myAIApp.features.mydocs.data.model.entity

data class Probation(
    val endDate: String?,
    val extnReason: String?,
    val confirmationStatus: String?,
    val probationCompleted: String?
)
