/*
 * Holds one leave type's id, name, count and description as nullable strings, with alias getters
 * that simply return those stored fields.
 */
package com.bratano.myAIApp.features.leave.domain.model

data class LeaveTabData(
    val id: String? = null,
    val type: String? = null,
    val count: String? = null,
    val labelDescription: String? = null,
    val attachmentIdRequired: Boolean? = false,
    val isInitial: Boolean? = false
) {
    // Names the tab row reads these fields under.
    val title get() = type
    val balance get() = count
    val leaveCode get() = id
    val leaveDetails get() = labelDescription
}
