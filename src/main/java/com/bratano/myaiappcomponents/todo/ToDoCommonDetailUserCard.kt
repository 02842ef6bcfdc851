/*
 * Renders a user's to-do detail card as one column: name, mail, a label/value row for the SAP
 * entry, a label/value row for the submission, then a rounded status pill. Every field is read
 * from a nullable item, so a null item or a null field shows an empty string instead of failing.
 * Text styles come from the style object and colors from LocalColors. The pill's text and
 * background colors both come from getStatusAndBgColor, keyed on the item's status.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ToDoCommonDetailUserCard(
    modifier: Modifier = Modifier,
    item: ToDoUserDetailsItem?,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent(),

    ) {
    // fillMaxWidth(1f) makes the column take the parent's full width, and that width is where the
    // single-line texts below cut off.
    Column(
        modifier = modifier.fillMaxWidth(1f)
    ) {
        // One line with an ellipsis makes a long name truncate rather than wrap, so the card's
        // height does not grow.
        MyAiText(
            text = item?.userName ?: "",
            style = style.userName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        MyAiSpacer(modifier = Modifier.height(8.dp))
        MyAiText(
            text = item?.userMail ?: "",
            style = style.userMail,
            color = LocalColors.current.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Label and value sit side by side; the 1.dp start padding on the spacer is the only gap
        // between them.
        Row (modifier = Modifier) {
            // run only executes when the label is non-null, and inside it item.sapIdLabel is
            // smart-cast to non-null for getString; a null item or label gives "".
            MyAiText(
                text = item?.sapIdLabel?.run { getString(item.sapIdLabel) } ?: "",
                style = style.sapId,
                color = LocalColors.current.textSecondary,
            )
            MyAiSpacer(modifier = Modifier.padding(start = 1.dp))
            MyAiText(
                text = item?.sapValue ?: "",
                style = style.sapValue,
                color = LocalColors.current.textSecondary,
            )

        }
        MyAiSpacer(modifier = Modifier.height(8.dp))
        // This row reuses the sapId and sapValue styles, but its value is colored textPrimary
        // where the SAP value uses textSecondary.
        Row(modifier = Modifier) {
            MyAiText(
                text = item?.submittedOnLabel?.run { getString(item.submittedOnLabel) } ?: "",
                style = style.sapId,
                color = LocalColors.current.textSecondary,
            )
            MyAiSpacer(modifier = Modifier.padding(start = 1.dp))
            MyAiText(
                text = item?.submittedOnValue ?: "",
                style = style.sapValue,
                color = LocalColors.current.textPrimary,
            )
        }
        MyAiSpacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .background(
                    color = getStatusAndBgColor(item?.status ?: "").second,
                    shape = RoundedCornerShape(24.dp)
                )
                .padding(horizontal = 12.dp, vertical = 4.dp)
        ) {
            MyAiText(
                text = item?.pendingRequestValue ?: "",
                style = style.pendingRequestValue,
                color = getStatusAndBgColor(item?.status ?: "").first
            )
        }
    }
}

/**
 * Every field is filled in so that all rows and the pill render with content.
 */
@Preview
@Composable
fun ToDoCommonDetailUserCardPreview() {
    ToDoCommonDetailUserCard(
        item = ToDoUserDetailsItem(
            userName = "Jordan Rivera",
            userMail = "test@test.com",
            sapIdLabel = Label("SAP ID"),
            sapValue = "88234510",
            pendingRequestValue = "Pending for 20 days",
            submittedOnLabel = Label("Submit"),
            submittedOnValue = "31 Jan 25",
            status = "Pending"
        )
    )

}
