/*
 * Bundles eleven Compose TextStyle values, each required with no default, into one immutable data
 * class that callers can compare by value or adjust with copy().
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.ui.text.TextStyle

data class ToDoCommonCardStyle(
    val userName : TextStyle,
    val userMail : TextStyle,
    val sapId : TextStyle,
    val sapValue : TextStyle,
    val pendingRequestValue : TextStyle,
    val key : TextStyle,
    val trainedBy : TextStyle,
    val value : TextStyle,
    val viewDetailLabel : TextStyle,
    val buttonTextStyle : TextStyle,
    val delegatedByTextStyle : TextStyle
)
