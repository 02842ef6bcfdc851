/*
 * Shows an approval request as a bordered, rounded card with a status badge, two rows of label and
 * value pairs, and a view-details link. ApprovalHistoryCard reads every value from
 * HistoryCardData, turning nulls into empty strings so missing data leaves blanks instead of
 * failing. Each label and value pair is drawn by ApprovalCardItem. Colours come from LocalColors
 * and text styles from the passed style or the NunitoSansTypographyStyles presets. A click on the
 * link goes back to the caller with the request id.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.toUpperCaseFirstLetter

import java.util.Locale

/**
 * Stacks a small medium-gray title above a bolder dark-gray value; the caller's modifier sets its
 * width, which is how the rows split space evenly.
 */
@Composable
internal fun ApprovalCardItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String
) {
    Column(modifier = modifier) {
        MyAiText(
            text = title, style = NunitoSansTypographyStyles.font12W500.copy(
                color = LocalColors.current.mediumGray,
                letterSpacing = 0.2.sp, lineHeight = 16.sp
            )
        )
        // Keeps a fixed 4dp gap between title and value, so pairs in the same row line up.
        Spacer(modifier = Modifier.size(4.dp))
        MyAiText(
            text = subTitle, style = NunitoSansTypographyStyles.font14W700.copy(
                color = LocalColors.current.darkGray,
                letterSpacing = 0.2.sp,
                lineHeight = 14.sp
            )
        )
    }
}


/**
 * Builds the card from historyCardData and the style; only the link click reaches the caller,
 * through onViewDetailsClick.
 */
@Composable
fun ApprovalHistoryCard(
    style: ApprovalHistoryCardStyle = DefaultApprovalHistoryCardStyle.defaultApprovalHistoryCardComponent(),
    historyCardData: HistoryCardData,
    onViewDetailsClick: (String) -> Unit
) {
    // Clips and paints the background before the border and padding, so the fill stays inside the
    // 6dp rounded corners and the content sits 24dp in from the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(LocalColors.current.background)
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
            .padding(24.dp)
    ) {
        // Status colours: first is the text colour, second the badge background
        Box(modifier = Modifier
            .background(
                getStatusAndBgColor(historyCardData.status ?: "").second,
                RoundedCornerShape(24.dp)
            )
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(44.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .align(Alignment.End)) {
            // The badge text and its background come from the same status lookup; a null status is
            // looked up as an empty string.
            MyAiText(
                text = historyCardData.pendingRequestValue ?: "",
                style = style.pendingRequestValue,
                color = getStatusAndBgColor(historyCardData.status ?: "").first
            )
        }
        Spacer(Modifier.size(24.dp))
        // Each item in a row has weight 1f, so the two pairs split the row width equally whatever
        // their text length.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null label or date shows as an empty string, so the column keeps its place.
            ApprovalCardItem(
                modifier = Modifier.weight(1f),
                title = historyCardData.labelStartDate?.getString() ?: "",
                subTitle = historyCardData.startDate ?: ""
            )
            ApprovalCardItem(
                modifier = Modifier.weight(1f),
                title = historyCardData.labelEndDate?.getString() ?: "",
                subTitle = historyCardData.endDate ?: ""
            )
        }
        Spacer(Modifier.size(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Duration is parsed as an Int, with null or non-numeric text giving 0, then padded to
            // two digits. For example, "3" gives "03" plus the labelDays text, while "1" or "abc"
            // give "01" or "00" plus labelDay, because only values above 1 use the plural label.
            ApprovalCardItem(
                modifier = Modifier.weight(1f),
                title = historyCardData.labelDuration?.getString() ?: "",
                subTitle = String.format(
                    Locale.getDefault(),
                    "%02d",
                    historyCardData.duration?.toIntOrNull() ?: 0
                ) + " " + ((if ((historyCardData.duration?.toIntOrNull() ?: 0) > 1) historyCardData.labelDays else historyCardData.labelDay)?.getString()
                    ?.toUpperCaseFirstLetter() ?: "")
            )
            ApprovalCardItem(
                modifier = Modifier.weight(1f),
                title = historyCardData.labelSubmittedOn?.getString() ?: "",
                subTitle = historyCardData.submittedOn ?: ""
            )
        }
        Spacer(Modifier.size(24.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The link passes requestId to onViewDetailsClick, or an empty string when the id is
            // null, so the callback never receives null.
            UnderlinedTextWithIconData(
                text = Label(historyCardData.labelViewDetail?.getString() ?: ""),
                iconRight = IconData(
                    historyCardData.viewDetailIcon
                ),
                textStyle = style.viewDetailsStyle

            ) { onViewDetailsClick(historyCardData.requestId.orEmpty()) }
        }
    }
}


/**
 * Fills HistoryCardData positionally, so each literal lands in whichever field the constructor
 * declares at that position.
 */
@Composable
@Preview
fun ApprovalHistoryCardPreview() {
    ApprovalHistoryCard(
        historyCardData = HistoryCardData(
            Label("labelStartDate"),
            Label("labelEndDate"),
            Label("labelDuration"),
            Label("labelDay"),
            Label("labelDays"),
            Label("labelSubmittedOn"),
            Label("labelViewDetail"),
            "startDate", "endDate", "duration",
            "submittedOn",
            "1",
            "APPROVED",
            "",
            ""
        ),
        onViewDetailsClick = {},
    )
}
