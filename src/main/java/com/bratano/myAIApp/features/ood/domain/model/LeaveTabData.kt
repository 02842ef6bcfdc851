/*
 * Groups nullable id, type, count and description strings with an attachmentIdRequired flag.
 */
package com.bratano.myAIApp.features.ood.domain.model

/**
 * Every field has a default, so LeaveTabData() is valid, and attachmentIdRequired starts false
 * rather than null.
 */
data class LeaveTabData(
    val id: String? = null,
    val type: String? = null,
    val count: String? = null,
    val labelDescription: String? = null,
    val attachmentIdRequired: Boolean? = false,
)
