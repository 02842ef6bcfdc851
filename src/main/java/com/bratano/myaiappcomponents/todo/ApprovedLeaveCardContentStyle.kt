/*
 * Holds the text styles and the icon sizes, in Dp, for an approved leave card's content as one
 * immutable value.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ApprovedLeaveCardContentStyle(
    val headingTextLeaveCardStyle: TextStyle,
    val underLineTextStyleLeaveCard: TextStyle,
    val clockIconSize: Dp,
    val editIconSize: Dp,
    val viewCommentsIconSize: Dp,
    val viewDocumentsIconSize: Dp,
)
