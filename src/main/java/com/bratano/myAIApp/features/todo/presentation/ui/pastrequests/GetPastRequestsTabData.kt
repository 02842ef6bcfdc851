package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.todo.presentation.ui.landing.countTextStyle
import com.bratano.myAIApp.features.todo.presentation.ui.landing.titleTextStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Draws a tab title with its label and, when count is non-null, a 24dp circular badge. count must
 * be numeric text, because it is parsed with toInt().
 */
@Composable
fun GetPastApprovalRequestsTitleData(
    label: Label?,
    count: String?,
    isSelected: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .background(LocalColors.current.background)
            .fillMaxWidth()
    ) {
        // A null label shows as empty text, so the badge still renders.
        MyAiText(text = label?.getString() ?: "", style = titleTextStyle, textAlign = TextAlign.Center)
        MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))
        // With a null count no badge is drawn, and only the label and spacer are shown.
        count?.let {
            // When selected, the border and fill are both black. When unselected, a gray ring
            // surrounds a fill in the background color.
            val circleBorderColor =
                if (isSelected) LocalColors.current.black else LocalColors.current.gray120
            val circleColor = if (isSelected) LocalColors.current.black else LocalColors.current.background
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(1.dp, circleBorderColor, CircleShape)
                    .clip(CircleShape)
                    .background(circleColor)
            ) {
                // Single-digit counts are shown with a leading zero
                val textValue =
                    if (it.toInt() < 10) "0".plus(it) else it
                // The text color is the inverse of the fill, so the number stays visible on the
                // black selected badge.
                val textColor =
                    if (isSelected) LocalColors.current.background else LocalColors.current.textSecondary
                MyAiText(
                    text = textValue,
                    style = countTextStyle, color = textColor,
                )
            }
        }
    }
}
