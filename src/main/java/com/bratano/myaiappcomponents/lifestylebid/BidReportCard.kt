/*
 * Renders a rounded card that stacks a small image, a title and a row of two actions: a gray solid
 * button on the left and an underlined label with a trailing icon on the right. Each action calls
 * its own callback, and both callbacks default to doing nothing. A preview shows the card with
 * sample text.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.payroll.valueStyleUnderline
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun BidReportCard(
    reportImage: String,title: String, btn1Label: String, btn2Label: String, iconView: String,
    btn1Callback: () -> Unit = { }, btn2Callback: () -> Unit = { }
) {
    // A 6dp corner radius shared by the clip, so the background can stay a plain rectangle.
    val shape = RoundedCornerShape(6.dp)
    // Clip comes first so the gray fill and the gradient drawn after it are cut to the rounded
    // corners.
    Column(
        modifier = Modifier.clip(shape)
            .background(
                color = LocalColors.current.gray100, shape = RectangleShape,
            ).addGradient(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The start padding widens the measured box to 61.4dp (23.4 + 38). Centering that box
        // places the 38dp cropped image about 11.7dp right of the card's center line.
        MyAiAsyncImage(
            imageUrl = reportImage,
            modifier = Modifier
                .padding(start = 23.40.dp)
                .size(38.dp),
            contentScale = ContentScale.Crop)

        // The first positional argument is horizontal padding, so this gives 24dp left and right
        // and 32dp top and bottom. It also puts a 24dp gap between the title and the action row.
        Column(
            modifier = Modifier
                .padding(24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            MyAiText(
                value = title,
                style = nunitoSansTypographyStyles.font16W800,
                color = LocalColors.current.textPrimary
            )

            // Full width with SpaceBetween pins the button to the start and the link to the end.
            // Bottom alignment lines up their lower edges when their heights differ.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier.fillMaxWidth(1f)
            ) {
                // Keeps the default button style and replaces only its container and content
                // colors with grays.
                MyAISolidButton(
                    text = btn1Label,
                    textStyle = nunitoSansTypographyStyles.font14W700,
                    style = MyAISolidButton.defaultButtonStyle().copy(
                        containerColor = LocalColors.current.gray200,
                        contentColor = LocalColors.current.gray800,
                    ),
                    onClick = btn1Callback
                )

                // The second label is wrapped as Label and the icon string as IconData before
                // being shown as an underlined link.
                UnderlinedTextWithIconData(
                    text = Label(btn2Label),
                    iconRight = IconData(iconView),
                    onClick = btn2Callback,
                    textStyle = valueStyleUnderline.copy(
                        color = LocalColors.current.textPrimary,
                    )
                )
            }
        }
    }
}

@Preview()
@Composable
fun BidReportCardPreview() {
    // The two callbacks are given by position after the named arguments.
    BidReportCard(reportImage = "",
        title = "Bid 01 Feb 2024 - 31 Feb 2024" ,
        btn1Label = "Download",
        btn2Label = "View"  ,
        iconView = "" ,
        {} ,{},
    )
}
