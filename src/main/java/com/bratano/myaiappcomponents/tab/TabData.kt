package com.bratano.myaiappcomponents.tab

import com.bratano.myaiappcomponents.common.Label

/**
 * key has no default; icons may be null; tabs start enabled and visible.
 */
data class TabData(
    val title: Label,
    val icon: String? = null,
    val selectedIcon: String? = null,
    val key: String,
    val isDisabled: Boolean = false,
    val isVisible: Boolean = true,
)
