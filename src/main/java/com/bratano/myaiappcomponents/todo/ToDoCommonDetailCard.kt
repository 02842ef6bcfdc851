package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Preview with sample data only: seven detail pairs, so the grid gets four rows and the last row
 * has just a left cell.
 */
@Preview
@Composable
fun ShowToDoCommonDetailCardView() {
    // IntrinsicSize.Min lets the card's height follow the minimum intrinsic height of its content.
    ToDoCommonDetailCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        data = ToDoCommonCardItem(
            requestId = "1",
            userDetail = ToDoUserDetailsItem(
                userName = "Sam Example",
                userMail = "user@mail.example",
                sapIdLabel = Label("SAP ID"),
                sapValue = "88234510",
                pendingRequestValue = "Pending for 20 days",
                submittedOnLabel = Label("Submit"),
                submittedOnValue = "31 Jan 25",
                status = "Pending"
            ),
            viewDetailLabel = Label("View Details"),
            firstButtonLabel = Label("Approve"),
            secondButtonLabel = Label("Reject"),
            delegatedBy = Label("Delegated by Jordan Sample"),
            delegatedByIcon = "",
            underlinedText = Label("View Team Absence(s)"),
            rightIcon = "",
            details = listOf(
                Pair(Label("Leave Type"), "Relocation Leave - Temporary Domestic Relocation"),
                Pair(Label("Team Absences"), "03"),
                Pair(Label("Start Date"), "31 Jan 25"),
                Pair(Label("End Date"), "31 Jan 25"),
                Pair(Label("Due In"), "10 Days"),
                Pair(Label("Duration"), "2 Days"),
                Pair(Label("Reason"), "Reason"),
            ),
            isItemRemoved = false
        ), onUnderlinedTextClick = {}
    )
}

/**
 * Callers must pass data and onUnderlinedTextClick. The reason row appears only when isOodDetail
 * is true, and the delegation row only when showDelegationDetails is true.
 */
@Composable
fun ToDoCommonDetailCard(
    modifier: Modifier = Modifier,
    data: ToDoCommonCardItem,
    showDelegationDetails: Boolean = false,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent(),
    onUnderlinedTextClick: () -> Unit,
    reason: Pair<String, String> = Pair("", ""),
    isOodDetail: Boolean = false
) {
    val themeColors = localColors.current
    // Modifiers apply in order: background, gradient, then border. The 24dp padding comes last, so
    // the content sits inset inside the drawn border.
    Column(
        modifier = modifier
            .background(themeColors.white, shape = RectangleShape)
            .addGradient()
            .border(
                BorderStroke(1.dp, themeColors.lightGray100),
                RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The user header comes first and is followed by a fixed 24dp gap before the details
        // panel.
        ToDoCommonDetailUserCard(style = style, item = data.userDetail)
        MyAiSpacer(Modifier.height(24.dp))
        // This inner panel has its own background, border and 24dp padding, so the detail grid
        // reads as a separate box inside the card.
        Column(
            modifier = Modifier
                .background(themeColors.background, shape = RectangleShape)
                .border(
                    BorderStroke(1.dp, themeColors.lightGray100),
                    RoundedCornerShape(6.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // chunked(2) groups the details into rows of two. For seven entries the rows hold
                // indices [0,1], [2,3], [4,5] and [6]. Only the row with index 0 receives
                // data.trainedBY, so that line appears at most once, under the first left cell.
                data.details.chunked(2).forEachIndexed { index, item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(vertical = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // getOrNull protects against a short final chunk. The Pair is destructured
                        // into its label and value.
                        item.getOrNull(0)?.let { (first, second) ->
                            ToDoCommonDetailItemLeft(
                                modifier = Modifier.weight(1f),
                                label = first,
                                value = second,
                                trainedBY = if (index == 0) data.trainedBY else null,
                                style = style
                            )
                        }
                        // The 8dp gap is emitted even when the row has no right cell. In that case
                        // the weighted left cell takes the remaining width.
                        MyAiSpacer(Modifier.width(8.dp))
                        // The right cell is absent only in the last row when the detail count is
                        // odd.
                        item.getOrNull(1)?.let { (first, second) ->
                            ToDoCommonDetailItemRight(
                                modifier = Modifier.weight(1f),
                                label = first,
                                value = second,
                                style = style
                            )
                        }
                    }
                }
            }
        }
        // With the default reason of ("", ""), this row shows only a colon followed by empty text.
        if (isOodDetail) {
            Row(
                modifier = Modifier.padding(top = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The colon is appended to the reason label, and the label uses the bolder 700
                // weight while the value uses 500.
                MyAiText(
                    text = "${reason.first ?: ""}:", style = nunitoSansTypographyStyles.font16W700.copy(
                        color = themeColors.mediumGray,
                        letterSpacing = 0.5.em,
                        lineHeight = 16.sp
                    )
                )
                Spacer(Modifier.width(8.dp))
                MyAiText(
                    text = reason.second ?: "", style = nunitoSansTypographyStyles.font16W500.copy(
                        color = themeColors.mediumGray,
                        letterSpacing = 0.5.em,
                        lineHeight = 16.sp
                    )
                )
            }
        }
        // This 16dp gap is always added, whether or not any of the optional rows below appear.
        MyAiSpacer(Modifier.height(16.dp))
        // A null underlinedText hides the link row. When the row is shown, Arrangement.End pushes
        // the link to the right edge.
        if (data.underlinedText != null) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The click forwards to onUnderlinedTextClick, and rightIcon is wrapped in
                // IconData as the trailing icon.
                UnderlinedTextWithIconData(
                    modifier = Modifier.wrapContentWidth(),
                    text = data.underlinedText,
                    iconRight = IconData(data.rightIcon),
                    textStyle = style.viewDetailLabel,
                    textColor = themeColors.textPrimary,
                    onClick = { onUnderlinedTextClick() }
                )
            }
        }
        if (showDelegationDetails) {
            MyAiSpacer(Modifier.height(32.dp))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null delegatedByIcon is passed as an empty string model.
                MyAiAsyncImage(
                    modifier = Modifier.size(24.dp),
                    model = data.delegatedByIcon ?: ""
                )
                // The padding modifier gives this spacer 4dp on each side, which places about 8dp
                // between the icon and the text.
                MyAiSpacer(Modifier.padding(horizontal = 4.dp))
                // A null delegatedBy label shows empty text.
                MyAiText(
                    text = data.delegatedBy?.getString() ?: "",
                    style = style.delegatedByTextStyle,
                    color = themeColors.textSecondary
                )
            }
        }
    }
    // This spacer sits outside the card's Column, so it is placed as a sibling in the caller's
    // layout rather than inside the bordered card.
    MyAiSpacer(Modifier.height(16.dp))
}

/**
 * Left-aligned cell that shows the label, then the value or a shimmer, then an optional
 * single-line trainedBY caption that is ellipsized when too long.
 */
@Composable
fun ToDoCommonDetailItemLeft(
    modifier: Modifier,
    label: Label?,
    value: String?,
    trainedBY: String? = null,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent()
) {
    val themeColors = localColors.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null label still takes a line, because it renders as empty text.
        MyAiText(text = label?.getString() ?: "", style = style.key)
        MyAiSpacer(Modifier.height(4.dp))
        // isNullOrEmpty smart-casts value to non-null inside this branch, so the extension can be
        // called without a null check.
        if (!value.isNullOrEmpty()) {
            MyAiText(
                text = value.toCamelCaseWithExceptions(),
                style = if (label?.label.equals("Reason", ignoreCase = false)) {
                    style.key
                } else {
                    style.value
                }, maxLines = Int.MAX_VALUE
            )
        } else {
            // Placeholder shown while the value is missing
            ShimmerBox(modifier = Modifier.size(92.dp, 27.dp))
        }
        // trainedBY is non-null only for the first row's left cell, because the card passes null
        // for every other row.
        if (trainedBY != null) {
            MyAiSpacer(Modifier.height(4.dp))
            MyAiText(
                text = trainedBY,
                style = style.trainedBy,
                color = themeColors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Mirror of the left cell without trainedBY. fillMaxWidth combined with TextAlign.End pins the
 * label and value text to the cell's right edge.
 */
@Composable
fun ToDoCommonDetailItemRight(
    modifier: Modifier,
    label: Label?,
    value: String?,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            text = label?.getString() ?: "",
            style = style.key,
            textAlign = TextAlign.End,
            modifier = Modifier.fillMaxWidth(1f)
        )
        MyAiSpacer(Modifier.height(4.dp))
        // In the empty case, align(Alignment.End) right-aligns the 92x27dp shimmer, because the
        // column itself aligns children to the start.
        if (!value.isNullOrEmpty()) {
            MyAiText(
                text = value.toCamelCaseWithExceptions(),
                style = style.value,
                maxLines = Int.MAX_VALUE,
                textAlign = TextAlign.End,
                modifier = Modifier.fillMaxWidth(1f)
            )
        } else {
            // Placeholder shown while the value is missing
            ShimmerBox(
                modifier = Modifier
                    .align(Alignment.End)
                    .size(92.dp, 27.dp)
            )
        }
    }
}
