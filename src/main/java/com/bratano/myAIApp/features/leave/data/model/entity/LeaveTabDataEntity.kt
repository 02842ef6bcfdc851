/*
 * Holds a leave tab's id, type and description, each null by default.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class LeaveTabDataEntity(
    val id: String? = null,
    val type: String? = null,
    val labelDescription: String? = null,
)
