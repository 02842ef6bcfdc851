/*
 * Draws one full-width rounded row with an icon, an 8.dp gap, then a single text that joins the
 * description and the day count in two weights. The row takes its icon size, background color and
 * corner radius from the style object. The text spans come from the primaryStyle and
 * secondaryStyle parameters. With null data the row still renders, with an empty image URL and
 * empty text.
 */
package com.bratano.myaiappcomponents.internationalleave

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSans
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

 /**
  * Shared base styles. The default style object copies these and changes only their color.
  */
 val descriptionStyle: TextStyle = nunitoSansTypographyStyles.font16W600
 val countDaysStyle: TextStyle = nunitoSansTypographyStyles.font16W700

@Composable
fun ILApplyBalanceCompoment(
    modifier: Modifier = Modifier,
    data: ILApplyBalanceData? = null,
    style: ILApplyBalanceDataStyle = DefaultILApplyBalanceDataStyle.defaultILApplyBalanceDataStyle(),
    primaryStyle: SpanStyle = SpanStyle(
        color = LocalColors.current.gray950,
        fontSize = 16.sp,
         fontWeight = FontWeight.Bold,
         fontFamily = nunitoSans
    ),
    secondaryStyle: SpanStyle = SpanStyle(
        color = LocalColors.current.gray950,
        fontSize = 16.sp,
         fontWeight = FontWeight.SemiBold,
         fontFamily = nunitoSans
    )
) {
    // The background comes before the padding in the chain, so the painted shape covers the 16.dp
    // and 12.dp insets as well as the content.
    Row(
        modifier = modifier
            .background(
                style.containerBackgroundColor,
                RoundedCornerShape(style.containerRadius)
            )
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiAsyncImage(
            modifier = Modifier.size(style.iconSize), imageUrl = data?.infoIconUrl
                ?: ""
        )
        MyAiSpacer(Modifier.width(8.dp))
        // The description is drawn SemiBold and the count Bold, with no separator added between
        // them. For example, "Remaining " plus "12 days" reads "Remaining 12 days", so any spacing
        // must be in the data.
        val text = data?.let { buildAnnotatedString {
            withStyle(secondaryStyle) { append(it.description) }

            withStyle(primaryStyle) { append(it.countDays) }
        }}

        // Without data an empty plain text is shown instead
        text?.let { MyAiText(it) } ?: MyAiText("")
    }
}
