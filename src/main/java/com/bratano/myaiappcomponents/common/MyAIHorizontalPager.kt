package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable

/**
 * One page of the pager; pagerContent is composed when the pager shows this page.
 */
data class MyAIHorizontalPager(
    val pagerContent: @Composable () -> Unit
) {
    companion object {
        /** A page from the other names callers give its content; the first given wins. */
        operator fun invoke(
            render: (@Composable () -> Unit)? = null,
            page: (@Composable () -> Unit)? = null,
        ) = MyAIHorizontalPager(pagerContent = render ?: page ?: {})
    }
}
