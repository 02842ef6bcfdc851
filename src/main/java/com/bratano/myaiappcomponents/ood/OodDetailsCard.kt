/*
 * Lays out one leave request as a card of four stacked sections: the submitted date, a from/to
 * span joined by a line graphic, return-to-office beside the duration, and a reason clamped to
 * three lines. OodDetailCard reads every value from one OodDetails, replaces null strings with "",
 * and passes the same OodContentStyle to each section. Each title/value pair is drawn by
 * LeaveGeneralComponent, which shimmers in place of an empty value only when its caller asks it
 * to. Only the reason section is interactive: taps on its "read more" marker reach the card's
 * onReasonTextClick.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.shimmerLoadingAnimation
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Fills the width it is given and routes each OodDetails field to its section; contentStyle falls
 * back to DefaultOodContentStyle when the caller passes none.
 */
@Composable
fun OodDetailCard(
    modifier: Modifier = Modifier,
    leaveDetails: OodDetails,
    contentStyle: OodContentStyle = DefaultOodContentStyle.defaultOodContentStyle(),
    onReasonTextClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        OodSubmittedDateInfo(leaveDetails.submittedDateLabel, leaveDetails.leaveSubmittedDate ?: "", contentStyle)

        OodDuration(
            fromLabel = leaveDetails.fromLabel,
            leaveFrom = leaveDetails.leaveFrom ?: "",
            toLabel = leaveDetails.toLabel,
            leaveTo = leaveDetails.leaveTo ?: "",
            contentStyle = contentStyle
        )

        // Both pairs on this row get the same shimmer flag, but the duration shimmers only while
        // its own text is also empty, because LeaveGeneralComponent also checks each value.
        ReturnToOfficeComponent(
            leaveDetails.returnToWorkLabel,
            leaveDetails.returnToWork,
            leaveDetails.labelDuration,
            // The screens fill both values in after the card shows, with "" until then; a failed or
            // unmatched look-up leaves "-" or null, which shows as text.
            leaveDetails.returnToWork == "",
            leaveDetails.oodDuration ?: "", contentStyle = contentStyle
        )
        OodReasonComponent(
            reasonLabel = leaveDetails.reasonLabel,
            value = leaveDetails.leaveReason,
            leaveDetails = leaveDetails,
            contentStyle = contentStyle,
            onReasonTextClick = { onReasonTextClick() }
        )
    }
}

/**
 * Alignment.End applies only inside this pair. Its column wraps to the wider of title and value
 * (at least 50 dp) and sits at the start of the card, so the narrower line is pushed right to end
 * under the wider one.
 */
@Composable
fun OodSubmittedDateInfo(submittedDateLabel: Label, submittedDate: String, contentStyle: OodContentStyle) {
    LeaveGeneralComponent(
        title = getString(label = submittedDateLabel),
        titleStyle = contentStyle.headingTextStyle,
        valueOfTitle = submittedDate,
        valueStyle = contentStyle.valueTextStyle,
        horizontal = Alignment.End,
        modifier = Modifier.padding(bottom = 24.dp)
    )
}

/**
 * Weights 1, 0.3 and 1 split the row, so each date takes 1/2.3 of the width (about 43%) and the
 * connector about 13%. The To pair aligns to the end, so its text sits against the right edge.
 */
@Composable
fun OodDuration(
    fromLabel: Label,
    leaveFrom: String,
    showShimmer: Boolean = false,
    toLabel: Label,
    leaveTo: String,
    contentStyle: OodContentStyle,
) {
    Row(modifier = Modifier
        .padding(bottom = 24.dp)
        .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top) {
        //From
        LeaveGeneralComponent(
            title = getString(label = fromLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveFrom,
            valueStyle = contentStyle.valueTextStyle,
            modifier = Modifier.weight(1f),
        )

        // The connector is pushed 33.5 dp down from the row's top: 28 dp here plus 5.5 dp on the
        // inner row. Both date pairs start at the top because the row aligns to Top.
        Column(
            modifier = Modifier
                .padding(top = 28.dp)
                .padding(horizontal = 4.dp)
                .weight(.3f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Equal weights split the connector evenly between its left and right halves.
                LineWithCircleLeft(modifier = Modifier.weight(.8f))
                LineWithCircleRight(modifier = Modifier.weight(.8f))
            }
        }

        //To
        LeaveGeneralComponent(
            title = getString(label = toLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveTo,
            valueStyle = contentStyle.valueTextStyle,
            modifier = Modifier.weight(1f),
            horizontal = Alignment.End
        )
    }
}

/**
 * Draws two equal-width pairs, with the second aligned to the end. A null value or leaveDuration
 * renders as empty text. One showShimmer flag serves both pairs.
 */
@Composable
fun ReturnToOfficeComponent(
    returnToWorkLabel: Label,
    value: String? = null,
    durationLabel: Label,
    showShimmer: Boolean = false,
    leaveDuration: String? = null,
    contentStyle: OodContentStyle,
) {
    Row (
        Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(returnToWorkLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = value,
            valueStyle = contentStyle.valueTextStyle,
            showShimmer = showShimmer,
        )
        LeaveGeneralComponent(
            modifier = Modifier.weight(1f),
            title = getString(durationLabel),
            titleStyle = contentStyle.headingTextStyle,
            valueOfTitle = leaveDuration,
            valueStyle = contentStyle.valueTextStyle,
            horizontal = Alignment.End,
            showShimmer = showShimmer,
        )
    }
}

/**
 * Shows the reason under its heading, clamped to three lines. Once the text overflows, a tappable
 * dots-and-"read more" marker is laid over the end of the last line.
 */
@Composable
fun OodReasonComponent(
    reasonLabel: Label,
    value: String? = null,
    leaveDetails: OodDetails,
    contentStyle: OodContentStyle,
    onReasonTextClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .fillMaxWidth()
    ) {
        MyAiText(
            text = getString(label = reasonLabel),
            style = contentStyle.headingTextStyle,
            modifier = Modifier.padding(bottom = 4.dp),
        )

        // The flag is updated from every text layout, so the marker follows the current text. It
        // starts false, so the first frame has no marker, and the state change adds it on the next
        // recomposition.
        var hasVisualOverflow by remember { mutableStateOf(false) }

        Box {
            // didOverflowHeight turns true when the text needs more than three lines. For example,
            // a five-line reason is cut at line three and sets the flag, while a two-line reason
            // leaves it false.
            MyAiText(
                text = value ?: "",
                style = contentStyle.reasonStyle,
                maxLines = 3,
                onTextLayout = {
                    hasVisualOverflow = it.didOverflowHeight
                }
            )

            if (hasVisualOverflow) {
                // The card-coloured background hides the end of the last visible line beneath the
                // marker. Only this marker responds to taps, not the reason text itself.
                Row(
                    Modifier
                        .background(LocalColors.current.cardWithBackground)
                        .align(Alignment.BottomEnd)
                        .clickable {
                            onReasonTextClick()
                        },
                    verticalAlignment = Alignment.Bottom
                ) {
                    MyAiText(
                        text = getString(leaveDetails.threeDots),
                        style = contentStyle.dotsStyle,
                        modifier = Modifier.padding(start = 1.dp)
                    )
                    MyAiText(
                        text = getString(leaveDetails.readMoreLabel),
                        style = contentStyle.readMoreAndLessStyle,
                        modifier = Modifier.padding(start = 4.dp)
                    )
                }
            }
        }

    }
}

/**
 * Design-time preview with fixed sample labels and values, the default content style and an empty
 * click handler, inside 16 dp padding.
 */
@Preview
@Composable
private fun OodDetailCardPreview() {
    val durationDetails = Label(
        text = "Type"
    )
    val durationValue = Label(
        text = "Submitted Date"
    )
    val fromValue = Label(
        text = "From"
    )
    val toValue = Label(
        text = "To"
    )
    val duration = Label(
        text = "Duration"
    )

    val returnToWork = Label(
        text = "Return to Office"
    )
    val reason = Label(
        text = "Reason"
    )
    val readMoreLabel = Label(
        text = "read more"
    )
    val threeDots = Label(
        text = "..."
    )


    // Arguments are passed by position, so their order must match the OodDetails constructor's
    // parameter order.
    val leaveDetails = OodDetails(
        "123",
        "19 Jan 24",
        "19 Jan 24",
        "19 Jan 24",
        "1 day",
        "19 Jan 24",
        "asdvuadcgja ua ua ua gua gau ",
        duration,
        durationDetails,
        durationValue,
        fromValue,
        toValue,
        returnToWork,
        reason,
        readMoreLabel,
        threeDots,
    )
    Box(modifier = Modifier.padding(16.dp)) {
        OodDetailCard(modifier = Modifier, leaveDetails = leaveDetails) {

        }
    }

}

/**
 * Draws a title over a value, each cut to one line with an ellipsis; a null title or value renders
 * as empty text. The value keeps a width of at least 50 dp, so an empty value still leaves an area
 * for the shimmer to cover.
 */
@Composable
fun LeaveGeneralComponent(
    modifier: Modifier = Modifier,
    title: String?,
    titleStyle: TextStyle,
    showShimmer: Boolean = false,
    valueOfTitle: String?,
    valueStyle: TextStyle,
    horizontal: Alignment.Horizontal = Alignment.Start
) {
    Column(
        modifier = modifier,
        horizontalAlignment = horizontal
    ) {
        MyAiText(
            text = title ?: "",
            style = titleStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // isLoaded is false only when showShimmer is true and the value is null or empty. With
        // showShimmer true, "" shimmers and "-" shows as text; with showShimmer false, the value
        // never shimmers.
        MyAiText(
            text = valueOfTitle ?: "",
            style = valueStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .widthIn(min = 50.dp)
                .shimmerLoadingAnimation(
                    isLoaded = !showShimmer || !valueOfTitle.isNullOrEmpty()
                )
        )

    }
}
