package com.bratano.myaiappcomponents.leaves

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Data class representing styling configuration for a leave card content widget.
 *
 * This class holds the text styles and icon sizes that will be used to
 * render the widget.
 *
 * @property headingTextLeaveCardStyle Text Style for heading text in leave card content
 * @property buttonTextLeaveCardStyle Text Style for button text in leave card content
 * @property underLineTextStyleLeaveCard Text Style for under line text in leave card content
 * @property clockIconSize Icon size for clock in leave card content
 * @property editIconSize Icon size for edit in leave card content
 * @property viewCommentsIconSize Icon size for view comments in leave card content
 * @property viewDocumentsIconSize Icon size for view documents in leave card content
 */
data class LeaveCardContentStyle(
    val headingTextLeaveCardStyle: TextStyle,
    val buttonTextLeaveCardStyle: TextStyle,
    val underLineTextStyleLeaveCard: TextStyle,
    val clockIconSize: Dp,
    val editIconSize: Dp,
    val viewCommentsIconSize: Dp,
    val viewDocumentsIconSize: Dp,
)
