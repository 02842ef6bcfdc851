/*
 * Renders one document-request card in Compose: a clipped, gradient-filled, bordered box holding a
 * column of avatar and status chip, label/value pairs for destination, document type, submitted
 * date, an optional leave date and the approver, then a bottom row of up to two actions. All text
 * and image URLs come from RequestDocCardData, and each of the three callbacks receives
 * identifiers with nulls replaced by empty strings. TitleValueComponent and
 * TitleWithTwoValueComponent are the shared label/value blocks. Both cap their main value at 200dp
 * on one line with an ellipsis. A preview lays three sample cards side by side in a LazyRow.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * The modifier parameter is applied to the inner Column, not the outer Box, so caller padding or
 * sizing lands inside the border and gradient. The Box height is fixed to its max intrinsic
 * height, which gives the Column a bounded height for the weighted spacer to fill. That spacer
 * pushes the action row to the bottom of the card.
 */
@Composable
fun RequestDocCard(
    modifier: Modifier = Modifier,
    requestDocCardData: RequestDocCardData,
    cardStyle: RequestDocCardStyle = DefaultCardStyle.defaultCardStyle(),
    chipStyle: ChipStyle = DefaultCardStyle.chipStyle(),
    onDownloadClick: (docTypeValue: String, requestId: String, status: String, requestDocCardData: RequestDocCardData) -> Unit,
    onViewDetailsClick: (requestId: String, docTypeValue: String, status: String, comment : String) -> Unit,
    onEditClick: (requestId: String, docTypeValue: String, status: String) -> Unit = {_,_,_->}
) {

    // Read once from cardStyle: the left style is the download button's text style and the right
    // style is the view-details label's style.
    val leftCtaStyle = cardStyle.leftCtaStyle
    val rightCtaStyle = cardStyle.rightCtaStyle

    // Main Card
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clip(cardStyle.shape)
            .addGradient()
            .border(
                cardStyle.borderSize,
                cardStyle.borderColor,
                cardStyle.shape
            )
    ) {
        // Main content
        Column(
            modifier = modifier.fillMaxWidth(1f).padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Top bar
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Image
                MyAiAsyncImage(Modifier.size(cardStyle.imageSize).clip(CircleShape),contentUrl = requestDocCardData.imageUrl?:"")

                // The chip text is expiryDetails, or empty when null. Its style is chosen by the
                // upper-cased expiryDetails. For example, "pending" becomes "PENDING", which keeps
                // the caller's chipStyle but forces a white border and container with a yellow
                // label. "REJECTED" starts from the default chip style and so ignores the caller's
                // chipStyle, giving a red label on white. Any other value, including null, uses
                // chipStyle unchanged.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp),verticalAlignment = Alignment.CenterVertically) {

                    // Chips
                    MyAITextWithIconChip(description = requestDocCardData.expiryDetails?:"",
                        chipStyle =  when(requestDocCardData.expiryDetails?.uppercase()) {
                            "PENDING" -> chipStyle.copy(
                                borderColor = LocalColors.current.white,
                                containerColor = LocalColors.current.white,
                                labelColor = LocalColors.current.yellow400,
                                labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(letterSpacing = 0.2.em, lineHeight = 16.sp)
                            )
                            "REJECTED" ->
                                DefaultCardStyle.chipStyle().copy(
                                    borderColor = LocalColors.current.white,
                                    containerColor = LocalColors.current.white,
                                    labelColor = LocalColors.current.red800,
                                    labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(letterSpacing = 0.2.em, lineHeight = 16.sp)
                                )
                            else -> chipStyle
                        }, textPadding = PaddingValues(12.dp,4.dp,12.dp,4.dp)
                    )

                    // The edit icon appears only when isEdit is true. Tapping it passes requestId,
                    // docTypeValue and status to onEditClick, each defaulting to an empty string.
                    if (requestDocCardData.isEdit){
                        // Running inside ExtensionFunctions' scope is what lets noRippleClickable
                        // resolve on the icon's modifier.
                        with(ExtensionFunctions) {
                            MyAiAsyncImage(Modifier.size(24.dp)
                                .noRippleClickable {
                                    onEditClick(requestDocCardData.requestId ?: "",
                                        requestDocCardData.docTypeValue?:"",
                                        requestDocCardData.status?:"")
                                }, contentUrl = requestDocCardData.editIcon?:"")
                        }


                    }

                }
            }
            // Destination
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The apply block makes DefaultCardStyle the receiver so defaultCardStyle()
                // resolves. Title and value styles therefore come from a freshly built default
                // style, not from the cardStyle parameter, so a custom cardStyle does not restyle
                // these texts. The same holds for every label block below.
                DefaultCardStyle.apply{
                    TitleValueComponent(title = requestDocCardData.destinationTitle,
                        value = requestDocCardData.destinationValue,titleStyle = defaultCardStyle().titleStyle,valueStyle = defaultCardStyle().valueStyle)
                }
            }
            // Document type and submitted date
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DefaultCardStyle.apply{
                    // The 24dp vertical padding on the document-type block sets the row's height,
                    // and so the gap above and below both columns in this row.
                    TitleValueComponent(modifier = Modifier.padding(vertical = 24.dp),
                        title = requestDocCardData.docTypeTitle,
                        value = requestDocCardData.docTypeValue,titleStyle = defaultCardStyle().titleStyle,valueStyle = defaultCardStyle().valueStyle)
                }
                // Submitted date
                DefaultCardStyle.apply{
                    // End alignment right-aligns the submitted date's title and value. Under
                    // SpaceBetween, this puts the column flush with the card's right edge.
                    TitleValueComponent(title = requestDocCardData.submittedDateTitle,
                        value = requestDocCardData.submittedDateValue,titleStyle = defaultCardStyle().titleStyle,valueStyle = defaultCardStyle().valueStyle,
                        horizontal = Alignment.End)
                }
            }
            // Leave Date Specified
            if (requestDocCardData.docTypeValue == "Personal Visit"){
                // Shown only when docTypeValue is exactly "Personal Visit". The match is
                // case-sensitive, so "personal visit" skips the leave-date block entirely.
                DefaultCardStyle.apply{
                    TitleValueComponent(modifier = Modifier.padding(bottom = 20.dp),
                        title = requestDocCardData.leaveDataSpecifiedTitle,
                        value = requestDocCardData.leaveDataSpecifiedValue,titleStyle = defaultCardStyle().titleStyle,valueStyle = defaultCardStyle().valueStyle)
                }
            }
            // Approved From
            DefaultCardStyle.apply {
                // The approver block disappears completely, title included, when approvalName is
                // null or empty. The email line uses the default description style.
                TitleWithTwoValueComponent(
                    title = requestDocCardData.labelApprover,
                    value = requestDocCardData.approvalName,
                    value2 = requestDocCardData.approvalEmail,
                    titleStyle = defaultCardStyle().titleStyle,
                    valueStyle = defaultCardStyle().valueStyle,
                    valueStyle2 = defaultCardStyle().descriptionStyle
                )
            }
            // Spacer
            MyAiSpacer(Modifier.weight(1f, true))
            // CTAs
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(top = 24.dp).align(Alignment.End),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left button exists only when leftCTALabel is non-null. Its click passes
                // docTypeValue, requestId and status (nulls as empty strings) plus the whole data
                // object to onDownloadClick.
                requestDocCardData.leftCTALabel?.let {
                    MyAISolidButton(name = it.getString(), textStyle = leftCtaStyle,
                        onClick = {
                            onDownloadClick(requestDocCardData.docTypeValue ?: "",
                                requestDocCardData.requestId ?: "",
                                requestDocCardData.status ?: "",
                                requestDocCardData)
                        })
                }

                // The weighted spacer takes all free width in the row, so the view-details control
                // stays at the right end even when no left button is drawn.
                MyAiSpacer(Modifier.weight(1f, true))

                // View details
                requestDocCardData.rightCTALabel?.let {
                    // The whole row, text plus icon, is the click target. It calls
                    // onViewDetailsClick with requestId, docTypeValue, status and comment, each
                    // defaulting to an empty string.
                    Row(
                        modifier = Modifier
                            .myAiRippleClickable (onClick = {
                                onViewDetailsClick(requestDocCardData.requestId ?: "",
                                    requestDocCardData.docTypeValue ?: "",
                                    requestDocCardData.status ?: "",
                                    requestDocCardData.comment ?: "")
                            }),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically) {

                        MyAiText(
                            text = requestDocCardData.rightCTALabel?.getString() ?: "",
                            style = rightCtaStyle,
                            textColor = LocalColors.current.darkGray
                        )
                        // A 14dp trailing icon. A null rightCTAIcon becomes an empty URL rather
                        // than removing the image.
                        MyAiAsyncImage( Modifier.size(14.dp),contentUrl =  requestDocCardData.rightCTAIcon?:"")
                    }
                }
            }
        }
    }
}

/**
 * Shows three sample cards with positional constructor arguments. The approved sample keeps the
 * default chip style, while the other two pass custom chips. The card still overrides those custom
 * chips whenever expiryDetails reads pending or rejected.
 */
@Preview
@Composable
private fun RequestDocCardPreview() {

    // Brown-toned chip passed to the pending sample.
    val pendingChip = DefaultCardStyle.chipStyle().copy(
        borderColor = LocalColors.current.brown500,
        containerColor = LocalColors.current.brown300,
        labelColor = LocalColors.current.brown700,
        labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(letterSpacing = 0.2.em, lineHeight = 16.sp)
    )

    // Red-toned chip passed to the rejected sample.
    val rejectedChip = DefaultCardStyle.chipStyle().copy(
        borderColor = LocalColors.current.red500,
        containerColor = LocalColors.current.red400,
        labelColor = LocalColors.current.red800,
        labelTextStyle = nunitoSansTypographyStyles.font12W700.copy(letterSpacing = 0.2.em, lineHeight = 16.sp)
    )

    // Approved
    val approvedRequestDocCardData = RequestDocCardData(
        "","",null,null,null,null, "Approved",
        null, "Germany",Label("Submitted"),Label(""),"12 Dec 24",
        Label("Type"),"Personal Visit",Label("Leave Date Specified"),
        "No",Label("Download"),Label("Show Comment"))
    // Pending
    val pendingRequestDocCardData = RequestDocCardData(
        "","",null,null,null,null,
        "Pending",
        Label("Destination"),"Germany",Label("Submitted"),Label(""),
        "12 Dec 24", Label("Type"),"Personal Visit",
        Label("Leave Date Specified"), "No", null,Label("View Details"))
    // Rejected
    val rejectedRequestDocCardData = RequestDocCardData("","",null,null,null,
        null,
        "Rejected",
        Label("Destination"),"Germany",
        Label("Submitted"),Label(""),
        "12 Dec 24",Label("Type"),"Personal Visit",
        Label("Leave Date Specified"), "No",
        Label("Resubmit"), Label("Show Comment"))

    // A horizontally scrolling row of the three samples, 24dp apart. Each item is measured on its
    // own, so card heights follow their own content.
    LazyRow(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Approved
        item {
            // Only the two required callbacks are given, so editing falls back to the default
            // no-op onEditClick.
            RequestDocCard(modifier = Modifier,
                requestDocCardData = approvedRequestDocCardData,
                onDownloadClick = { _, _ ,_,_-> },
                onViewDetailsClick = {_,_,_,_->

                })
        }
        // Pending
        item {
            RequestDocCard(modifier = Modifier,
                requestDocCardData = pendingRequestDocCardData,
                chipStyle = pendingChip,
                onDownloadClick = { _, _ ,_,_-> },
                onViewDetailsClick = {_,_,_,_->

                })
        }
        // Rejected
        item {
            RequestDocCard(modifier = Modifier,
                requestDocCardData = rejectedRequestDocCardData,
                chipStyle = rejectedChip,
                onDownloadClick = { _, _ ,_,_-> },
                onViewDetailsClick = {_,_,_,_->

                })
        }
    }

}

/**
 * Each line is drawn only when non-null: a null title drops the label and a null value drops the
 * value. The value is one line, at most 200dp wide, with an ellipsis. The horizontal alignment is
 * used by the submitted-date column to right-align its text.
 */
@Composable
fun TitleValueComponent(modifier: Modifier = Modifier,title: Label?, value: String?,titleStyle: TextStyle,
                        valueStyle: TextStyle,horizontal: Alignment.Horizontal=Alignment.Start){
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp),horizontalAlignment = horizontal) {
        title?.let {
            MyAiText(text = it.getString(), style = titleStyle
            )
        }
        value?.let {
            MyAiText(
                text = it, style = valueStyle,
                modifier = Modifier.widthIn(max = 200.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Renders nothing at all when value is null or empty, so the title never appears on its own. Once
 * value is present, the title and value2 are each still optional.
 */
@Composable
fun TitleWithTwoValueComponent(modifier: Modifier = Modifier, title: Label?, value: String?,value2: String?,
                               titleStyle: TextStyle, valueStyle: TextStyle, valueStyle2: TextStyle,
                               horizontal: Alignment.Horizontal=Alignment.Start){
    if (value.isNullOrEmpty().not()){
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = horizontal) {
            title?.let {
                MyAiText(text = it.getString(), style = titleStyle
                )
            }
            // The value is not null or empty here, because the guard above excludes it, so the
            // empty-string fallback is never displayed.
            MyAiText(
                text = value?:"", style = valueStyle,
                modifier = Modifier.widthIn(max = 200.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Unlike the main value, the second value has no width cap or line limit, so a long
            // email can wrap across several lines.
            value2?.let {
                MyAiText(
                    text = it,
                    style = valueStyle2,
                )
            }
        }
    }

}
