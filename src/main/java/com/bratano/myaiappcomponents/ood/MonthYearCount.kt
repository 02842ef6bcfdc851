/*
 * Draws a pill-shaped card showing a taken count for the current month and the current year. The
 * preview builds sample MonthYearCountData with Label headings and passes it to
 * MonthYearCountComponent. The component takes its background colour and text styles from a
 * MonthYearCountStyle, which defaults to DefaultMonthYearCountStyle. It lays out a 16dp icon, a
 * 12dp spacer and a column of three text lines: the label, then a heading and value pair for the
 * month and another for the year. Label headings are resolved through getString, and null text
 * values fall back to an empty string.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.utils.MyAIUtils.prependBaseUrl
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

val monthYearHeadingTextStyle = nunitoSansTypographyStyles.font16W600

val monthYearValueTextStyle = nunitoSansTypographyStyles.font16W700

@Composable
@Preview
fun MonthYearCount() {

    val heading1 = Label("Current month OODs:")
    val heading2 = Label("Current year OODs:")

    // The counts begin with a space because each is drawn right after its heading in the same Row
    // with no spacer, so " 4 days" reads as "Current month OODs: 4 days".
    MonthYearCountComponent(
        modifier = Modifier,
        monthYearData = MonthYearCountData(
            labelTaken = "OOD Taken",
            infoIconUrl = "",
            headingTextCurrentMonth = heading1,
            headingTextCurrentYear = heading2,
            currentMonthCount = " 4 days",
            currentYearCount = " 12 days"
        )
    )
}



@Composable
fun MonthYearCountComponent(
    modifier: Modifier,
    monthYearCountStyle: MonthYearCountStyle = DefaultMonthYearCountStyle.defaultMonthYearCountStyle(),
    monthYearData: MonthYearCountData,
) {

    // CardColors takes all four colours, so the disabled pair must be given even though this Card
    // takes no onClick.
    val colors = CardColors(
                containerColor = monthYearCountStyle.containerBackgroundColor,
                contentColor = localColors.current.mediumGray,
                disabledContainerColor = localColors.current.white,
                disabledContentColor = localColors.current.mediumGray
            )
    // Padding is chained after fillMaxWidth and applied before Card adds its clip and background,
    // so the 12dp acts as an outer margin above and below the drawn shape. RoundedCornerShape
    // clamps a 100dp radius to half the card's height, which fully rounds both ends.
    Card(
        modifier = modifier.fillMaxWidth()
            .padding(
                vertical = 12.dp
            ),
        shape = RoundedCornerShape(100.dp),
        colors = colors,
    ) {
        // Vertical centring keeps the small icon level with the middle of the three-line text
        // column.
        Row(
            Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // infoIconUrl is appended to the content address, so it must be a relative path, not a
            // full URL.
            MyAiAsyncImage(
                modifier = Modifier.size(16.dp),
                url = monthYearData.infoIconUrl.prependBaseUrl()
            )
            MyAiSpacer(modifier = Modifier.width(12.dp))
            // A weight of 1 with fill set to true gives the column all width left after the icon
            // and spacer, so long text wraps inside the card.
            Column(
                Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label is drawn with the month value style, not a heading style.
                MyAiText(
                    monthYearData.labelTaken ?: "", // Provide a default value if labelTaken is nullable
                    style = monthYearCountStyle.valueTextCurrentMonthStyle,
                    color = localColors.current.mediumGray
                )
                // The heading and value sit side by side, so any gap between them comes from the
                // value string itself.
                Row(verticalAlignment = Alignment.Top) {
                    MyAiText(
                        getString(monthYearData.headingTextCurrentMonth),
                        style = monthYearCountStyle.headingTextCurrentMonthStyle,
                        color = localColors.current.mediumGray
                    )
                    MyAiText(
                        monthYearData.currentMonthCount ?: "", // Provide a default value if currentMonthCount is nullable
                        style = monthYearCountStyle.valueTextCurrentMonthStyle,
                        color = localColors.current.mediumGray
                    )
                }

                // The year row mirrors the month row but uses the year heading and value styles.
                Row(verticalAlignment = Alignment.Top) {
                    MyAiText(
                        getString(monthYearData.headingTextCurrentYear),
                        style = monthYearCountStyle.headingTextCurrentYearStyle,
                        color = localColors.current.mediumGray
                    )
                    MyAiText(
                        monthYearData.currentYearCount ?: "", // Provide a default value if currentYearCount is nullable
                        style = monthYearCountStyle.valueTextCurrentYearStyle,
                        color = localColors.current.mediumGray
                    )
                }
            }
        }
    }


}
