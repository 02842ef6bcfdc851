/*
 * Renders a report-and-release card: a header, a date row, report and release times with stay
 * duration, and, when present, the report and release locations side by side. ReportAndReleaseCard
 * reads its values from ReportAndReleaseCardInfo and its captions from ReportAndReleaseLabels. Its
 * text styles come from ReportAndReleaseCardStyle, which defaults to
 * DefaultReportAndReleaseCardStyle.defaultCardContentStyle(). The preview builds sample data and
 * labels and feeds them to the card.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.roster.ReportReleaseDurationDetails
import com.bratano.myaiappcomponents.roster.RosterSourceDestinationDetails
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Sample data is passed positionally, so each value lands in whichever ReportAndReleaseCardInfo
 * parameter holds that position.
 */
@Composable
@Preview
private fun DutyAndStandbyCardPreview() {
    ReportAndReleaseCard(
        reportAndReleaseCardInfo = ReportAndReleaseCardInfo(
            "07:35", "23 Dec 24", "Monday",
            "11:05", "24 Dec 24", "Tuesday", "1 day",
            "Others", "28 Nov",
            ReportAndReleaseLocation(
                "DEL", "1", "",
                "BOM", "2", ""
            )
        ),
        reportAndReleaseLabels = ReportAndReleaseLabels(
            labelReportLocation = Label("Reporting Location"),
            labelReleaseLocation = Label("Release Location"),
            labelTerminal = Label("TERMINAL"),
            labelDate = Label("Date"),
            labelReport = Label("Report"),
            labelRelease = Label("Release"),
            imageDuty = "",
            labelReporting = Label("Reporting")
        )
    )
}

/**
 * Callers must supply the card info and labels. The modifier and style are optional and fall back
 * to Modifier and the default card style.
 */
@Composable
fun ReportAndReleaseCard(
    modifier: androidx.compose.ui.Modifier = Modifier,
    reportAndReleaseCardInfo: ReportAndReleaseCardInfo,
    reportAndReleaseLabels: ReportAndReleaseLabels,
    defaultStyle: ReportAndReleaseCardStyle = DefaultReportAndReleaseCardStyle.defaultCardContentStyle(),
) {
    // The caller's modifier comes first in the chain, so its settings apply before the gradient,
    // the 470dp width cap and the 1dp border with 6dp rounded corners.
    Box(
        modifier
            .addGradient()
            .widthIn(max = 470.dp)
            .border(1.dp, localColors.current.lightGray100, RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The 24dp padding sits inside the bordered Box, so all rows are inset from the border
        // equally.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header receives the duty image, null for its second argument, and the reporting
            // label.
            HeaderRow(reportAndReleaseLabels.imageDuty, null, reportAndReleaseLabels.labelReporting.label)
            MyAiSpacer(Modifier.height(24.dp))
            // The date row pairs the date label with the info's date, using the heading and value
            // styles from defaultStyle.
            LeaveGeneralComponent(
                title = reportAndReleaseLabels.labelDate.label,
                valueOfTitle = reportAndReleaseCardInfo.date,
                titleStyle = defaultStyle.headingTextStyle,
                valueStyle = defaultStyle.valueTextStyle
            )
            MyAiSpacer(Modifier.height(24.dp))
            // Arguments are positional: report date and time, release date and time, stay
            // duration, then the report and release labels. Reordering them would silently mix up
            // the displayed values.
            ReportReleaseDurationDetails(
                Modifier.fillMaxWidth(),
                reportAndReleaseCardInfo.reportDate,
                reportAndReleaseCardInfo.reportTime,
                reportAndReleaseCardInfo.releaseDate,
                reportAndReleaseCardInfo.releaseTime,
                reportAndReleaseCardInfo.stayDuration,
                reportAndReleaseLabels.labelReport,
                reportAndReleaseLabels.labelRelease
            )
            // This spacer is emitted even when there are no location details, so the card then
            // ends with 24dp of trailing space.
            MyAiSpacer(Modifier.height(24.dp))
            // The location row appears only when locationDetails is non-null; otherwise nothing is
            // drawn after the spacer.
            reportAndReleaseCardInfo.locationDetails?.let { locationDetails ->
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Report location column, start-aligned. SpaceBetween in the enclosing Row
                    // pushes it to the left edge.
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        MyAiText(
                            reportAndReleaseLabels.labelReportLocation.label.toString(),
                            defaultStyle.labelLocationStyle
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                        // A null report terminal number is replaced with an empty string before it
                        // is passed on.
                        RosterSourceDestinationDetails(
                            Modifier,
                            Alignment.Start,
                            TextAlign.Start,
                            locationDetails.reportCityCode,
                            locationDetails.reportTerminalNo ?: "",
                            locationDetails.reportAirportName,
                            reportAndReleaseLabels.labelTerminal,
                            Modifier
                        )
                    }
                    // Release column mirrors the report column with end alignment, so it sits
                    // against the right edge.
                    Column(
                        Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The label is converted with toString() before being handed to MyAiText,
                        // just as for the report location caption.
                        MyAiText(
                            reportAndReleaseLabels.labelReleaseLocation.label.toString(),
                            defaultStyle.labelLocationStyle
                        )
                        MyAiSpacer(Modifier.height(4.dp))
                        // As with the report side, a null release terminal number becomes an empty
                        // string.
                        RosterSourceDestinationDetails(
                            Modifier,
                            Alignment.End,
                            TextAlign.End,
                            locationDetails.releaseCityCode,
                            locationDetails.releaseTerminalNo ?: "",
                            locationDetails.releaseAirportName,
                            reportAndReleaseLabels.labelTerminal,
                            Modifier
                        )
                    }
                }
            }
        }
    }
}
