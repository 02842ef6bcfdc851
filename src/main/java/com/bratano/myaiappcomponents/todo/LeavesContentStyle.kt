/*
 * Groups six TextStyle values for leave content; none has a default, so callers must supply each
 * one.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle

data class LeavesContentStyle(
        val headingTextStyle: TextStyle,
        val valueTextStyle: TextStyle,
        val durationStyle: TextStyle,
        val reasonStyle: TextStyle,
        val readMoreAndLessStyle: TextStyle,
        val dotsStyle: TextStyle
)
