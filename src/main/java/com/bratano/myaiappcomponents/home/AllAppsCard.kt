/*
 * Draws one app card in the home screen's all-apps list, taking every value shown from an
 * AllAppsCardUIItem. An outer Box draws the rounded gradient background and border. Inside it, a
 * Column stacks the circular icon, the title and the description, with a bottom row for the logo
 * and share icon. The only click handler is on the share icon, and it hands back the whole item.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun AllAppsCard(
    modifier: Modifier,
    allAppsCardItem: AllAppsCardUIItem,
    onClick: (AllAppsCardUIItem) -> Unit
) {

    // The Box builds its own modifier rather than using the caller's, so padding passed in lands
    // inside the gradient and border. IntrinsicSize.Max sizes the card to its content's tallest
    // intrinsic height.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(RoundedCornerShape(6.dp))
            .addGradient()
            .border(1.dp, LocalColors.current.lightGray100, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier goes on this Column, not on the Box.
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background comes after the circle clip, so the translucent white fill stays
            // inside the circle.
            MyAiAsyncImage(
                modifier = Modifier
                    .padding(1.dp)
                    .clip(CircleShape)
                    .border(
                        1.dp, LocalColors.current.borderColor,
                        CircleShape
                    )
                    .size(48.dp)
                    .background(Color.White.copy(alpha = 0.2f), RectangleShape),
                contentScale = ContentScale.Fit,
                model = allAppsCardItem.appIcon
            )
            MyAiSpacer(Modifier.height(32.dp))
            // A null title becomes empty text. The title is one line, at most 246dp wide, and
            // ellipsized.
            MyAiText(
                text = allAppsCardItem.appTitle ?: "",
                style = AppTitleStyle,
                color = LocalColors.current.darkGray,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .widthIn(max = 246.dp)
            )
            MyAiSpacer(Modifier.height(8.dp))
            // The description is limited to three lines at the same width cap, ending in an
            // ellipsis when it is cut.
            MyAiText(
                text = allAppsCardItem.appDesc ?: "",
                style = AppDescStyle,
                color = LocalColors.current.mediumGray,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .widthIn(max = 246.dp)
            )
            // This fixed 42dp gap is the least space kept between the description and the bottom
            // row.
            MyAiSpacer(Modifier.height(42.dp))
            // This weighted spacer takes any height left after the fixed items, keeping the Row at
            // the bottom.
            MyAiSpacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Absolute.Left,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Here a null flag counts as false, so the logo appears only when the flag is set
                // to true.
                if (allAppsCardItem.isOneIdIcon == true) {
                    MyAiAsyncImage(
                        modifier = Modifier.size(68.dp, 19.dp), model = allAppsCardItem.logo ?: ""
                    )
                }
                // This spacer keeps the share icon at the right edge, whether or not the logo is
                // drawn.
                MyAiSpacer(Modifier.weight(1f))
                // Only this 24dp icon is clickable. It passes the whole item to onClick.
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onClick(allAppsCardItem) },
                    model = allAppsCardItem.shareIcon ?: ""
                )
            }
        }


    }
}

/**
 * These styles copy the shared font styles and override only the spacing values given here.
 */
val AppTitleStyle: TextStyle = nunitoSansTypographyStyles.font16W800.copy(lineHeight = 26.05.sp)
val AppDescStyle: TextStyle = nunitoSansTypographyStyles.font14W600.copy(lineHeight = 18.6.sp, letterSpacing = 0.19.sp)

@Preview
@Composable
fun ShowAllAppsCard() {
    // The sample item sets isOneIdIcon to false, so the preview leaves out the logo. Its click
    // handler does nothing.
    AllAppsCard(
        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
        allAppsCardItem = AllAppsCardUIItem(
            appId = "",
            appIcon = "",
            appTitle = "1to1 Help",
            appDesc = "Offers mental health counselling & stress management support",
            logo = "",
            isOneIdIcon = false,
            redirectionUrl = "",
            shareIcon = ""
        ),
        onClick = {}
    )
}
