/*
 * Shows the bid window status as a CustomAlertBanner that switches on isOpen. When open, the
 * message is shown as given, dark gray, with the first occurrence of each date in semi-bold. Any
 * other value shows the label's resolved string with its <b> and </b> tags removed. The chosen
 * text goes into a remembered state that is rewritten on each composition. The banner's colour,
 * icon height, title and message style follow the same open test.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

import com.bratano.myaiappcomponents.common.CustomAlertBanner
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleAlertDescAnother
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun BidWindowMessage(
    modifier: Modifier,
    date1: String?,
    date2: String?,
    message: String,
    label: Label?,
    titleWhenOpen: String?,
    titleWhenClosed: String?,
    isOpen: Boolean?
) {
    val windowOpenText = remember { mutableStateOf(AnnotatedString("")) }
    // Only true counts as open. A null isOpen takes the closed text, colour, height, title and
    // textStyleAlertDescAnother.
    if (isOpen == true) {
        // Dates are looked up in the message exactly as passed, with no placeholder replacement
        // here. A null date searches for "" and gets index 0, so its bold span is empty.
        val dateRange = Pair(
            message.indexOf(date1 ?: ""),
            message.indexOf(date2 ?: "")
        )

        windowOpenText.value = buildAnnotatedString {
            append(message)
            addStyle(
                style = SpanStyle(
                    color = localColors.current.darkGray,
                ),
                start = 0,
                end = message.length,
            )
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.SemiBold, color = Color.Unspecified),
                start = dateRange.first,
                end = dateRange.first + (date1 ?: "").length
            )
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.SemiBold, color = Color.Unspecified),
                start = dateRange.second,
                end = dateRange.second + (date2 ?: "").length
            )
        }

    }else{
        // Label text with its bold markup tags stripped
        val windowUpdatedText = label?.let {
            // The tags are removed as text only, so no bold styling is applied in the closed case.
            getString(label)
                .replace("<b>", "")
                .replace("</b>", "")
        }
        windowOpenText.value = buildAnnotatedString {
            // A null label gives an empty message.
            append(windowUpdatedText ?: "")
        }

    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Open uses lightYellow200, a 32dp minimum icon height and titleWhenOpen. Otherwise the
        // banner uses red250, 48dp and titleWhenClosed. Null titles become "", and the message
        // style is null when open.
        CustomAlertBanner(
            modifier = Modifier
                .background(
                    color = if (isOpen == true) localColors.current.lightYellow200
                    else localColors.current.red250, shape = RoundedCornerShape(56.dp)
                )
                .padding(horizontal = 20.dp, vertical = 12.dp),
            iconModifier = Modifier
                .padding(12.dp)
                .heightIn(min = if (isOpen == true) 32.dp else 48.dp),
            title = if (isOpen == true) titleWhenOpen ?: "" else titleWhenClosed ?: "",
            message = null,
            styledMessage = windowOpenText.value,
            messageStyle = if (isOpen != true) textStyleAlertDescAnother else null
        )
    }
}
