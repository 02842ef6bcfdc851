/*
 * Renders a payroll document card: a gradient, bordered column with a document icon, a title, an
 * optional month section and a bottom row of actions. PayrollFormCard is the public entry point,
 * and it calls the private MonthComponent only when the card type is "salary_statement".
 * MonthComponent shows the supplied months as a wrapping, dot-separated list between two dividers,
 * or falls back to MonthYearComponent when there are no months. The caller's card type and index
 * go back unchanged through both action callbacks, so one handler can serve many cards, and the
 * flags and months in PayrollCardDataForLib decide which actions appear.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaicalendar.monthYearSelectionCalendar.MonthYearData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Copies font12W700 but fixes the line height and letter spacing; the view link supplies its color
 * later through a second copy, so the color here stays at the base style's value.
 */
val valueStyleUnderline = nunitoSansTypographyStyles.font12W700.copy(
    lineHeight = 16.37.sp,
    letterSpacing = 0.sp
)

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MonthComponent(
    modifier: Modifier,
    months: List<String>?,
    monthYearData: MonthYearData? = null,
    iconCalender: String,
    onSelectMonthAndYear: () -> Unit
) {
    // Theme colors read once from the composition and reused for the text style and the separator
    // color.
    val sw = LocalColors.current
    val style: TextStyle =
        nunitoSansTypographyStyles.font14W600.copy(
            lineHeight = 20.sp,
            letterSpacing = 0.5.sp,
            color = sw.darkGray
        )

    // A null list and an empty list both take the else branch, so the month-year picker shows
    // whenever there is nothing to list.
    if (!months.isNullOrEmpty()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            HorizontalDivider(color = LocalColors.current.borderColor)
            // FlowRow moves entries onto a new line when they no longer fit the width, with 6dp
            // gaps between entries and 8dp between lines.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                months.forEachIndexed { index, month ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MyAiText(
                            text = month,
                            style = style,
                            color = sw.darkGray,
                        )
                        // Adds a dot only after entries that are not last, so a list of seven
                        // months gets six dots and nothing trails the final month.
                        if (index < months.size - 1)
                            MyAiText(
                                modifier = Modifier.padding(start = 6.dp),
                                text = "•",
                                textAlign = TextAlign.Center,
                                color = sw.mediumGray,
                                fontSize = 10.sp
                            )
                    }

                }
            }
            HorizontalDivider(color = LocalColors.current.borderColor)
        }
    }else {
        // monthYearData may still be null here and is passed through as it is; the click reports
        // no data and only calls onSelectMonthAndYear.
        MonthYearComponent(
            monthYearData = monthYearData,
            iconCalender = iconCalender,
            onClick = onSelectMonthAndYear
        )
    }
}

@Composable
fun PayrollFormCard(
    modifier: Modifier = Modifier,
    data: PayrollCardDataForLib,
    onDownloadClick: (cardType: String, index: Int) -> Unit,
    onViewClick: (cardType: String, index: Int) -> Unit,
    payrollCardType: String = "salary_statement",
    monthYearData: MonthYearData? = null,
    onSelectMonthAndYear: () -> Unit = {},
    index: Int
) {

    // The gradient comes before the border in the chain, so the 1dp rounded border is drawn over
    // the gradient.
    Column(
        modifier = modifier
            .addGradient()
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSpacer(modifier = Modifier.height(24.dp))

        MyAiAsyncImage(
            model = data.iconDocument, modifier = Modifier
                .padding(start = 23.4.dp)
                .size(38.dp),
            contentScale = ContentScale.None
        )

        Column(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            MyAiText(
                text = data.title.getString(),
                style = nunitoSansTypographyStyles.font16W800,
                color = LocalColors.current.textPrimary
            )
            // An exact string match; the default value is "salary_statement", so any other card
            // type skips the month section entirely.
            if (payrollCardType == "salary_statement"){

                MonthComponent(
                    modifier = Modifier.fillMaxWidth(),
                    months = data.months,
                    monthYearData = monthYearData,
                    iconCalender = data.iconCalender,
                    onSelectMonthAndYear = onSelectMonthAndYear,
                )
            }

        }

        // weight(1f) gives this Box the height left in the card, and BottomCenter then pushes the
        // action row to the card's bottom edge when the card is taller than its content.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // SpaceBetween puts the download button at the start and the view link at the end when
            // both are present.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Visibility and enabled state are separate flags, so a button can be shown
                // disabled, with gray350 content.
                if (data.isDownloadButtonVisible) {
                    MyAISolidButton(
                        text = data.labelDownload.getString(),
                        textStyle = nunitoSansTypographyStyles.font14W700,
                        enabled = data.isDownloadButtonEnabled,
                        style = MyAISolidButton.defaultButtonStyle()
                            .copy(
                                contentColor = LocalColors.current.gray800,
                                disabledContentColor = LocalColors.current.gray350
                            )
                    ) {
                        // The card type and index are reported as received, without any lookup.
                        onDownloadClick(
                            payrollCardType, index,
                        )

                    }
                }

                // The view link depends on an empty month list and an enabled download, not on the
                // visibility flag. For example, the preview's seven months hide the link even
                // though download is enabled.
                if (data.months.isEmpty() && data.isDownloadButtonEnabled){
                    UnderlinedTextWithIconData(
                        text = data.labelView,
                        iconRight = IconData(data.iconView),
                        textStyle = valueStyleUnderline.copy(color = LocalColors.current.textPrimary),
                        onClick = {
                            onViewClick(payrollCardType, index)
                        }
                    )
                }
            }
        }

    }

}

@Composable
@Preview
private fun TaxDocumentCardPreview() {
    // A single no-op lambda serves both callbacks because they share the (String, Int) signature.
    val dummyCallback: (String, Int) -> Unit = { _, _ -> }
    Box(
        modifier = Modifier
            .height(400.dp)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // The data is built positionally, and its month list is not empty, so the preview shows
        // the dot-separated month row instead of the picker.
        PayrollFormCard(
            modifier = Modifier,
            data = PayrollCardDataForLib(
                Label("Form 16"),
                "",
                "",
                "",
                Label("Month & Year"),
                Label("Download"),
                Label("View"),
                true,
                true,
                true,
                false,
                listOf("July", "Aug", "Sep", "Oct", "Nov", "Dec", "Jan 25")
            ),
            onDownloadClick = dummyCallback,
            onViewClick = dummyCallback,
            payrollCardType = "salary_statement",
            monthYearData = MonthYearData(monthIndex =0, year = 2029),
            onSelectMonthAndYear = {},
            index = 0
        )

    }
}
