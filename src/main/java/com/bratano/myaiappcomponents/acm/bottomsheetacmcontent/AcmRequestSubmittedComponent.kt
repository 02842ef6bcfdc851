/*
 * Renders a full-size layout showing a looping animation view, a title, a review list of the given
 * flights and a two-button row, all stacked in one vertically scrollable column over the theme
 * background. The composable keeps no state of its own: it only forwards the two button taps to
 * the caller's callbacks. A preview at the end renders it with three copies of the mock trip item
 * and empty callbacks.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.acm.acmcard.ReviewAcmSelectedFlightsComponent
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Public top-level style, so other code in this package can reuse it; it copies the base
 * typography with zero letter spacing and centered text alignment.
 */
val titleTextStyle = nunitoSansTypographyStyles.font24W800
    .copy(letterSpacing = 0.sp, textAlign = TextAlign.Center)

@Composable
fun AcmRequestSubmittedComponent (
    modifier: Modifier = Modifier,
    selectedFlights: List<AcmTripCardItem>,
    title: String,
    onEditRequestClick: () -> Unit,
    onDoneClick: () -> Unit
) {

    // The outer column paints the theme background over the whole area, and the inner column does
    // the scrolling.
    Column(
        modifier
            .fillMaxSize()
            .background(color = LocalColors.current.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the scrolling column the parent's remaining height. Because the buttons
        // sit inside this column, they scroll with the content instead of staying pinned at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiSpacer(modifier = Modifier.height(24.dp))
            MyAITweenAnimView(
                Modifier
                    .fillMaxWidth(1f)
                    .height(124.dp),
                1)
            MyAiSpacer(modifier = Modifier.height(32.dp))
            // The bottom padding adds 16dp on top of the following 32dp spacer, so the gap before
            // the flight list is 48dp.
            Text(
                modifier = Modifier
                    .padding(
                        bottom = 16.dp
                    ),
                text = title,
                color = LocalColors.current.darkGray,
                style = titleTextStyle
            )
            MyAiSpacer(modifier = Modifier.height(32.dp))
            ReviewAcmSelectedFlightsComponent(
                Modifier
                    .fillMaxWidth(1.0f),
                selectedFlights
            )
            // The background is applied before both paddings, so the white fill covers the padded
            // area as well. The equal weights of 1f split the row evenly between the two buttons.
            // The first button's cancel callback runs onEditRequestClick, and the second button's
            // proceed callback runs onDoneClick. isProceedEnabled is the literal true, so Done is
            // always enabled.
            BottomButtons(
                modifier = Modifier
                    .background(
                        color = LocalColors.current.white,
                        shape = RectangleShape
                    )
                    .padding(
                        top = 24.dp,
                        bottom = 40.dp
                    )
                    .padding(
                        horizontal = 16.dp
                    ),
                isProceedEnabled = true,
                firstButtonLabel = stringResource(R.string.edit_request),
                secondButtonLabel = stringResource(R.string.done),
                firstBtnWeight = 1f,
                secondBtnWeight = 1f,
                onCancelClick = {
                    onEditRequestClick.invoke()
                },
                onProceedClick = {
                    onDoneClick.invoke()
                },
            )
        }
    }
}

@Preview
@Composable
fun AcmRequestSubmittedComponentPreview() {
    // Uses List(3) with the same mock item three times, so the preview shows three identical
    // flight cards.
    AcmRequestSubmittedComponent(
        modifier = Modifier.fillMaxSize(1.0f),
        selectedFlights = List(3) { AcmTripCardMockData.acmTripCardItem },
        title = "Acm Request Submitted Successfully",
        onEditRequestClick = {

        },
        onDoneClick = {

        }
    )
}
