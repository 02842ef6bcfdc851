/*
 * Renders a leave-request card with Jetpack Compose: a title above a bordered panel that shows an
 * avatar row with a coloured status, then label/value fields in rows. LeaveTypeCard passes the
 * nullable fields of LeaveTypeItem down to TopInfoItem, LeftItemView and RightItemView. Each of
 * those puts an empty string in place of a missing label or value, so a null item still draws the
 * full, blank layout. The style is handed down so every field shares its key and value text
 * styles, and getStatusColor picks the status colour.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Stacks the title, then a panel holding the avatar row, two paired rows (type/submitted date,
 * from/to) and two single fields (return to work, reason), with spacers between them.
 */
@Composable
fun LeaveTypeCard(
    modifier: Modifier = Modifier,
    data: LeaveTypeItem? = null,
    style: LeaveTypeCardStyleData = LeaveTypeCardStyle.defaultLeaveTypeCardComponent()
) {
    // The caller's modifier comes first in the chain, so size constraints such as fillMaxWidth
    // apply before the white background and the gradient are added.
    Box(
        modifier = modifier.background(LocalColors.current.white).addGradient(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            MyAiText(text = data?.title?.getString()?:"", style = style.title, maxLines = 1)
            MyAiSpacer(Modifier.height(12.dp))

            // The fill uses a square shape while the border uses 6dp rounded corners. The padding
            // comes after the border, so the content sits 20dp inside the stroke.
            Column(
                modifier = Modifier.background(
                    color = LocalColors.current.white,
                    shape = RectangleShape
                ).border(BorderStroke(1.dp,LocalColors.current.surface), shape = RoundedCornerShape(6.dp)).padding(20.dp)) {

                TopInfoItem(data?.labelLeaves, data?.status, data?.imageUrl)

                MyAiSpacer(Modifier.height(16.dp))

                // Inside this Row, RightItemView's texts fill the width left over after the left
                // column. Their centred text therefore sits within that remaining space.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly) {
                    LeftItemView(data?.labelLeaveType, data?.labelLeaveTypeValue, style)
                    RightItemView(data?.labelSubmittedDate, data?.labelSubmittedDateValue, style)
                }

                MyAiSpacer(Modifier.height(12.dp))

                // This row has no arrangement argument, so it keeps the Row default. Its items are
                // not spaced evenly like the row above.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    LeftItemView(data?.labelFrom, data?.labelFromValue, style)
                    RightItemView(data?.labelTo, data?.labelToValue, style)
                }

                MyAiSpacer(Modifier.height(12.dp))

                LeftItemView(data?.labelReturnToWork, data?.labelReturnToWorkValue, style)

                MyAiSpacer(Modifier.height(12.dp))

                LeftItemView(data?.labelReason, data?.labelReasonValue, style)
            }
        }

    }
}

/**
 * Shows a label in the key style above a one-line value, both aligned left.
 */
@Composable
fun LeftItemView(label: Label? = null,value:String? = null, style: LeaveTypeCardStyleData = LeaveTypeCardStyle.defaultLeaveTypeCardComponent()) {

    Column{
        MyAiText(text = label?.getString()?:"", style = style.key)
        MyAiSpacer(Modifier.height(4.dp))
        // The check compares the raw label text, not the result of getString, so a localised
        // "Reason" label only matches if its raw text is exactly "Reason". A matched value is
        // drawn in the key style and any other value in the value style. A null label makes the
        // nullable equals return false, which gives the value style.
        MyAiText(text = value?:"", style = if (label?.label.equals("Reason")) style.key else style.value,maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
    }
}

/**
 * Works like LeftItemView, except both texts fill the width and are centred, and the value always
 * uses the value style.
 */
@Composable
fun RightItemView(label: Label? = null,value:String? = null, style: LeaveTypeCardStyleData = LeaveTypeCardStyle.defaultLeaveTypeCardComponent()) {

    Column{
        MyAiText(text = label?.getString()?:"", style = style.key, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
        MyAiSpacer(Modifier.height(4.dp))

        MyAiText(text = value?:"", style = style.value, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth(), maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
    }
}


/**
 * Preview with every field filled in. An empty imageUrl shows how the avatar looks without an
 * image.
 */
@Preview
@Composable
fun ShowLeaveTypeCard(){
    LeaveTypeCard(
        modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
        data = LeaveTypeItem(
            labelLeaves = Label(label = "Leaves"),
            status = "APPROVED",
            imageUrl = "",
            title = Label(label = "Leaves"),
            labelLeaveType = Label(label = "Type"),
            labelLeaveTypeValue = "Sick",
            labelSubmittedDate = Label(label = "Submitted Date"),
            labelSubmittedDateValue = "8 March 25",
            labelFrom = Label(label = "From"),
            labelFromValue = "8 March 25",
            labelTo = Label(label = "To"),
            labelToValue = "8 March 25",
            labelReturnToWork = Label(label = "Return To Work"),
            labelReturnToWorkValue = "8 March 25",
            labelReason = Label(label = "Reason"),
            labelReasonValue = "I would like to request a day off for personal reasons."
        ))
}

/**
 * Draws a 40dp avatar, then the title, then the status text at the end of the row.
 */
@Composable
fun TopInfoItem(
    title: Label?,
    status: String?,
    imageUrl: String?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes first, so the border and the 20% black tint are both drawn inside the
        // circle. A null URL is passed on as an empty model.
        MyAiAsyncImage(
            modifier = Modifier.clip(CircleShape).border(1.dp,LocalColors.current.borderColor,CircleShape)
                .size(40.dp).background(Color.Black.copy(alpha = 0.2f)),
            contentScale = androidx.compose.ui.layout.ContentScale.Crop,
            model = imageUrl ?: "",
        )
        MyAiSpacer(Modifier.width(16.dp))

        // weight(1f) makes the title take all the free width, which pushes the status to the end
        // edge.
        MyAiText(
            text = title?.getString() ?: "",
            modifier = Modifier.weight(1f),
            style = nunitoSansTypographyStyles.font12W600,
        )

        MyAiText(
            text = status ?: "",
            style = nunitoSansTypographyStyles.font12W600.copy(
                color = getStatusColor(
                    status ?: ""
                )
            ),
        )
    }
}

/**
 * Maps a status string to a theme colour by exact, case-sensitive match. For example, "APPROVED"
 * gives green700, "REJECTED" gives red800, and any unlisted value, including the "" used for a
 * null status, falls back to yellow400, the same as "PENDING".
 */
@Composable
fun getStatusColor(status: String) : Color {
    return when(status){
        "CANCELLED" -> LocalColors.current.red800
        "PENDING" -> LocalColors.current.yellow400
        "REJECTED" -> LocalColors.current.red800
        "PENDING_CANCELLATION" -> LocalColors.current.yellow400
        "APPROVED" -> LocalColors.current.green700
        else -> LocalColors.current.yellow400
    }
}
