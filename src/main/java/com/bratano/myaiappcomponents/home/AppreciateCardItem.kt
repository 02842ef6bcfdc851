package com.bratano.myaiappcomponents.home

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label

/**
 * Only iconSize has a default; redirectionUrl is nullable but must still be passed explicitly.
 */
data class AppreciateCardItem(
    val icon: String, // Icon of the card
    val title: Label, // Title of the card
    val iconSize: Dp = 24.dp, // Icon size, 24.dp by default
    val iconRightArrow: String, // Right arrow icon
    val redirectionUrl: String?, // Optional redirection URL
)
