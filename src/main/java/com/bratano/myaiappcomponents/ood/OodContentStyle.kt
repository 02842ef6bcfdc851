/*
 * Bundles six Compose TextStyle values in one data class, so callers pass all the text styling
 * together.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.ui.text.TextStyle

data class OodContentStyle(
    val headingTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val durationStyle : TextStyle,
    val reasonStyle : TextStyle,
    val readMoreAndLessStyle : TextStyle,
    val dotsStyle : TextStyle,

)
