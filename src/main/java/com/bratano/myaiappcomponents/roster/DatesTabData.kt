/*
 * Mutable tab record: optional label and icon strings, and a Long value defaulting to zero.
 */
package com.bratano.myaiappcomponents.roster

data class DatesTabData(
    var label: String? = null,
    var value: Long = 0,
    var icon: String? = null,
)
