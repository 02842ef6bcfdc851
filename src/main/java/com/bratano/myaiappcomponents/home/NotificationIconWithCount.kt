/*
 * Draws a 40dp clickable notification icon loaded from a URL, with a red circular count badge over
 * its top-end corner when the count is positive. The top-bar transparency flag picks between the
 * light and dark icon URLs. The click handler sits on the outer box, so a tap on the icon or the
 * badge fires the same callback. The preview passes a count of 5 and empty URLs.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun NotificationIconWithCount(
    notificationCount: Int = 0,
    makeTopBarTransparent: Boolean,
    notificationLightIcon: String?,
    notificationDarkIcon: String?,
    notificationCallback: () -> Unit = {},
) {
    // The fixed 40dp box is the shared click target and the frame that both the icon and the badge
    // align within.
    Box(modifier = Modifier
        .background(Color.Transparent, shape = RectangleShape)
        .size(40.dp)
        .clickable(onClick = notificationCallback)) {
        // A transparent top bar uses the light icon URL; otherwise the dark one is used. A null
        // URL becomes an empty string before it reaches MyAiAsyncImage.
        MyAiAsyncImage(
            modifier = Modifier
                .padding(end = 15.dp)
                .size(32.dp)
                .align(Alignment.Center),
            photoUrl = if (makeTopBarTransparent) (notificationLightIcon
                ?: "") else (notificationDarkIcon
                ?: "")
        )

        // Zero or negative counts draw no badge. Positive counts are printed in full with no cap,
        // so 150 shows as "150" inside the 20dp circle.
        if (notificationCount > 0) {
            // The BorderStroke only bundles the 1dp width and gray400 brush that border() reads
            // below.
            val borderAppearance =
                BorderStroke(1.dp, LocalColors.current.gray400)
            // Clipping to CircleShape before the rectangle background makes the red fill round.
            // The border also uses CircleShape, so the ring follows the clipped edge.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .align(Alignment.TopEnd)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.Red, shape = RectangleShape)
                    .border(
                        width = borderAppearance.width,
                        brush = borderAppearance.brush,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                MyAiText(
                    text = notificationCount.toString(), style = nunitoSansTypographyStyles.font10W500.copy(
                        fontWeight = FontWeight.Bold, lineHeight = 13.64.sp
                    ), color = Color.White
                )
            }
        }
    }
}

@Composable
@Preview
fun NotificationIconWithCountPreview() {
    // Positional arguments: count 5, top bar not transparent, so the empty dark-icon URL is the
    // one loaded.
    NotificationIconWithCount(
        5, false, "", ""
    )
}
