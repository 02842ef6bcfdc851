package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

/**
 * When isTabEnable is false the tab should be shown but not selectable.
 */
data class MyAITab(
    val tabTileContent: @Composable () -> Unit,
    val isTabEnable: Boolean = true
) {
    companion object {
        /** A tab from the other names callers give its title content; the first given wins. */
        operator fun invoke(
            label: (@Composable () -> Unit)? = null,
            tabs: (@Composable () -> Unit)? = null,
            isTabEnable: Boolean = true,
        ) = MyAITab(tabTileContent = label ?: tabs ?: {}, isTabEnable = isTabEnable)
    }
}
