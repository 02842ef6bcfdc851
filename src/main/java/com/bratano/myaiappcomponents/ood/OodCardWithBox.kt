/*
 * Draws an out-of-office leave card in Compose, as a bordered gradient Column in three parts. The
 * header row holds a clock icon, the heading label, a status chip and an optional edit icon. The
 * middle section is built by OodDetailCard from the optional OodDetails. The bottom row holds an
 * optional view-documents link, an optional withdraw button and a view-comment link. Every click
 * callback gets the whole OodCardDetail, except the reason click, which gets only the reason
 * string. Styles default to DefaultLeaveCardContentStyle, and the chip style is picked from the
 * leave status, so changing the status alone changes the chip's look.
 */
package com.bratano.myaiappcomponents.ood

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
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Sample details used by the preview. The arguments are positional, so their order must match the
 * OodDetails constructor's parameter order.
 */
val oodDetails = OodDetails(
    "12345",
    "19 Jan 24",
    "19 Jan 24",
    "19 Jan 24",
    "1 day",
    "19 Jan 24",
    "I need to take leave due to a family emergency My presence is required to support my family in this case I will ensure all my tasks are covered and will be available for urgent matters. Thank you",
    Label("Duration"),
    Label("Type"),
    Label("Submitted Date"),
    Label("From"),
    Label("To"),
    Label("Return To Work"),
    Label("Reason"),
    Label("read more"),
    Label("...")
)

@Preview
@Composable
private fun LeaveCardPreview() {
    // Sample card data, passed by position. The status "Rejected" passes the case-insensitive
    // APPROVED/REJECTED check in OodCard, so the preview also reaches the view-comment branch,
    // which renders only if the "View Comment" label is non-null.
    val details = OodCardDetail(
        "",
        "",
        oodDetails,
        "Rejected",
        true,
        true,
        true,
        Label("OOD"),
        Label(),
        Label("View Comment"),
        "xxxxxxxxxxxxxxlncnlenvlenlvnelnvl",
        "",
        Label(),
        ""
    )
    // The outer padding keeps the card's border away from the preview's edges.
    Box(modifier = Modifier.padding(16.dp)) {
        OodCard(
            modifier = Modifier,
            oodCardDetail = details, onButtonClick = {},
            onEditClick = {}, onViewClick = {}, onReasonTextClick = {},
            onViewDocumentsClick = {}
        )
    }
}

/**
 * Kotlin evaluates default arguments in order, so chipStyle can read oodCardDetail. A null status
 * becomes "" before choosing the chip style.
 */
@Composable
fun OodCard(
    modifier: Modifier = Modifier,
    oodCardDetail: OodCardDetail,
    contentStyle: LeaveCardContentStyle = DefaultLeaveCardContentStyle.defaultLeaveCardContentStyle(),
    chipStyle: ChipStyle = DefaultLeaveCardContentStyle.chipStyle(oodCardDetail.leaveStatus ?: ""),
    defaultCardStyle: CardStyle = DefaultLeaveCardContentStyle.defaultCardStyle(),
    onEditClick: (OodCardDetail) -> Unit,
    onButtonClick: (OodCardDetail) -> Unit,
    onViewClick: (OodCardDetail) -> Unit,
    onReasonTextClick: (reason: String) -> Unit,
    onViewDocumentsClick: (OodCardDetail) -> Unit
) {

    // Modifier order matters here: the gradient and border are applied to the outer bounds, and
    // the two paddings after them inset the content. Together the paddings give 24dp on each side,
    // 24dp on top and 32dp on the bottom. Moving the paddings ahead of border would draw the
    // border inside the padding.
    Column(
        modifier = modifier
            .addGradient()
            .border(
                width = defaultCardStyle.borderWidth,
                color = defaultCardStyle.borderColor,
                shape = defaultCardStyle.cardShape
            )
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Top Row
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Groups the icon, heading, chip and optional edit icon so they share vertical
            // centering.
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //Leave Icon and Leave text
                MyAiAsyncImage(
                    imageUrl = oodCardDetail.clockIcon ?: "",
                    modifier = Modifier.size(contentStyle.clockIconSize)
                )
                // Fixed 9dp gap between the clock icon and the heading text.
                MyAiSpacer(modifier = Modifier.width(9.dp))
                // takeOrElse keeps the style's own color unless it is Color.Unspecified, in which
                // case it uses the theme's darkGray. That way a style with no color still draws
                // readable text.
                MyAiText(
                    text = oodCardDetail.leavesLabel.getStringOrEmpty(),
                    style = contentStyle.headingTextLeaveCardStyle.copy(
                        color = contentStyle.headingTextLeaveCardStyle.color.takeOrElse { localColors.current.darkGray }
                    )
                )
                MyAiSpacer(modifier = Modifier.weight(1f))

                //Leave Status chip
                MyAITextWithIconChip(
                    description = oodCardDetail.leaveStatus.orEmpty(),
                    chipStyle = chipStyle,
                    modifier = Modifier.widthIn(max = 100.dp),
                    textPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
                    leftIconWidth = 0.dp)

                // Comparing with == true treats a null flag the same as false, so the edit icon
                // and its 12dp gap show only when the flag is explicitly true.
                if (oodCardDetail.isEditEnabled == true) {
                    // The gap sits inside the condition so no stray space is left when the edit
                    // icon is hidden.
                    MyAiSpacer(modifier = Modifier.width(12.dp))
                    //Edit icon
                    MyAiAsyncImage(
                        imageUrl = oodCardDetail.editIcon.orEmpty(),
                        modifier = Modifier
                            .size(size = contentStyle.editIconSize)
                            .clickable { onEditClick(oodCardDetail) }
                    )
                }
            }
        }

        // Let's add a spacer with a height of 16.dp
        MyAiSpacer(modifier = Modifier.height(16.dp))

        //OOd Detail Card
        oodCardDetail.oodDetails?.let { leaveDetails ->
            OodDetailCard(modifier = Modifier,
                leaveDetails = leaveDetails,
                onReasonTextClick = {
                    onReasonTextClick(leaveDetails.leaveReason.orEmpty())
                })
        }

        // Takes any leftover vertical space in the Column. When the card is given more height than
        // its content needs, the bottom row is pushed to the card's lower edge.
        MyAiSpacer(modifier = Modifier.weight(1f))
        //Bottom Row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {


            // A null flag counts as disabled, as with the edit flag.
            if (oodCardDetail.isViewDocumentEnabled == true) {
                // The let value itself is unused; it only gates the link on a non-null label, so
                // an enabled flag with a null label shows nothing.
                oodCardDetail.viewDocumentsLabel?.label?.let {
                    Row(
                        modifier = Modifier.clickable { onViewDocumentsClick(oodCardDetail) },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //View documents icon and text
                        MyAiAsyncImage(
                            imageUrl = oodCardDetail.viewDocumentsIcon ?: "",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(contentStyle.viewDocumentsIconSize)
                        )
                        // The icon and text sit in one clickable Row, so a tap on either one calls
                        // onViewDocumentsClick.
                        MyAiText(
                            text = oodCardDetail.viewDocumentsLabel.getStringOrEmpty(),
                            style = contentStyle.underLineTextStyleLeaveCard

                        )
                    }
                }
            }

            // The withdraw button needs both an explicit true flag and a non-null withdraw label.
            if (oodCardDetail.isWithdrawEnabled == true) {
                // The null check gates on the label's inner label, and getString then builds the
                // button title from the same Label.
                oodCardDetail.withdrawLabel?.label?.let {
                    MyAISolidButton(
                        title = oodCardDetail.withdrawLabel.getString(),
                        textStyle = contentStyle.buttonTextLeaveCardStyle,

                        onButtonClick = {
                            onButtonClick(oodCardDetail)
                        }
                    )
                }
            }
            // Takes the leftover width of the bottom row, pushing the comment link to the trailing
            // edge no matter which left-side items are shown.
            MyAiSpacer(modifier = Modifier.weight(1f)) // Add spacing between the two buttons

            // Kotlin's nullable String equals returns false for a null status, so the link is
            // hidden then. For example, "Rejected" and "approved" match, while "Pending" does not.
            if (oodCardDetail.leaveStatus.equals("APPROVED", ignoreCase = true) ||
                oodCardDetail.leaveStatus.equals("REJECTED", ignoreCase = true)
            ) {

                // The comment link also needs a non-null viewCommentLabel label. iconRight is
                // wrapped in IconData for the right-hand icon, and a tap passes the whole card
                // detail to onViewClick.
                oodCardDetail.viewCommentLabel?.label?.let {
                    //View comment link
                    UnderlinedTextWithIconData(
                        modifier = Modifier,
                        text = oodCardDetail.viewCommentLabel,
                        iconRight = IconData(oodCardDetail.iconRight),
                        textStyle = contentStyle.underLineTextStyleLeaveCard,
                        rightIconSize = contentStyle.viewCommentsIconSize,
                        onClick = { onViewClick.invoke(oodCardDetail) }
                    )

                }
            }
        }
    }

}
