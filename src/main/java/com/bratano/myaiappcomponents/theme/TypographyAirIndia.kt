/*
 * Builds one font family from a single font resource and a Typography value holding forty-one
 * fixed text styles on top of it. Each TextStyle sets a family, a weight, a font size and a line
 * height in sp, and most also set letter spacing; sp values scale with the user's font size
 * setting. Both are read-only top-level vals with no mutable state, created once when the file's
 * properties are first initialized, the family before the styles that read it.
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R

/**
 * The family holds a single Font entry built from the resource with Font's default weight and
 * style. Every weight the styles below ask for, from Light to ExtraBold, is therefore resolved by
 * Compose's font matching against that one entry. Kotlin initializes a file's top-level properties
 * in the order they are written, and AirIndiaVariablesStyles reads this value while it is being
 * built. Moving this declaration below it would give the styles a null family during
 * initialization.
 */
val AirIndiaVariables = FontFamily(
    Font(R.font.air_india_variable)
)
/**
 * Every argument is passed by position, so each TextStyle binds to the Typography parameter at the
 * same index. The name labels are ordinary comments the compiler ignores, so inserting, removing
 * or reordering an entry shifts every later style onto a different parameter. There are forty-one
 * entries, and the fourteenth, semibold18Lh22Point5, uses nunitoSans rather than this family. Line
 * heights are absolute sp, not ratios: light32Lh38Point4 gives 38.4 / 32 = 1.2, while
 * medium20Lh100 gives 100 / 20 = 5. Entries without letterSpacing leave it unspecified, so it
 * comes from whatever style they are merged with.
 */
val AirIndiaVariablesStyles=Typography(
    /* bold20Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    ),
    /* medium28Lh35 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
        lineHeight = 35.sp
    ),
    /* regular24Lh30 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 30.sp
    ),
    /* semibold24Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        lineHeight = 24.sp
    ),
    /* light20Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Light,
        fontSize = 20.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.1.sp
    ),

    /* medium20Lh100 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 100.sp,
        letterSpacing = 0.sp
    ),

    /* bold20Lh28 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    ),

    /* regular20Lh28 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 28.sp
    ),

    /* semibold20Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 16.sp
    ),

    /* light32Lh38Point4 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Light,
        fontSize = 32.sp,
        lineHeight = 38.4.sp,
        letterSpacing = 0.1.sp
    ),

    /* regular32Lh37Point4 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 32.sp,
        lineHeight = 37.4.sp,
        letterSpacing = 0.1.sp,
    ),

    /* medium18Lh24Point55 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        lineHeight = 24.55.sp
    ),

    /* regular18Lh24Point55 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 24.55.sp
    ),

    /* semibold18Lh22Point5 */ TextStyle(
        fontFamily = nunitoSans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 22.5.sp
    ),

    /* light16Lh22Point4 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Light,
        fontSize = 16.sp,
        lineHeight = 22.4.sp,
        letterSpacing = 0.05.sp
    ),

    /* medium16Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.04.sp
    ),

    /* bold16Lh21Point82 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 21.82.sp
    ),

    /* bold16Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.4.sp
    ),

    /* semibold16Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.2.sp
    ),

    /* light14Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Light,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp
    ),

    /* medium14Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp
    ),

    /* extraBold14Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.2.sp
    ),
    /* bold14Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp
    ),

    /* regular14Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp
    ),

    /* semibold14Lh24 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.2.sp
    ),

    /* medium13Lh13 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 13.sp
    ),

    /* bold13Lh17Point73 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        lineHeight = 17.73.sp,
        letterSpacing = 0.1.sp
    ),

    /* regular13Lh17Point73 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 17.73.sp,
        letterSpacing = 0.1.sp
    ),

    /* semibold13Lh26 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        lineHeight = 26.sp
    ),

    /* light12Lh27 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Light,
        fontSize = 12.sp,
        lineHeight = 27.sp,
        letterSpacing = 0.48.sp
    ),

    /* medium12Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.2.sp
    ),

    /* bold12Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.2.sp
    ),

    /* regular12Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.2.sp
    ),

    /* semibold12Lh20 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.2.sp
    ),

    /* bold11Lh15 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        lineHeight = 15.sp
    ),

    /* bold10Lh16 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.2.sp
    ),
    /* regular10Lh12Point5 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 12.5.sp,
        letterSpacing = 0.2.sp
    ),
    /* semibold10Lh12Point28 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 10.sp,
        lineHeight = 12.28.sp,
        letterSpacing = 0.2.sp
    ),

    /* semibold9Lh12Point28 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.SemiBold,
        fontSize = 9.sp,
        lineHeight = 12.28.sp,
        letterSpacing = 0.2.sp
    ),

    /**
     * Air India Variables - medium 10, lh 12.5, ls 0.2
     */
    /* medium10Lh12Point5 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        lineHeight = 12.5.sp,
        letterSpacing = 0.2.sp
    ),
    /* bold9Lh12Point6 */ TextStyle(
        fontFamily = AirIndiaVariables,
        fontWeight = FontWeight.Bold,
        fontSize = 9.sp,
        lineHeight = 12.6.sp,
        letterSpacing = 0.2.sp,
    )
)
