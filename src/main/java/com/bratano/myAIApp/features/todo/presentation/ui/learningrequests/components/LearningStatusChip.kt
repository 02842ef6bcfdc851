/*
 * Draws a rounded, bordered text chip whose text colour is chosen from the chip's own text. The
 * text is uppercased and looked up among ChipStatus constant names, and getStatusColor gives the
 * colour for a match. The caller supplies the background and border colours, so the caller must
 * keep them consistent with the status.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.acm.ChipStatus
import com.bratano.myaiappcomponents.acm.getStatusColor
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared base style: each chip copies it and replaces only the colour, so editing it changes every
 * chip.
 */
val chipTextStyle: TextStyle = nunitoSansTypographyStyles.font12W700

/**
 * The text is shown unchanged and only its uppercased copy is used for the lookup, so "approved"
 * and "APPROVED" resolve alike.
 */
@Composable
fun LearningStatusChip(
    modifier: Modifier = Modifier,
    text: String,
    borderColor: Color,
    backgroundColor: Color
) {

    // The chip text is matched to a ChipStatus constant name
    val status = ChipStatus.values().firstOrNull { it.name == text.uppercase() }
    // A text with no matching constant gets an unspecified colour; "Approved" becomes APPROVED.
    // Only the text color follows the status.
    val chipStyle =chipTextStyle.copy(
        color = status?.let { getStatusColor(it) } ?: Color.Unspecified
    )

    // Modifier order matters: the caller's modifier comes first, outside the chip, and padding
    // comes last, so the text sits inside the 21.dp rounded fill and border.
    MyAiText(
        text = text,
        style =chipStyle ,
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(21.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(21.dp)
            )
            .padding(horizontal = 16.dp, vertical = 4.dp)
    )
}
