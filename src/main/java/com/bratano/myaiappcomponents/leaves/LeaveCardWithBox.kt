/*
 * Renders one leave request as a card with a gradient fill and a border, arranged in three stacked
 * parts. A header row shows a clock icon, a heading, a status chip and an optional edit icon.
 * Below it, LeaveDetailCard shows the leave details, and a footer row at the bottom holds the
 * actions. Which actions appear depends on which Label values in LeaveCardDetail are non-null.
 * Every click hands the whole LeaveCardDetail, or the reason text, to a caller-supplied callback,
 * and a preview draws the card with the sample leaveDetails below.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIcon
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Sample leave used only by the preview. It is a single-day sick leave with an empty leaveCode and
 * a long reason, so LeaveDetailCard has to deal with text beyond its short form.
 */
val leaveDetails = LeaveDetails(
    id = "12345",
    leaveCode = "",
    leaveType = "Sick",
    leaveSubmittedDate = "19 Jan 24",
    leaveFrom = "19 Jan 24",
    leaveTo = "19 Jan 24",
    leaveDuration = "1 day",
    returnToWork = "19 Jan 24",
    leaveReason = "I need to take leave due to a family emergency. My presence is required to support my family in this case. I will ensure all my tasks are covered and will be available for urgent matters. Thank you",
    labelDuration = Label("Duration"),
    typeLabel = Label("Type"),
    submittedDateLabel = Label("Submitted Date"),
    fromLabel = Label("From"),
    toLabel = Label("To"),
    returnToWorkLabel = Label("Return To Work"),
    reasonLabel = Label("Reason"),
    readMoreLabel = Label("read more"),
    threeDots = Label("...")

)
/**
 * chipStyle is nullable and defaults to a style derived from leaveStatus. If a caller passes null
 * explicitly, the chip call below recomputes the same default, so the chip is never drawn without
 * a style.
 */
@Composable
fun LeaveCard(
    modifier: Modifier = Modifier,
    leaveCardDetail: LeaveCardDetail,
    contentStyle: LeaveCardContentStyle = DefaultLeaveCardContentStyle.defaultLeaveCardContentStyle(),
    chipStyle: ChipStyle? = DefaultLeaveCardContentStyle.chipStyle(leaveCardDetail.leaveStatus),
    defaultCardStyle: CardStyle = DefaultLeaveCardContentStyle.defaultCardStyle(),
    onEditClick: (LeaveCardDetail) -> Unit,
    onButtonClick: (LeaveCardDetail) -> Unit,
    onViewClick: (LeaveCardDetail) -> Unit,
    onReasonTextClick: (String) -> Unit,
    onViewDocumentsClick: (LeaveCardDetail) -> Unit,

) {
    // The gradient and border come from the modifier before the padding is added. As a result, the
    // padding insets the content inside the border rather than outside it.
    val cardModifier = modifier.addGradient().border(
        width = defaultCardStyle.borderWidth,
        color = defaultCardStyle.borderColor,
        shape = defaultCardStyle.cardShape
    )

    // The inner padding is asymmetric: 24dp on the sides and the top, and 32dp at the bottom.
    Column(
        modifier =
            cardModifier
                .padding(start = 24.dp, end = 24.dp)
                .padding(top = 24.dp, bottom = 32.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null clockIcon becomes an empty URL, so MyAiAsyncImage is still composed and
                // the header layout keeps its spacing.
                MyAiAsyncImage(
                    Modifier.size(contentStyle.clockIconSize),
                    contentDescription = null,
                    imageUrl = leaveCardDetail.clockIcon ?: ""
                )

                MyAiSpacer(Modifier.width(9.dp))

                // takeOrElse keeps the style's own colour when it is specified. When the colour is
                // Unspecified, it falls back to the theme's darkGray.
                MyAiText(
                    text = getString(leaveCardDetail.leavesLabel),
                    style = contentStyle.headingTextLeaveCardStyle.copy(
                        color = contentStyle.headingTextLeaveCardStyle.color.takeOrElse { LocalColors.current.darkGray }
                    )
                )
                // This weighted spacer takes the free width left in the inner row, pushing the
                // chip and the edit icon to its right end.
                MyAiSpacer(Modifier.weight(1f))
                // The chip is capped at 100dp wide so a long status string cannot crowd out the
                // heading. Its left icon is given zero width.
                MyAITextWithIconChip(
                    description = leaveCardDetail.leaveStatus,
                    modifier = Modifier.widthIn(max = 100.dp),
                    chipStyle = chipStyle ?: DefaultLeaveCardContentStyle.chipStyle(leaveCardDetail.leaveStatus),
                    textPadding = PaddingValues(
                        start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp
                    ),
                    leftIconWidth = 0.dp)

                // Edit icon
                if (leaveCardDetail.isEditable) {
                    // The 12dp gap is added only together with the edit icon, so a card that is
                    // not editable ends flush with the chip.
                    MyAiSpacer(Modifier.width(12.dp))
                    MyAiAsyncImage(
                        Modifier
                            .size(contentStyle.editIconSize)
                            .clickable { onEditClick(leaveCardDetail) },
                        contentDescription = null,
                        imageUrl = leaveCardDetail.editIcon ?: ""
                    )

                }
            }
        }


        MyAiSpacer(Modifier.height(16.dp))
        // LeaveDetailCard's reason callback ignores its own argument and forwards leaveReason, or
        // an empty string when the reason is null.
        LeaveDetailCard(
            modifier = Modifier,
            leaveCardDetail.leaveDetails,
            onReasonTextClick = {
                onReasonTextClick.invoke(leaveCardDetail.leaveDetails.leaveReason ?: "")
            }
        )
        // Inside the Column, this spacer absorbs any spare vertical height. When the card is
        // taller than its content, the footer row sits at the bottom.
        MyAiSpacer(Modifier.weight(1f))


        // Buttons Row
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(48.dp)
        ) {
            // The view-documents link appears only when all three conditions hold: there is no
            // withdraw label, supportedDocument is non-empty, and viewDocumentsLabel has a value.
            // This means the link and the withdraw button are never shown together.
            if (leaveCardDetail.withdrawLabel.label == null &&
                !leaveCardDetail.leaveDetails.supportedDocument.isNullOrEmpty() &&
                leaveCardDetail.viewDocumentsLabel.label != null
            ) {

                // The whole row, icon plus text, is the click target, so tapping either one calls
                // onViewDocumentsClick.
                Row(modifier = Modifier.clickable {
                    onViewDocumentsClick.invoke(leaveCardDetail)
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        MyAiAsyncImage(
                            Modifier
                                .padding(end = 4.dp)
                                .size(contentStyle.viewDocumentsIconSize),
                            contentDescription = null,
                            imageUrl = leaveCardDetail.viewDocumentsIcon ?: "")
                        MyAiText(
                            text = getString(leaveCardDetail.viewDocumentsLabel),
                            style = contentStyle.underLineTextStyleLeaveCard,
                        )
                }

            }

            // The withdraw button is composed only when withdrawLabel carries a value. Pressing it
            // calls onButtonClick with the full card detail.
            leaveCardDetail.withdrawLabel.label?.let {
                MyAISolidButton(
                    text = getString(leaveCardDetail.withdrawLabel),
                    textStyle = contentStyle.buttonTextLeaveCardStyle
                ) {
                    onButtonClick(leaveCardDetail)
                }
            }

            // This spacer pushes the view-comment link to the right edge, whether the left side
            // holds the documents link, the withdraw button or nothing.
            MyAiSpacer(Modifier.weight(1f))
            // Both the underlined text and its right icon call onViewClick, so either one opens
            // the comments.
            leaveCardDetail.viewCommentLabel.label?.let {
                UnderlinedTextWithIcon(
                    modifier = Modifier,
                    text = getString(leaveCardDetail.viewCommentLabel),
                    iconRight = leaveCardDetail.iconRight,
                    textStyle = contentStyle.underLineTextStyleLeaveCard,
                    rightIconSize = contentStyle.viewCommentsIconSize,
                    onClick = {
                        onViewClick(leaveCardDetail)
                    },
                    onRightIconClick = { onViewClick(leaveCardDetail) }
                )
            }

        }

    }
}

/**
 * The preview passes arguments positionally: the "Rejected_cancel" status, a true flag, the
 * "Leaves" heading, two null labels and empty icon URLs. The two null labels mean parts of the
 * footer are left out.
 */
@Composable
@Preview
private fun LeaveCardPreview() {
    val leaveCardDetail = LeaveCardDetail(
        "", "", leaveDetails, "Rejected_cancel", true,
        Label("Leaves"), Label(null), Label("View Comment"), "", Label(null), ""
    )

    // The outer padding keeps the card's border and gradient clear of the preview frame.
    Box(modifier = Modifier.padding(16.dp)) {
        LeaveCard(
            modifier = Modifier,
            leaveCardDetail = leaveCardDetail,
            onEditClick = {},
            onButtonClick = {},
            onViewClick = {},
            onReasonTextClick = {},
            onViewDocumentsClick = {}

        )
    }
}
