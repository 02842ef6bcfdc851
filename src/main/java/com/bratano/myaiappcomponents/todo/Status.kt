/*
 * Holds status names as string constants, each value spelled exactly like its name.
 */
package com.bratano.myaiappcomponents.todo

object Status {
    const val PENDING = "PENDING"
    const val PENDING_CANCELLATION = "PENDING_CANCELLATION"
    const val APPROVED = "APPROVED"
    const val REJECTED = "REJECTED"
    const val CANCELLED = "CANCELLED"
}
