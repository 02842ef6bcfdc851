/*
 * Bundles the key, value and title text styles that LeaveTypeCardStyle fills by position.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle

data class LeaveTypeCardStyleData(
    val key: TextStyle,
    val value: TextStyle,
    val title: TextStyle
)
