/*
 * Bundles heading, value and location-label text styles for one roster card.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.ui.text.TextStyle

data class CardContentStyle(
    val headingTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val labelLocationStyle: TextStyle
)
