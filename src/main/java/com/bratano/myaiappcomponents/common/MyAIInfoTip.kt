/*
 * Renders a one-line tip row: an optional leading icon, then the message rebuilt as alternating
 * medium-weight labels and bold values, then an optional trailing icon. The message is parsed on
 * every composition using the two labels, so the message text and the label list must agree in
 * format.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Requires labelList to hold at least two entries and the message to contain labelList[1];
 * otherwise the indexing below throws. Only the text before and just after the first occurrence of
 * the second label is shown.
 */
@Composable
fun MyAIInfoTip(
    modifier: Modifier = Modifier,
    myAIInfoTipData: MyAIInfoTipData
) {
    Row (
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        myAIInfoTipData.leftIcon?.let { iconUrl ->
            MyAiAsyncImage(
                imageUrl = iconUrl,
                modifier = Modifier.size(16.dp)
            )
         }
        // The message is split around the second label; the first part still carries "label :" before its value
        val messageParts = myAIInfoTipData.message.split(myAIInfoTipData.labelList[1]).map {
            it.trim()
        }
        // Takes the text after the first colon. With the preview message, part 0 is "Duty Time :
        // 21 Jan 25, dEL 14:30", which gives "21 Jan 25, dEL 14:30". If there is no colon, the
        // whole part is kept.
        val part1Value = messageParts[0].substringAfter(":").trim()
        val part2 = messageParts[1].trim()

        // The labels are appended from labelList rather than from the message, so the label text
        // shown follows the list even if the message spells it differently.
        val annotatedMessage = buildAnnotatedString {
            withStyle(
                style = nunitoSansTypographyStyles.font12W600
                    .copy(color = LocalColors.current.textPrimary).toSpanStyle()
            ) {
                append(myAIInfoTipData.labelList[0] + " : ")
            }
            withStyle(
                style = nunitoSansTypographyStyles.font12W700
                    .copy(color = LocalColors.current.textPrimary).toSpanStyle()
            ) {
                append(part1Value)
            }
            withStyle(
                style = nunitoSansTypographyStyles.font12W600
                    .copy(color = LocalColors.current.textPrimary).toSpanStyle()
            ) {
                append(" ${myAIInfoTipData.labelList[1]} ")
            }
            withStyle(
                style = nunitoSansTypographyStyles.font12W700
                    .copy(color = LocalColors.current.textPrimary).toSpanStyle()
            ) {
                append(part2)
            }
        }
        // weight(1f) gives the text all the width the icons leave, which pushes the trailing icon
        // to the row's end.
        MyAiText(
            text = annotatedMessage,
            modifier = Modifier.weight(1f).padding(8.dp),
            style = nunitoSansTypographyStyles.font12W700.copy(color = LocalColors.current.textPrimary)
        )
        myAIInfoTipData.rightIcon?.let { iconUrl ->
            MyAiAsyncImage(
                imageUrl = iconUrl,
                modifier = Modifier.size(12.8.dp)
            )
        }
    }
}

@Composable
@Preview
fun PreviewInfoTip(){
    // Clip runs before padding, so the rounded corners apply to the outer bounds.
    MyAIInfoTip(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp),
        myAIInfoTipData = MyAIInfoTipData(
            message = "Duty Time :  21 Jan 25, dEL 14:30 to 22 Jan 25, dEL 09:30",
            labelList = listOf("Duty Time", "to"),
            leftIcon = "",
            rightIcon = "",
        )
    )
}
