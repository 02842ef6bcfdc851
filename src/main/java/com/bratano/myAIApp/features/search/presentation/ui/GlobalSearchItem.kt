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

/**
 * The named form the search mock data builds an item with. Going by its positional calls, title,
 * value, icon, iconPath and enabled stand where label, value, imageUrl, redirectUrl and isExternal
 * stand now.
 */
fun GlobalSearchItem(
    title: Label,
    value: String,
    icon: String?,
    enabled: Boolean,
    iconPath: String
) = GlobalSearchItem(
    label = title,
    value = value,
    imageUrl = icon,
    redirectUrl = iconPath,
    isExternal = enabled
)
