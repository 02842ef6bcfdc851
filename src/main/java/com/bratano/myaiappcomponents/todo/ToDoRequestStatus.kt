/*
 * String constants for request statuses, each value spelled the same as its name.
 */
package com.bratano.myaiappcomponents.todo

object ToDoRequestStatus {
    const val PENDING = "PENDING"
    const val APPROVED = "APPROVED"
    const val REJECTED = "REJECTED"
    const val CANCELLED = "CANCELLED"
    const val PENDING_CANCELLATION = "PENDING_CANCELLATION"
}
