/*
 * Holds an optional start and end date, both defaulting to null.
 */
package com.bratano.myaiappcomponents.ood

data class ReturnToWorkRequestCard(
    val startDate: String? = null,
    val endDate: String? = null
)
