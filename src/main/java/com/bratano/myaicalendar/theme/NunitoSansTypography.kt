/*
 * Builds the single Typography instance once, as a top-level value. It first assembles a Nunito
 * Sans font family from bundled font resources, then derives three text styles from it. The size
 * and weight of each style match its field name, for example 16sp SemiBold for font16W600.
 */
package com.bratano.myaicalendar.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaicalendar.R

val typography: Typography = run {
        // Compose picks the face matching a style's weight and font style. The styles below use
        // only upright SemiBold and Bold, so the other faces are never selected by them.
        val nunitoSans= FontFamily(
            Font(R.font.nunitosans_bold, FontWeight.Bold),
            Font(R.font.nunitosans_light, FontWeight.Light),
            Font(R.font.nunitosans_regular, FontWeight.Normal),
            Font(R.font.nunitosans_semibold, FontWeight.SemiBold),
            Font(R.font.nunitosans_black, FontWeight.Black),
            Font(R.font.nunitosans_black_italic, FontWeight.Black, FontStyle.Italic),
            Font(R.font.nunitosans_bold_italic, FontWeight.Bold, FontStyle.Italic),
            Font(R.font.nunitosans_light_italic, FontWeight.Light, FontStyle.Italic),
        )
        // Letter spacing in em scales with font size: 0.2em at 14sp adds 2.8sp between letters,
        // and 0.4em at 16sp adds 6.4sp. font16W600 sets no letter spacing and keeps the default.
        Typography(
            font16W600 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = nunitoSans,
                lineHeight = 21.82.sp
            ),
            font14W600 = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = nunitoSans,
                letterSpacing = 0.2.em,
                lineHeight = 20.sp
            ) ,
            font16W700 = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = nunitoSans,
                letterSpacing = 0.4.em,
                lineHeight = 24.sp
            ),

            )


    }
