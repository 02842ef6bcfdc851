/*
 * Shows a bid-overlap notice as a rounded, light-yellow CustomAlertBanner. The message's <date1>
 * placeholder is filled with the date, and the result is built into an AnnotatedString that is
 * dark gray throughout with the date span in semi-bold. That string is rebuilt on every
 * composition and written into a remembered state. It is then passed as styledMessage, with
 * message set to null, while the title passes through unchanged.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.CustomAlertBanner
import com.bratano.myaiappcomponents.common.textStyleAlertDesc
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun BidOverlapWarning(
    modifier: Modifier,
    date: String?,
    message: String,
    title: String?
) {
    // The value is overwritten on each composition below, so this state only carries the latest
    // build from one recomposition to the next.
    val bidWaitingText = remember { mutableStateOf(AnnotatedString("")) }
    // The content's message holds the date's place as <date1>, as the landing's window message does.
    val message = message.replace("<date1>", date.orEmpty())
    // Only the first occurrence is found. For "The bid window opens from 21 Jan 25 to <date2>..."
    // the result is 26, so the bold span covers 26 to 35. A null date searches for "" and gets 0,
    // which leaves an empty bold span.
    val dateStartIndex = message.indexOf(date ?: "")

    // Whole message in dark gray, the date part in semi-bold
    bidWaitingText.value = buildAnnotatedString {
        append(message)
        // The base colour covers the whole text. The later span sets Color.Unspecified, so the
        // date keeps this dark gray and only gains weight.
        addStyle(
            style = SpanStyle(
                color = localColors.current.darkGray,
            ),
            start = 0,
            end = message.length,
        )
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.SemiBold, color = Color.Unspecified),
            start = dateStartIndex,
            end = dateStartIndex + (date ?: "").length
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // styledMessage carries all the text because message is null.
        CustomAlertBanner(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = localColors.current.lightYellow200,
                    shape = RoundedCornerShape(56.dp)
                )
                .padding(horizontal = 20.dp, vertical = 12.dp),
            iconModifier = Modifier
                .padding(12.dp)
                .heightIn(min = 32.dp),
            title = title,
            message = null,
            styledMessage = bidWaitingText.value,
            messageStyle = textStyleAlertDesc.copy(
                letterSpacing = 0.25.sp,
                lineHeight = 19.6.sp
            )
        )
    }
}
