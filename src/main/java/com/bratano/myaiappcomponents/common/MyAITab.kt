package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

/**
 * When isTabEnable is false the tab should be shown but not selectable.
 */
data class MyAITab(
    val tabTileContent: @Composable () -> Unit,
    val isTabEnable: Boolean = true
)
