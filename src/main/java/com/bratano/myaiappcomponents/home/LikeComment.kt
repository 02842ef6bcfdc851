/*
 * Shows a count beside an icon for likes or comments, and previews two of them side by side.
 * LikeComment chooses the drawable from the event type and builds the label from the count and the
 * type's name, drawing both in one vertically centred row.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

@Composable
fun LikeComment(count: Int?, eventType: EventType?, highlighted: Boolean? = false) {

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Only EventType.LIKES gets the heart drawable; every other value, including a null type,
        // falls back to the comment drawable.
        Image(
            painter = painterResource(
                if (eventType == EventType.LIKES) R.drawable.heart else R.drawable.comment
            ),
            contentDescription = "", modifier = Modifier.padding(end = 5.dp)
        )
        // The label is the count, a space, then the enum name run through
        // ExtensionFunctions.toUpperCaseFirstLetter. A null count prints 0, and a null type leaves
        // only the number and a trailing space, so (null, null) gives "0 ".
        MyAiText(
            text = "${count ?: 0} ${
                eventType?.name?.let { with(ExtensionFunctions) { it.toUpperCaseFirstLetter() } } ?: ""
            }",
            style = nunitoSansTypographyStyles.font13W600.copy(
                color = LocalColors.current.darkGray
            )
        )
    }
}

@Composable
@Preview
fun LikeCommentPreview() {
    // The preview stretches a white row to full width with SpaceBetween, which pushes the two
    // items to opposite edges.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.white, RectangleShape)
            .padding(10.dp)
    ) {
        LikeComment(100, EventType.LIKES)
        LikeComment(6500, EventType.COMMENTS)
    }
}
