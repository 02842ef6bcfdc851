/*
 * Holds a key and a value, either of which may be null.
 */
package com.bratano.myaiappcomponents.mydoc

data class FilterValue(
    val key: String?,
    val value: String?
)
