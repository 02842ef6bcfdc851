/*
 * Three text styles, named by size and weight, filled in NunitoSansTypography.kt.
 */
package com.bratano.myaicalendar.theme

import androidx.compose.ui.text.TextStyle

data class Typography(
    val font16W600: TextStyle,
    val font14W600: TextStyle,
    val font16W700: TextStyle
)
