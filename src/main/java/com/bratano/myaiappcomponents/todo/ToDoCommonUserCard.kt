/*
 * Renders a to-do user summary: a top row with the user name and an optional status chip, then the
 * mail line and a label/value line beneath. Every text falls back to an empty string when the item
 * or its field is null, so a null item draws an empty layout with no chip. The chip's text and
 * background colours both come from getStatusAndBgColor, keyed on the item's status. A preview
 * function feeds the card sample strings.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Shows the card in the IDE preview with fixed sample strings and the default style.
 */
@Composable
@Preview
fun ToDoCommonUserCardPreview() {
    ToDoCommonUserCard(
        modifier = Modifier,
        item = ToDoUserDetailsItem(
            userName = "userName",
            userMail = "userMail",
            sapIdLabel = Label(
                "sapIdLabel"
            ),
            sapValue = "sapValue"
        )
    )
}

/**
 * The style defaults to DefaultToDoCardStyle, so callers only pass one to override fonts.
 */
@Composable
fun ToDoCommonUserCard(
    modifier: Modifier = Modifier,
    item: ToDoUserDetailsItem? = null,
    style: ToDoCommonCardStyle = DefaultToDoCardStyle.defaultToDoCardComponent(),

) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 lets the name take whatever width the spacer and chip leave, so a long
                // name is cut with an ellipsis instead of pushing the chip off the row.
                MyAiText(
                    modifier = Modifier.weight(1f),
                    text = item?.userName.orEmpty(),
                    textStyle = style.userName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                MyAiSpacer(Modifier.width(8.dp))
                // Status chip, shown only while a pending request value is present
                if (item?.pendingRequestValue != null) {
                    // The pair's second value is the background and its first is the text colour;
                    // a null status is passed as an empty string.
                    Box(
                        modifier = Modifier
                            .background(
                                getStatusAndBgColor(item.status ?: "").second,
                                shape = RoundedCornerShape(24)
                            )
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                            .widthIn(max = 140.dp)
                    ) {
                        MyAiText(
                            text = item.pendingRequestValue.orEmpty(),
                            textStyle = style.pendingRequestValue.copy(lineHeight = 14.sp),
                            color = getStatusAndBgColor(item.status ?: "").first,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Center
                        )
                    }
                }


            }

            MyAiSpacer(Modifier.height(4.dp))
            // Mail and the label/value line use the theme's secondary text colour.
            MyAiText(
                text = item?.userMail.orEmpty(),
                textStyle = style.userMail,
                color = LocalColors.current.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Row {
                MyAiText(
                    text = item?.sapIdLabel?.let { getString(it) }.orEmpty(),
                    textStyle = style.sapId,
                    color = LocalColors.current.textSecondary,
                )

                // Horizontal padding of 1dp on each side leaves about a 2dp gap between the label
                // and its value.
                MyAiSpacer(Modifier.padding(horizontal = 1.dp))

                MyAiText(
                    text = item?.sapValue.orEmpty(),
                    textStyle = style.sapValue,
                    color = LocalColors.current.textSecondary,
                )
            }
        }
    }
}
