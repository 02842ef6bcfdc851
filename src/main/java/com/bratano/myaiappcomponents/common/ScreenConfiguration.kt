/*
 * Bundles screen height and width, both in Dp, as one value.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.unit.Dp

data class ScreenConfiguration(
    val screenHeight: Dp,
    val screenWidth: Dp
)
