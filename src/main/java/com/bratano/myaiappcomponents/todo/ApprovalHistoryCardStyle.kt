package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle

/**
 * Styling properties for the approval history card component.
 *
 * @property pendingRequestValue Text style for pending request values
 * @property viewDetailsStyle Text style for "View Details" link
 */
data class ApprovalHistoryCardStyle(
    val pendingRequestValue: TextStyle,
    val viewDetailsStyle: TextStyle
)
