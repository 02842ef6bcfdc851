/*
 * Shows the success state after feedback is sent: a success animation, a heavy title and a centred
 * subtitle, stacked from the top in one column. Both texts come from the labels of a
 * FeedbackSuccessDialog, resolved with getString; a missing label shows as empty text. The column
 * takes its minimum height from rememberScreenHeight, and a preview renders the content from a
 * sample dialog.
 */
package com.bratano.myAIApp.features.feedback.presentation.ui.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.feedback.domain.model.FeedbackSuccessDialog
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun FeedbackSubmitContent(
    modifier: Modifier,
    feedbackSuccessDialog: FeedbackSuccessDialog,
) {
    val screenHeight = rememberScreenHeight()
    // The result is only a minimum, so longer text can still grow the column; for example, a
    // screen height of 800 gives a floor of 640.
    val heightConstrain = screenHeight.screenHeight * 0.8f// 80% of screen height

    // The horizontal padding of 20 applies to every child, so the subtitle's own padding adds to
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = heightConstrain)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .size(124.dp),
            1,
            rawResId = R.raw.animation_success
        )

        // A null label becomes an empty string, so the text still takes its vertical padding and
        // the layout keeps its spacing.
        val titleText = feedbackSuccessDialog.labelTitle?.getString() ?: ""

        // LocalColors.current is read during composition, so the colour follows the current theme
        // provider; copy keeps the font size and weight and overrides only colour and letter
        // spacing.
        val valueTextStyle = nunitoSansTypographyStyles.font24W800.copy(
            color = LocalColors.current.darkGray,
            letterSpacing = 0.sp
        )

        MyAiText(
            text = titleText,
            style = valueTextStyle,
            modifier = Modifier
                .padding(
                    PaddingValues(
                        top = 12.dp,
                        bottom = 12.dp
                    )
                )
        )

        val subTitleText = feedbackSuccessDialog.labelSubtitle?.getString() ?: ""

        val subTitleStyle = nunitoSansTypographyStyles.font20W500.copy(
            color = LocalColors.current.mediumGray
        )
        // Only the subtitle is centred; with both paddings it sits 40 in from each screen edge.
        MyAiText(
            text = subTitleText,
            style = subTitleStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(horizontal = 20.dp)
        )
    }
}

/**
 * The labels set only the en field.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun FeedbackCompleteScreenPreview() {
    // Build a sample FeedbackSuccessDialog with backend-like Labels
    val feedbackSuccessDialog = FeedbackSuccessDialog(
        labelTitle = Label (en = "Thank You!"),
        labelSubtitle = Label (en = "Your feedback will help us serve you better"),
        imageSuccess = ""
    )

    // The preview shows only what this composable reads; imageSuccess is never used here.
    FeedbackSubmitContent(
        modifier = Modifier,
        feedbackSuccessDialog = feedbackSuccessDialog
    )
}
