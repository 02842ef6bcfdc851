/*
 * Top-level colour constants that Theme.kt copies, in order, into ThemeColors.
 */
package com.bratano.myaicalendar.theme

import androidx.compose.ui.graphics.Color

val white= Color(0XFFFFFFFF)
val gray100= Color(0XFF333333)
val gray500= Color(0XFFD3D6DB)
val gray900= Color(0XFF999999)
/**
 * Passing Int 0 makes every channel, alpha included, zero, so this colour is fully see-through.
 */
val transparent= Color(0X0000)
val red= Color(0XFFDA0E29)
val white300= Color(0XFFE5E5E5)
val gray400= Color(0XFF666666)
