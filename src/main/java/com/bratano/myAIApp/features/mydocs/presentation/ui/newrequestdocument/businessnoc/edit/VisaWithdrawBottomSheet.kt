/*
 * Draws a scrollable confirmation sheet for withdrawing a request. It shows an animation, a
 * centred title and message, a column of label and value rows read from a nullable
 * VisaWithdrawScreen, and a pair of cancel and withdraw buttons. KeyAndValue lays out each row.
 * hideDetails removes the entry-type and duration rows, and the from and to rows appear only when
 * their dates are non-null. Every text has a fallback of an empty string or "-", so a null screen
 * still draws the whole layout. Clicks go straight to the caller's callbacks, and the sheet keeps
 * no state of its own apart from its scroll position.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.DefaultTimeOffFlightRequestSuccessBottomSheetStyle
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myAIApp.utils.toCapitalized
import com.bratano.myaiappcomponents.acm.StringUtils
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * One label and value row. Both texts get weight 1f, so each takes half the row width whatever the
 * lengths of the texts.
 */
@Composable
fun KeyAndValue(key: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        MyAiText(
            text = key,
            style = nunitoSansTypographyStyles.font16W600,
            color = localColors.current.textSecondary,
            modifier = Modifier.weight(1f)
        )
        // The value is end-aligned and kept to one line with an ellipsis, so a long value is cut
        // short instead of making the row taller. The label has no line limit and may wrap.
        MyAiText(
            text = value,
            style = nunitoSansTypographyStyles.font16W700,
            color = localColors.current.darkGray,
            textAlign = TextAlign.End,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Rows are emitted top to bottom in a fixed order. The spacer in front of each optional row sits
 * inside that row's condition, so a hidden row leaves no extra gap.
 */
@Composable
fun VisaWithdrawBottomSheet(
    modifier: Modifier,
    screen: VisaWithdrawScreen?,
    onWithdrawClick: (String) -> Unit,
    onCancelClick: () -> Unit,
    animationRes: Int,
    height: Dp = 200.dp,
    hideDetails: Boolean
) {
    // The scroll modifier is chained onto the caller's modifier, so the sheet scrolls when its
    // content is taller than the space the caller gives it.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // animation and description
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation height comes from the height parameter, which defaults to 200.dp; the
            // preview passes 124.dp.
            MyAITweenAnimView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height),
                rawRes = animationRes
            )
            MyAiSpacer(modifier = Modifier.height(32.dp))
            // title start
            MyAiText(
                text = screen?.title ?: "",
                style = nunitoSansTypographyStyles.font24W800,
                color = localColors.current.darkGray,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
            MyAiSpacer(modifier = Modifier.height(12.dp))

            // message
            MyAiText(
                text = screen?.message ?: "",
                style = nunitoSansTypographyStyles.font14W600,
                color = localColors.current.textSecondary,
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }

        // common separator
        MyAiSpacer(modifier = Modifier.height(32.dp))

        // destination
        KeyAndValue(
            key = screen?.labelDestination?.label ?: "",
            value = screen?.destination?.countryTitle.orDefault("-")
        )
        // The rows use different fallbacks. Destination passes its country title through
        // orDefault("-"), while type of visit falls back to "" when screen or the field is null.
        MyAiSpacer(modifier = Modifier.height(16.dp))

        // type of visit
        KeyAndValue(
            key = screen?.labelTypeOfVisit?.label ?: "",
            value = screen?.typeOfVisit ?: ""
        )
        // When hideDetails is true, the type of entry row and its 16.dp spacer are both skipped.
        if (!hideDetails) {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // Type of entry
            KeyAndValue(
                key = screen?.labelTypeOfEntry?.label ?: "",
                value = screen?.typeOfEntry?.let {
                    // The entry type goes through toCapitalized before display; a null screen or
                    // null field gives "".
                    it.toCapitalized()
                } ?: ""
            )
        }

        // The from row is drawn only when fromDate is non-null, and an empty string still produces
        // a row. Inside let, "it" is the date, and the label goes through orDefault("-").
        screen?.fromDate?.let {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // from
            KeyAndValue(
                key = screen?.labelFrom?.label.orDefault("-"),
                value = it
            )
        }

        // The to row follows the same rule with toDate, independently of fromDate, so the sheet
        // can show one date without the other.
        screen?.toDate?.let {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // to
            KeyAndValue(
                key = screen?.labelTo?.label.orDefault("-"),
                value = it
            )
        }

        // This second hideDetails check controls the duration row. A null duration shows "-".
        if (!hideDetails) {
            MyAiSpacer(modifier = Modifier.height(16.dp))
            // duration
            KeyAndValue(
                key = screen?.labelDuration?.label.orDefault("-"),
                value = screen?.duration?.let { it.toCapitalized() } ?: "-"
            )
        }

        // common separator
        MyAiSpacer(modifier = Modifier.height(32.dp))

        // two buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left button takes its style from
            // DefaultTimeOffFlightRequestSuccessBottomSheetStyle and calls the cancel callback.
            // The right button uses MyAISolidButton's default style.
            MyAISolidButton(
                title = screen?.leftCtaText.orDefault("-"),
                modifier = Modifier.weight(1f),
                style = DefaultTimeOffFlightRequestSuccessBottomSheetStyle.buttonStyle()
            ) {
                onCancelClick()
            }
            MyAiSpacer(modifier = Modifier.width(12.dp))
            MyAISolidButton(
                modifier = Modifier.weight(1f),
                title = screen?.rightCtaText.orDefault("-")
            ) {
                // The withdraw callback receives typeOfVisit, or "" when it is null. The preview
                // passes "Official Visit " unchanged, trailing space included.
                onWithdrawClick(screen?.typeOfVisit ?: "")
            }
        }
        // This spacer adds 36.dp of bottom padding after the buttons.
        MyAiSpacer(modifier = Modifier.height(36.dp))
    }
}
