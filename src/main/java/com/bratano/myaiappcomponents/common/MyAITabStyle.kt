/*
 * Groups five Compose Color values into one immutable data class that gets value equality and
 * copy().
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.ui.graphics.Color

data class MyAITabStyle(
    val tabContainerBackground: Color,
    val indicator : Color,
    val tabBackgroundColor: Color,
    val tabSelectedContentColor: Color,
    val tabUnSelectedContentColor: Color,

)
