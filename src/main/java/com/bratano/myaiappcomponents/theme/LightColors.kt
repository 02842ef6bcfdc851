/*
 * Declares top-level Compose Color constants for the light palette, grouped loosely by hue, with a
 * separate block of status colors. Each value is built from a 32-bit literal read as 0xAARRGGBB,
 * so the first byte is opacity, and most constants use FF, which makes them fully opaque. A few
 * constants refer to other constants instead of a literal, so they change whenever the constant
 * they refer to changes.
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.ui.graphics.Color

val LightStatusBarColor = Color(0xFF000000)

val LightPrimary = Color(0xFFDA0E29)
val LightSecondary = Color(0xFF03DAC6)
val LightBackground = Color(0xFFFFFFFF)
val LightSurface = Color(0xFFE7E7E7)
val LightOnPrimary = Color.White
val LightOnSecondary = Color.Black
/**
 * Aliases LightOnSecondary, so LightOnBackground and, through it, LightOnSurface are both black,
 * and changing LightOnSecondary changes all three.
 */
val LightOnBackground = LightOnSecondary
val LightOnSurface = LightOnBackground

val LightCardBackground = Color(0xFFF4F6F7)
val LightDottedLine = Color(0xFFB2B2B2)
val LightCardWithBackground = Color(0xFFF9F9F9)
val LightTextPrimary = Color(0xFF333333)
val LightTextSecondary = Color(0xFF666666)

/**
 * Resolves through LightOnPrimary to Color.White, so it follows any change made to LightOnPrimary.
 */
val LightTextOnSurface = LightOnPrimary
val LightCtaActive = Color(0xFFDA0E29)
val LightCtaDisabled = Color(0xFFE5E5E5)
val WHITE = Color(0xFFffffff)
val WHITE300 = Color(0xFFF3F3F3)
val WHITE200:Color = Color(0xFFF7F7F7)
val GRAY400: Color = Color(0xFF9B9789)
val GRAY150 = Color(0xFFE7E7E7)
val GRAY_250    = Color(0xFFF2EDE9)
val GRAY500 = Color(0xFFD3D6DB)
val GRAY700 = Color(0xFFEDEEF1)
val GRAY900 = Color(0xFF25272C)
val GRAY_600 = Color(0xFFF6F6F6)

val DARK_GRAY = Color(0xFF333333)
val MEDIUM_GRAY = Color(0xFF666666)
val LIGHT_GRAY = Color(0xFF999999)
/**
 * Kotlin hex literals are case-insensitive, so the lowercase 0xff prefix is the same fully opaque
 * alpha as 0xFF.
 */
val LIGHT_GRAY_300 = Color(0xffF7F8FA)
val GRAY_110 = Color(0xFFF0F1F7)
/**
 * Alpha 0x80 is 128 of 255, about 50% opacity over the same gray as BORDER_COLOR.
 */
val GRAY_120 = Color(0x80E2E2E2)
val BORDER_COLOR = Color(0xFFE2E2E2)
val RED = Color(0xFFDA0E29)
val RED_100 = Color(0xFFFDF3F4)
val RED_200 = Color(0xFFFFE8EF)
val RED_250 = Color(0xFFFFE9EB)
val RED_300 = Color(0xFFFF635E)
val LIGHT_RED = Color(0xFFF5E3E3)
val GRAY_800 = Color(0xFF999999)
/**
 * Alpha 0x99 is 153 of 255, which is 60% opacity over the same gray as LIGHT_GRAY.
 */
val GRAY_OPACITY = Color(0x99999999)

val LIGHT_GREEN_300 = Color(0xFFDDFFEE)
val LIGHT_GREEN_500 = Color(0xFFAEE3C8)
val LIGHT_GREEN_600 = Color(0xFF259C61)


val LIGHT_GREEN_700 = Color(0xFF005B2D)
val LIGHT_GREEN_800 = Color(0xFF169A57)
val LIGHT_GREEN_900 = Color(0xFF0E7943)
val GREEN_900 = Color(0xFF259C61)


val LIGHT_RED_400 = Color(0xFFFFECEE)
val LIGHT_RED_500 = Color(0xFFE3AFB6)

val LIGHT_RED_700 = Color(0xFFDA0E29)

val LIGHT_YELLOW_300 = Color(0xFFFFF3EA)
val LIGHT_YELLOW_100 = Color(0xFFFFCB01)
val YELLOW_900 = Color(0xFFD37301)
val LIGHT_BROWN_300 = Color(0xFFFFF9DD)
val LIGHT_BROWN_500 = Color(0xFFE3D1AE)
val LIGHT_BROWN_700 = Color(0xFF5B4400)
val LIGHT_YELLOW_600 = Color(0xFFAF8710)
val LIGHT_BLUE_100 = Color(0xFFC2C3ED)
val LIGHT_GREEN = Color(0xFF06AE75)

/**
 * Alpha zero makes this fully transparent, so its color channels have no visible effect.
 */
val TRANSPARENT = Color(0x00000000)
val BLUE = Color(0xff2160c7)
val LIGHT_BLUE_300 = Color(0xFFC2C3ED)
val LIGHT_BLUE_500 = Color(0xFFE2E3FF)
val LIGHT_BLUE_700 = Color(0xFF4A4DA2)
val GRAY_200 = Color(0xFFF3F3F3)
val ORANGE_500 = Color(0xFFFED9A0)
val LIGHT_GRAY_100 = Color(0xFFF1F1F1)
val ORANGE_200 = Color(0xFFFEE6C9)
val PINK_200 = Color(0xFFFFD9D9)
val GRAY_100 = Color(0xFFEEEEEE)

val LIGHT_BLUE_200 = Color(0xFFF0F2FF)
val LIGHT_BLUE_400 = Color(0xFFAEB7E3)
val LIGHT_BLUE_600 = Color(0xFF000F5C)
val LIGHT_YELLOW_200 = Color(0xFFFFF2DA)

val BLUE_150 = Color(0xFFD2F0FF)

val PURPLE_700 = Color(0xFF561654)
val PURPLE_600 = Color(0xFF6A114A)
val RED_900 = Color(0xFFFFF3F0)
/**
 * Alpha 0x40 is 64 of 255, which gives black at about 25% opacity.
 */
val SEMI_TRANSPARENT = Color(0x40000000)
val BLACK_COLOR = Color(0xFF000000)
val PURPLE_500 = Color(0xFF531251)
val RED_800 = Color(0xFFDA0E29)
/**
 * Alpha 0x0D is 13 of 255, about 5% opacity over the same red as RED.
 */
val RED_SEMI_TRANSPARENT = Color(0x0DDA0E29)


val GRAY_350 = Color(0xFFDADADA)
val YELLOW_400 = Color(0xFFC5970D)
/**
 * Alpha 0xEE is 238 of 255, about 93% opacity.
 */
val GRAY_450 = Color(0xEEA7A9BD)
val CHIP_TEXT_GREEN = Color(0xFF009D4E)
val CHIP_TEXT_BLUE = Color(0xFF3A57E4)
val CHIP_TEXT_YELLOW = Color(0xFFAF8710)

val RED_450 = Color(0xFFF77474)

val GOLDEN_100 = Color(0xFFEDC785)
val BLUE_900 = Color(0xFF2A78FF)
val VIOLET_100 = Color(0xFFB075FB)
val VIOLET_200 = Color(0xFFA772F2)
val RED_1200 = Color(0xFFF97373)

val BLUE_850 = Color(0xFF3A57E4)

val RED_1400 = Color(0xFFFA5563)
val ORANGE_800 = Color(0xFFFA824E)
val YELLOW_700 = Color(0xFFFF8C00)
val YELLOW_800 = Color(0xFFFCCF3E)
val GREEN_350 = Color(0xFF9FD679)
val GREEN_650 = Color(0xFF6BCA6C)


// Status Colors
val SUBJECT_TO_LOAD = Color(0xFF761A73)
/**
 * In this status block each state has its own val even where the values match, such as ACCEPTED
 * and CONFIRMED, so one can be changed without affecting the other.
 */
val PARTIALLY_ACCEPTED = Color(0xFF1550B0)
val ACCEPTED = Color(0xFF005B2D)
val NOT_ACCEPTED = Color(0xFFDA0E29)
val PARTIALLY_CONFIRMED = Color(0xFF761A73)
val CONFIRMED = Color(0xFF005B2D)
val WAITLISTED = Color(0xFF761A73)
val PARTIALLY_STANDBY = Color(0xFF5B4400)
val STANDBY = Color(0xFF5B4400)

val GRAY_550 = Color(0xFF494E5C)
val DARK_GRAY_950 = Color(0xFF222222)
val GRAY_1250 = Color(0xFFCACACA)
val GRAY_1350 = Color(0xFF656565)
val GREEN_AMERICAN = Color(0xFF2AA646)
val GREEN_MEXICAN = Color(0xFF04D200)
/**
 * Alpha 0x66 is 102 of 255, which is 40% opacity over the same gray as GRAY_LIGHT.
 */
val GRAY_CYAN = Color(0x66D1D1D1)

val GRAY_LIGHT = Color(0xFFD1D1D1)
val RED_1000 = Color(0xFFFFF4F7)

val DUCK_EGG_BLUE = Color(0xFFCAF0DD)
val LIGHT_GRAY_SUBTITLE = Color(0xFFD6D6D6)
val PURPLE = Color(0xFF763E88)
