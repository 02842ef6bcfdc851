/*
 * Eight colours passed by position in Theme.kt, so reordering these fields would silently swap
 * colours there.
 */
package com.bratano.myaicalendar.theme

import androidx.compose.ui.graphics.Color

data class ThemeColors(
    val gray100: Color,
    val gray500: Color,
    val gray900: Color,
    val transparent: Color,
    val white: Color,
    val red: Color,
    val white300: Color,
    val gray400: Color
)
