package com.bratano.myaiappcomponents.acm

/**
 * Both fields are nullable, so users must handle a missing icon or title.
 */
data class RequestStatusCard(
    val icon: String?,
    val title: String?
)
