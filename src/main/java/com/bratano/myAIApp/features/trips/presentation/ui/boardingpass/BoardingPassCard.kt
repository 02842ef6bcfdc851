/*
 * Draws a boarding pass as one column that has rounded corners and a border. From top to bottom it
 * shows an image header, an optional QR code bitmap, a detail section, a divider and a gray
 * footer. BoardingPassCard is the entry point and hands the fields of a single BoardingPassData to
 * the smaller composables. Those composables share no state beyond that object and the theme
 * colors they read from LocalColors. Each footer row turns a null label or value into empty text
 * instead of dropping the row.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Shows the sequence number row above the e-ticket row, with an 8 dp gap between them, and both
 * rows appear even when their values are null.
 */
@Composable
fun BoardingCardFooter(
    modifier: Modifier = Modifier,
    sequenceNumber: String?,
    eTicketNumber: String?,
    labelSequenceNumber: Label?,
    labelETicketNumber: Label?,
) {
    Column(
        modifier = modifier
            .background(LocalColors.current.gray600, shape = RectangleShape)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FooterSingleRow(
            label = labelSequenceNumber,
            text = sequenceNumber
        )
        MyAiSpacer(modifier = Modifier.height(8.dp))
        FooterSingleRow(
            label = labelETicketNumber,
            text = eTicketNumber
        )
    }
}

@Composable
fun BoardingCardHeader(
    iconData: IconData?,
) {
    // The header fills the card's width and uses ContentScale.Fit, so the image keeps its aspect
    // ratio and its height follows from that width.
    MyAIAsyncIconOrImage(
        modifier = Modifier.fillMaxWidth(),
        iconData = iconData,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun BoardingPassCard(
    modifier: Modifier = Modifier,
    boardingPassData: BoardingPassData
) {

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(6.dp))
    ) {

        BoardingCardHeader(
            boardingPassData.headerImage
        )

        // When qrCodeStream is null the whole QR block, padding included, is left out, and the
        // header sits directly above the detail section.
        boardingPassData.qrCodeStream?.let {
            QRCode(
                bitmap = it
            )
        }

        BoardingPassDetailCard(boardingPassData = boardingPassData)

        HorizontalDivider(color = LocalColors.current.borderColor, thickness = 1.dp)
        BoardingCardFooter(
            sequenceNumber = boardingPassData.sequenceNumber,
            eTicketNumber = boardingPassData.eTicketNumber,
            labelSequenceNumber = boardingPassData.labelSequenceNumber,
            labelETicketNumber = boardingPassData.labelETicketNumber
        )


    }
}

@Composable
fun FooterSingleRow(
    modifier: Modifier = Modifier,
    label: Label?,
    text: String?,
    style: BoardingPassCardStyle = DefaultBoardingPassCardStyle.defaultStyle()
) {

    val labelStr = label?.getString() ?: ""


    // Both styles copy the card style but replace its color and line height with theme colors and
    // fixed heights of 16.8 and 19.6 sp.
    val adjustedTitleStyle = style.textTitleSemiBold.copy(
        color = LocalColors.current.mediumGray,
        lineHeight = 16.8.sp
    )

    val adjustedValueStyle = style.textValueSemiBold.copy(
        color = LocalColors.current.darkGray,
        lineHeight = 19.6.sp
    )

    // SpaceBetween puts the label at the start and the value at the end, and each is held to one
    // line with an ellipsis.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(
            text = labelStr,
            style = adjustedTitleStyle,
            modifier = Modifier.padding(end = 8.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        MyAiText(
            text = text ?: "",
            style = adjustedValueStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun QRCode(
    bitmap: Bitmap
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the image as decorative. Padding comes before size, so
        // the 140 dp square gets 24 dp above and below, making the block 188 dp tall.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 24.dp)
                .size(140.dp)
        )
    }

}
