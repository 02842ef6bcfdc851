package com.bratano.myAIApp.features.search.presentation.ui

import com.bratano.myaiappcomponents.common.Label

/**
 * A blank redirectUrl makes the row inert, and a null imageUrl becomes an empty URL.
 */
data class GlobalSearchItem(
    val label: Label,
    val value: String,
    val imageUrl: String?,
    val redirectUrl: String,
    val isExternal: Boolean
)
