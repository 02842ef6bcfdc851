/*
 * Bundles the Compose text styles for the text elements of an approval request card into one
 * immutable value, so they can be passed together.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle

data class ApprovalRequestCardStyle(
    val userName: TextStyle,
    val userMail: TextStyle,
    val sapId: TextStyle,
    val sapValue: TextStyle,
    val pendingRequestValue: TextStyle,
    val viewDetailLabel: TextStyle,
    val buttonTextStyle: TextStyle,
    val delegatedByTextStyle: TextStyle
)
