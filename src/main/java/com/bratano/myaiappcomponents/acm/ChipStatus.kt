/*
 * Lists chip statuses, each carrying an uppercase description identical to its constant name.
 */
package com.bratano.myaiappcomponents.acm

enum class ChipStatus(val description: String) {
    APPROVED(description = "APPROVED"),
    DECLINED(description = "DECLINED"),
    REJECTED(description = "REJECTED"),
    PENDING(description = "PENDING"),
    WITHDRAWN(description = "WITHDRAWN")
}
