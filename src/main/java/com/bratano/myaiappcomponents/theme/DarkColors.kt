/*
 * Declares the Dark role colours and a few extra shades, all opaque because each 0xAARRGGBB
 * literal starts with alpha FF.
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.ui.graphics.Color

val DarkPrimary = Color(0xFFDA0E29)
val DarkSecondary = Color(0xFF03DAC6)
val DarkBackground = Color(0xFFFFFFFF)
val DarkSurface = Color(0xFFE7E7E7)
val DarkStatusBarColor = Color(0xFFFFFFFF)
val DarkOnPrimary = Color.White
val DarkOnSecondary = Color.Black
/**
 * DarkOnBackground and DarkOnSurface both resolve to Color.Black through DarkOnSecondary, so
 * changing that one value changes all three.
 */
val DarkOnBackground = DarkOnSecondary
val DarkOnSurface = DarkOnBackground
val DarkTextPrimary = Color(0xFF333333)
val DarkTextSecondary = Color(0xFF666666)
val DarkTextOnSurface = DarkOnPrimary
/**
 * Holds the same value as DarkPrimary but is a separate constant, so each can change alone.
 */
val DarkCtaActive = Color(0xFFDA0E29)
val DarkCtaDisabled = Color(0xFFE5E5E5)
val DARK_BLUE = Color(0xFF4A4DA2)
val PALE_BLUE = Color(0xFFE2E3FF)
val DARK_GRAY_800 = Color(0xFF999999)
val DARK_GREEN_300 = Color(0xFFDDFFEE)
val DARK_GREEN_500 = Color(0xFFAEE3C8)
val DARK_GREEN_700 = Color(0xFF005B2D)
val DARK_CARD_BORDER = Color(0xFFE7E7E7)
