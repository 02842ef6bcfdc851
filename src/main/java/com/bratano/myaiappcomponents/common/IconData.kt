package com.bratano.myaiappcomponents.common

/**
 * Holds either an icon string or a resource id. Both default to null.
 */
class IconData(
    val icon: String? = null,
    val iconRes: Int? = null
)
