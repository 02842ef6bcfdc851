/*
 * Renders a rounded card with three parts: a title from the essential-information string, a
 * fixed-height scrollable list of bulleted lines from InfoDetails, and an underlined know-more
 * link. The caller supplies the lines and the click handler. Apart from the remembered scroll
 * position, the card keeps no state of its own. A private preview feeds it sample lines.
 */
package com.bratano.myaiappcomponents.tripdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.TextWithBulletPoint
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIcon
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun EssentialInfo(infoDetails: InfoDetails, onKnowMoreClick: () -> Unit) {
    // The background is applied before the padding, so the 16dp inset falls inside the rounded
    // card colour rather than outside it.
    Column(modifier = Modifier.background(localColors.current.cardBackground, RoundedCornerShape(6.dp))
        .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            text = stringResource(R.string.essential_information),
            textStyle =  nunitoSansTypographyStyles.font20W700.copy(
                color = localColors.current.textPrimary,
            )
        )
        // The list height is fixed at 180dp, so longer content scrolls inside it and the card
        // keeps the same size however many lines there are. With an empty list the space stays
        // blank.
        Column(modifier = Modifier.fillMaxWidth().height(180.dp).verticalScroll(
                rememberScrollState()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One bullet is drawn per string, in list order, and repeated strings are shown each
            // time.
            infoDetails.info.forEach {
                TextWithBulletPoint(
                    infoText = it
                )
            }
        }
        // The 24dp start padding moves the link in from the card's content edge. A click is passed
        // straight on to the caller's handler.
        UnderlinedTextWithIcon(modifier = Modifier.padding(start=24.dp),text = stringResource(R.string.know_more),
            textStyle =  nunitoSansTypographyStyles.font16W700.copy(
                color = localColors.current.textPrimary,
            ),
            onClick = { onKnowMoreClick() })

    }


}

@Composable
@Preview
private fun EssentialInfoPrev() {
    // Four long sample lines, so the preview can show scrolling inside the 180dp area.
    val details = InfoDetails(
        listOf(
            "Seat availability subject to factors such as seat serviceability, operational requirements, and last-minute revenue passenger bookings.",
            "Your current standby priority status indicates your position among the standby reservations. For example",
            "Seat availability subject to factors such as seat serviceability, operational requirements, and last-minute revenue passenger bookings.",
            "Seat availability subject to factors such as seat serviceability, operational requirements, and last-minute revenue passenger bookings."
        )
    )
    Box(Modifier.padding(16.dp)) {
        EssentialInfo(details, {})
    }
}
