/*
 * Loads eight font files of one family into a Compose FontFamily keyed by weight, then builds one
 * Typography value from forty-one TextStyles that all use that family. Both are top-level vals,
 * created once when first accessed rather than per composition, so they can be read outside
 * composable code.
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R

/**
 * Each Font ties one resource to one weight, covering ExtraLight through Black but not Thin.
 * Compose uses the entry whose weight matches the request; an unlisted weight falls back to the
 * closest face, and an italic request is served by an upright face. Every style below asks only
 * for Normal, Medium, SemiBold, Bold or Black, all of which are listed, so none of them relies on
 * a fallback.
 */
val NunitoSans = FontFamily(
    Font(R.font.nunito_sans_black, weight = FontWeight.Black),
    Font(R.font.nunito_sans_bold, weight = FontWeight.Bold),
    Font(R.font.nunito_sans_extra_bold, weight = FontWeight.ExtraBold),
    Font(R.font.nunito_sans_extra_light, weight = FontWeight.ExtraLight),
    Font(R.font.nunito_sans_light, weight = FontWeight.Light),
    Font(R.font.nunito_sans_medium, weight = FontWeight.Medium),
    Font(R.font.nunito_sans_regular, weight = FontWeight.Normal),
    Font(R.font.nunito_sans_semibold, weight = FontWeight.SemiBold)
)

/**
 * Typography receives these styles by position, so each TextStyle fills the parameter slot at its
 * index. Inserting, removing or swapping one moves every later style into another slot without a
 * type error, because all arguments share the same type. Many line heights are a fixed multiple of
 * the size: 32.sp with 38.4.sp is 1.2x, while 24.sp with 32.74.sp, 18.sp with 24.55.sp, 16.sp with
 * 21.82.sp, 13.sp with 17.73.sp and 9.sp with 12.28.sp all come to about 1.364x, so a changed
 * fontSize needs its lineHeight rescaled by hand. Entries without letterSpacing keep TextStyle's
 * unspecified default, not 0.sp. The two 14.sp Normal entries differ only in lineHeight, 20.sp
 * against 16.sp.
 */
val NunitoSansTypographyStyles = Typography(
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, lineHeight = 35.sp),
        TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, lineHeight = 30.sp),
        TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, lineHeight = 32.74.sp),
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = NunitoSans, letterSpacing = 0.1.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.sp, lineHeight = 27.sp),
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.sp, lineHeight = 28.sp),
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, lineHeight = 28.sp),
        TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, lineHeight = 16.sp),
        TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Black, fontFamily = NunitoSans, letterSpacing = 0.1.sp, lineHeight = 38.4.sp),
        TextStyle(fontSize = 32.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.1.sp, lineHeight = 37.4.sp),
        TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 12.28.sp),
        TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, lineHeight = 24.55.sp),
        TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, lineHeight = 24.55.sp),
        TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, lineHeight = 22.5.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = NunitoSans, letterSpacing = 0.05.sp, lineHeight = 22.4.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.04.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, lineHeight = 21.82.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.4.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 24.sp),
        TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, lineHeight = 13.sp),
        TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.1.sp, lineHeight = 17.73.sp),
        TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.1.sp, lineHeight = 17.73.sp),
        TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, lineHeight = 26.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Black, fontFamily = NunitoSans, letterSpacing = 0.48.sp, lineHeight = 27.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 20.sp),
        TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, lineHeight = 15.sp),
        TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        TextStyle(fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 12.5.sp),
        TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 12.28.sp),
        TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 12.5.sp),
        TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoSans, letterSpacing = 0.2.sp, lineHeight = 12.6.sp)
)
