/*
 * Draws a pill-outlined header row with a tappable back icon on the left, a title above a row of
 * subtitle strings in the middle, and a tappable edit icon on the right. The caller supplies the
 * icon URLs, the text and both click callbacks. The composable keeps no state of its own and only
 * forwards taps to those callbacks. The preview shows it with empty icon URLs and sample subtitle
 * entries.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun FlightMatchHeader(
    backIcon: String?,
    editIcon: String?,
    title: String?,
    subTitle: List<String>,
    onEditClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    val colors = localColors.current
    // An integer passed to RoundedCornerShape is a percentage, so 100 rounds both ends fully into
    // a pill. Padding is applied after the border, so the spacing sits inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colors.borderColor,
                shape = RoundedCornerShape(100)
            )
            .padding(vertical = 12.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.myAiRippleClickable(
            shape = RoundedCornerShape(12.dp),
            onClick = onBackButtonClick
        )) {
            // A null icon URL is replaced with an empty string, and the fixed 24dp size keeps the
            // icon slot the same width whether or not an image loads.
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp), url = backIcon ?: ""
            )
        }
        // weight(1f) gives the text column all the width left after the two icon boxes, which
        // pushes the edit icon to the far end of the row.
        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                text = title ?: "",
                style = nunitoSansTypographyStyles.font14W800,
                textColor = colors.textPrimary,
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Subtitles use smaller-weight medium-gray text, with bullets in the border color, so
            // they read as secondary to the title.
            BulletAppender(
                textStyle = nunitoSansTypographyStyles.font14W500.copy(color = colors.mediumGray),
                stringList = subTitle,
                bulletRadius = 3,
                bulletColor = colors.borderColor,
                bulletSpacing = 2
            )
        }
        Box(modifier = Modifier.myAiRippleClickable(
            shape = RoundedCornerShape(12.dp), onClick = onEditClick
        )) {
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp), url = editIcon ?: ""
            )
        }
    }
}

/**
 * Empty icon URLs and fixed sample strings let the layout render in the preview without real data.
 */
@Composable
@Preview
fun FlightMatchHeaderPreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        FlightMatchHeader(
            backIcon = "",
            editIcon = "",
            title = "AI 1342",
            onBackButtonClick = {},
            onEditClick = {},
            subTitle = listOf("Low", "12 Jan 25", "14 Jan 25")
        )
    }
}
