package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

@Preview
@Composable
fun ShowToDoCommonCardView() {

    val modifier = Modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)


    val detailsList = listOf(
        Label("Leave Type") to "sick",
        Label("Team Absences") to "03",
        Label("Start Date") to "31 Jan 25",
        Label("End Date") to "31 Jan 25",
        Label("Due In") to "10 Days",
        Label("Duration") to "2 Days",
        Label("Return to work") to "31 Jan 25",
    )

    val userItem = ToDoUserDetailsItem(userName = "Rahul Verma",
        userMail = "user@mail.example",
        sapIdLabel = Label("SAP ID"),
        sapValue = "88234510",
        pendingRequestValue = "Pending for 20 days",
        submittedOnLabel = Label("Submit hjasvdjh"),
        submittedOnValue = "31 Jan 25",
        status = "Pending")

    // The preview shows the compact layout with the delegation row hidden and no-op callbacks.
    ToDoCommonCard(modifier = modifier,
        data = ToDoCommonCardItem(
            requestId = "1",
            userDetail = userItem,
            viewDetailLabel = Label("View Details"),
            firstButtonLabel = Label("Approve"),
            secondButtonLabel = Label("Reject"),
            delegatedBy = Label("Delegated by Sunil Rao"),
            delegatedByIcon = "",
            underlinedText = Label("View Team Absence(s)"),
            rightIcon = "",
            details = detailsList, isItemRemoved = false), showBox = false, showDelegationDetails = false,
        onRejectClick = {}, onConfirmClick = {}, onClickViewDetail = {}, onUnderlinedTextClick = {})


}


/**
 * To-Do item card component for user actions in the application. This composable shows a card with user details,
 * an option to view more details, and action buttons for user interaction (e.g., Approve, Reject). Supports
 * delegated-by details based on the provided flags.
 *
 * @param data Data class containing the user details, labels, button actions, and other relevant information.
 * @param showBox Flag to determine whether the card should be displayed in a detailed box or compact view.
 * @param showDelegationDetails Flag to determine whether the delegation details (e.g., delegated by) should be displayed.
 * @param style Styling information for customizing the card's appearance.
 * @param onRejectClick Callback for the Reject button click event.
 * @param onConfirmClick Callback for the Confirm button click event.
 * @param onClickViewDetail Callback for the View Details action.
 * @param onUnderlinedTextClick Callback for the click event on underlined text in the detailed box.
 * @param reason Optional reason pair passed to the detailed box.
 */
@Composable
fun ToDoCommonCard(
    modifier: Modifier = Modifier,
    data: ToDoCommonCardItem,
    showBox: Boolean = false,
    showDelegationDetails: Boolean = false,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent(),
    buttonStyle: MyAIButtonStyle = DefaultToDoCardStyle.defaultButtonStyle(),
    onRejectClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onClickViewDetail: () -> Unit = {},
    onUnderlinedTextClick: () -> Unit = {},
    reason: Pair<String, String>? = Pair("",""),
    isOodDetail : Boolean = false
) {


    // In box mode the detail card renders everything. The buttons, the view-detail link, the
    // delegation row, the click callbacks other than onUnderlinedTextClick, and the trailing
    // spacer are not used on this path.
    if (showBox) {
        ToDoCommonDetailCard(
            modifier,
            data,
            showDelegationDetails,
            style,
            onUnderlinedTextClick,
            reason ?: Pair("", ""), isOodDetail
        )
    } else {
        // Padding comes after the border, so the 24dp inset sits inside the 1dp rounded border
        // rather than outside it.
        Column(
            modifier = modifier
                .background(LocalColors.current.white, RectangleShape)
                .addGradient()
                .border(BorderStroke(1.dp, LocalColors.current.lightGray100),
                    RoundedCornerShape(6.dp)
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ToDoCommonUserCard(item = data.userDetail, style = style)
            MyAiSpacer(modifier = Modifier.height(24.dp))


            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {

                    // Both columns use weight(1f), so each takes half of the row width whatever
                    // the content length.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // Details are split by position: even indices go to the left column and
                        // odd ones to the right. The list order therefore alternates left, right,
                        // left. With the preview's 7 entries, the left gets indices 0, 2, 4, 6
                        // (four rows) and the right gets 1, 3, 5 (three rows), so the columns can
                        // end at different heights.
                        val leftItems = data.details.filterIndexed { index, _ -> (index % 2 == 0) }

                        // Only the first left row (index 0 of the details) shows trainedBY. Every
                        // other left row passes null, so that line is skipped.
                        leftItems.forEachIndexed { index, item ->
                            if(index == 0) {
                                ToDoCommonItemLeft(
                                    label = item.first,
                                    value = item.second,
                                    trainedBY = data.trainedBY
                                )
                            }else {
                                ToDoCommonItemLeft(
                                    label = item.first,
                                    value = item.second,
                                    trainedBY = null
                                )
                            }

                            MyAiSpacer(modifier = Modifier.height(16.dp))

                        }


                    }

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {

                        val rightItems = data.details.filterIndexed { index, _ -> (index % 2 != 0) }

                        rightItems.forEachIndexed { index, item ->
                            ToDoCommonItemRight(
                                label = item.first, value = item.second
                            )
                            MyAiSpacer(modifier = Modifier.height(16.dp))
                        }

                    }

                }

                // Case when the card is supposed to show the view detail link at the right corner
                if (data.viewDetailLabel?.label != null) {
                    // The link row is right-aligned and is drawn only when the label text is
                    // non-null. data.rightIcon is passed as the icon URL even when it is empty.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        UnderlinedTextWithIconData(
                            modifier = Modifier.wrapContentWidth(),
                            text = data.viewDetailLabel,
                            iconRight = IconData(url = data.rightIcon),
                            textStyle = style.viewDetailLabel,
                            textColor = LocalColors.current.textPrimary,
                            onClick = onClickViewDetail
                        )
                    }
                }
            }

            MyAiSpacer(modifier = Modifier.height(16.dp))


            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {

                // A null enabled flag counts as enabled, and a null label gives an empty button
                // text. Only the second button takes the caller's buttonStyle and textStyle; the
                // first keeps the defaults.
                MyAISolidButton(
                    modifier = Modifier.weight(1f),
                    text = (data.firstButtonLabel?.getString()).orEmpty(),
                    isEnabled = data.firstBtnEnabled ?: true,
                    onClick = onConfirmClick
                )
                MyAiSpacer(modifier = Modifier.width(12.dp))

                MyAISolidButton(
                    modifier = Modifier.weight(1f),
                    text = (data.secondButtonLabel?.getString()).orEmpty(),
                    isEnabled = data.secondBtnEnabled ?: true,
                    textStyle = style.buttonTextStyle,
                    buttonStyle = buttonStyle,
                    onClick = onRejectClick
                )


            }


            // The delegation row appears only in compact mode and only when this flag is set. It
            // is separated from the buttons by 32dp.
            if (showDelegationDetails) {
                MyAiSpacer(modifier = Modifier.height(32.dp))

                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // A null delegatedByIcon is passed as an empty URL.
                    MyAiAsyncImage(
                        modifier = Modifier.size(24.dp),
                        url = data.delegatedByIcon.orEmpty()
                    )

                    MyAiSpacer(modifier = Modifier.padding(horizontal = 4.dp))

                    MyAiText(
                        text = (data.delegatedBy?.getString()).orEmpty(),
                        style = style.delegatedByTextStyle,
                        color = LocalColors.current.textSecondary
                    )

                }

            }
        }

        // This spacer sits outside the card's Column, so it adds 16dp below the card in the
        // caller's layout.
        MyAiSpacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Composable function to display an item on the left side of the card with a label and value.
 *
 * @param label Label for the left item.
 * @param value Value for the left item.
 * @param trainedBY Optional string indicating the person or entity involved in training.
 * @param style Styling information for customizing the appearance of the item.
 */
@Composable
fun ToDoCommonItemLeft(
    label: Label?,
    value: String?,
    trainedBY: String? = null,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent(),
    ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            label?.getString().orEmpty(),
            style = style.key,
        )

        MyAiSpacer(modifier = Modifier.height(4.dp))
        // A null or empty value shows a 92x27dp shimmer placeholder instead of text. A blank value
        // such as " " is not empty, so it is passed on and renders as empty text after
        // toCamelCaseWithExceptions.
        if (value?.isNotEmpty() == true) {
            // Only a label whose label is exactly "Reason", case-sensitive, gets the key style for
            // its value. Every other value uses the value style.
            MyAiText(
                value.toCamelCaseWithExceptions(),
                style = if(label?.label.equals("Reason", ignoreCase = false)) style.key else style.value,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            ShimmerBox(modifier = Modifier.size(92.dp,27.dp))
        }
        if (trainedBY != null) {
            MyAiSpacer(modifier = Modifier.height(4.dp))
            MyAiText(
                trainedBY,
                style = style.trainedBy,
                color = LocalColors.current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,

            )
        }
    }

}

/**
 * Composable function to display an item on the right side of the card with a label and value.
 *
 * @param label Label for the right item.
 * @param value Value for the right item.
 * @param style Styling information for customizing the appearance of the item.
 */
@Composable
fun ToDoCommonItemRight(
    label: Label?,
    value: String?,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent()
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth together with TextAlign.End right-aligns the text even though the column
        // aligns Start.
        MyAiText(
            label?.getString().orEmpty(),
            style = style.key,
            textAlign = TextAlign.End,
            modifier = Modifier.fillMaxWidth()
        )

        MyAiSpacer(modifier = Modifier.height(4.dp))
        // Same rule as the left item: a null or empty value shows a shimmer placeholder.
        if (value?.isNotEmpty() == true) {
            MyAiText(
                value.toCamelCaseWithExceptions(),
                style = style.value,
                textAlign = TextAlign.End,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        } else {
            // The column aligns Start, so the placeholder needs its own End alignment to sit under
            // the right-aligned label.
            ShimmerBox(modifier = Modifier
                .size(92.dp,27.dp)
                .align(Alignment.End))
        }
    }
}

/**
 * Get the color for the status and its background color.
 *
 * @param status The status string (e.g., CANCELLED, APPROVED).
 * @return A pair of colors, first is the status color, second is the background color.
 */
@Composable
fun getStatusAndBgColor(status: String): Pair<Color, Color> {
    // Matching is exact and case-sensitive. An unknown status, or one like "Pending", falls to
    // else and gets the same yellow as the pending statuses.
    val statusColor = when (status) {
        "CANCELLED", "REJECTED" -> LocalColors.current.red800
        "APPROVED" -> LocalColors.current.green600
        "PENDING", "PENDING_CANCELLATION" -> LocalColors.current.yellow400
        else -> LocalColors.current.yellow400
    }
    // The background is white for every status.
    val bgColor = LocalColors.current.white
    return Pair(statusColor, bgColor)
}

/**
 * Extension method to convert a string into capitalized words, writing the word "AND" in lower case.
 */
fun String?.toCamelCaseWithExceptions(): String {
    // Splits on single spaces and drops blank pieces, so repeated spaces collapse to one. Null
    // gives "". Example: "annual  AND sick" becomes "Annual and Sick". "03" and "31 Jan 25" come
    // back unchanged.
    return this?.split(" ")
        ?.filter { it.isNotBlank() }
        ?.joinToString(" ") { word ->
            when {
                // "AND" in any case is lower-cased, so "And" and "and" also become "and".
                word.equals("AND", ignoreCase = true) -> "and"
                word.isNotEmpty() -> word.lowercase().replaceFirstChar { it.uppercaseChar() }
                else -> word
            }
        } ?: ""
}
