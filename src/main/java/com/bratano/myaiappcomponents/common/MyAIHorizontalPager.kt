package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

/**
 * One page of the pager; pagerContent is composed when the pager shows this page.
 */
data class MyAIHorizontalPager(
    val pagerContent: @Composable () -> Unit
)
