/*
 * Renders a feedback form: a title, a subtitle, an animation chosen by rating, a slider, a
 * length-capped comment field and a submit button. FeedbackRequestContent keeps the slider
 * position and the comment text as remembered state. On every recomposition it recomputes
 * ratingIndex from the slider, and that index drives the animation, the comment placeholder and
 * the rating passed to the callbacks. CommentBox is a stateless text field: it takes its text from
 * the caller and reports edits and focus gains back up.
 */
package com.bratano.myAIApp.features.feedback.presentation.ui.bottomsheets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.feedback.domain.model.FeedbackData
import com.bratano.myAIApp.features.feedback.domain.model.FeedbackSlider
import com.bratano.myAIApp.features.feedback.domain.model.Form
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.feedback.FeedbackSliderComponent
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Stateless bordered multi-line field: the caller holds the text and must write each edit back
 * through onTextChange, otherwise typed characters never appear.
 */
@Composable
fun CommentBox(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape,
    borderColor: Color = localColors.current.borderColor,
    placeholderStyle: TextStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.gray800),
    textStyle: TextStyle = nunitoSansTypographyStyles.font16W600.copy(color = localColors.current.darkGray),
    placeholder: String,
    onTextChange: (String) -> Unit,
    onFocusChange: () -> Unit
) {
    Box(
        modifier = modifier
            .border(1.dp, borderColor, shape),
        contentAlignment = Alignment.TopStart
    ) {
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxSize().background(localColors.current.transparent)
                .onFocusChanged {
                    // Focus events also arrive when focus is lost, so this check fires
                    // onFocusChange only when the field gains focus.
                    if (it.isFocused) {
                        onFocusChange()
                    }
                },
            textStyle = textStyle,
            singleLine = false,
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 4.dp)
                        .fillMaxSize().background(localColors.current.transparent),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder and innerTextField share one TopStart Box, so the hint sits
                    // where typing begins and disappears as soon as the text is non-empty.
                    if (text.isEmpty()) {
                        Text(text = placeholder, style = placeholderStyle)
                    }
                    innerTextField()
                }
            }
        )
    }
}

/**
 * The rating sent to onSliderClick and onSubmitClick is ratingIndex + 1, which is 1..5 while the
 * slider stays in [0, 1].
 */
@Composable
fun FeedbackRequestContent(
    modifier: Modifier = Modifier,
    data: FeedbackData,
    onSubmitClick: (data: String, sentimentRating: Int) -> Unit,
    onCommentClick: () -> Unit,
    onSliderClick: (sentimentRating: Int) -> Unit
) {
    // Starts midway: 0.5 * 4 = 2.0 gives ratingIndex 2, so the third animation and the third
    // placeholder show before any touch.
    var sliderValue by remember { mutableFloatStateOf(0.5f) }
    var comments by remember { mutableStateOf("") }
    // Holds the character count of comments, not a word count; it starts at 0 and changes only
    // when an edit is accepted.
    var wordCount by remember { mutableIntStateOf(comments.length) }
    val haptic = LocalHapticFeedback.current

    // The padding sits outside verticalScroll, so the 20/24 dp insets stay fixed while the content
    // scrolls; the minimum height is 80% of rememberScreenHeight's screenHeight.
    Column(
        modifier = modifier.heightIn(min = rememberScreenHeight().screenHeight * 0.8f).padding(horizontal = 20.dp, vertical = 24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,

    ) {
        // Slider value in [0, 1] maps to a rating index 0..4
        val ratingIndex = (sliderValue * 4).toInt()
        // A missing label falls back to an empty string instead of hiding the text.
        MyAiText(
            text = data.labelTitle?.getString() ?: "",
            style = nunitoSansTypographyStyles.font24W800,
            color = localColors.current.black,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        MyAiText(
            text = data.labelSubtitle?.getString() ?: "",
            style = nunitoSansTypographyStyles.font18W500,
            color = localColors.current.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(bottom = 48.dp),

            )
        // toInt truncates, so only a slider at exactly 1.0 reaches index 4 (rating 5), while 0.99
        // gives 3.96 and index 3. Index 0, and any index whose key falls outside 2..5, uses the
        // else branch.
        MyAITweenAnimView(
            modifier = Modifier
                .padding(horizontal = 37.dp)
                .aspectRatio(1.5f),
            raw = when (ratingIndex + 1) {
                2 -> R.raw.feedback_rating_2
                3 -> R.raw.feedback_rating_3
                4 -> R.raw.feedback_rating_4
                5 -> R.raw.feedback_rating_5
                else -> R.raw.feedback_rating_1
            }
        )

        MyAiSpacer(modifier = Modifier.height(38.dp))

        // Each change gives a haptic pulse, stores the new position and reports the rating from
        // that new value; for example, 0.6 gives 2.4, index 2, rating 3.
        FeedbackSliderComponent(
            modifier = Modifier.fillMaxWidth(),
            sliderPosition = sliderValue,
            onValueChange = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                sliderValue = it
                onSliderClick(((sliderValue) * 4).toInt() + 1)
            }
        )


        MyAiSpacer(modifier = Modifier.height(32.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // The placeholder is looked up by ratingIndex in labelFeedbackSlider, so that list's
            // order has to follow ratings 1..5. It falls back to empty text when the list, the
            // entry or the label is null.
            CommentBox(
                modifier = Modifier.height(100.dp),
                text = comments,
                shape = RoundedCornerShape(6.dp),
                onFocusChange = onCommentClick,
                placeholder = data.labelFeedbackSlider?.get(ratingIndex)?.labelFormPlaceholder?.getString() ?: "",
                onTextChange = { value ->
                    val safeMax = data.labelForm?.maxCharacterLimit ?: 4000

                    if (value.length <= safeMax) {
                        // An edit longer than the limit (labelForm's maxCharacterLimit, else 4000)
                        // is dropped whole, so a paste that would overflow leaves both the
                        // previous text and the count unchanged.
                        comments = value
                        wordCount = value.length
                    }
                }
            )

            // Shows the accepted length against the same limit, for example "12/4000" when the
            // form gives no limit.
            MyAiText(
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                text = "$wordCount/${data.labelForm?.maxCharacterLimit ?: 4000}",
                style = nunitoSansTypographyStyles.font14W600,
                color = localColors.current.gray800,
                textAlign = TextAlign.End,
            )
        }
        MyAiSpacer(modifier = Modifier.height(40.dp))

        // The lambda reads comments through its captured state at click time, so it submits the
        // latest text even though comments is not a remember key. ratingIndex is a plain value,
        // which is why it is a key.
        MyAISolidButton(
            text = data.labelForm?.labelSubmit?.getString() ?: "",
            modifier = Modifier.height(48.dp).fillMaxWidth(),
            onClick = remember(ratingIndex, onSubmitClick) {
                { onSubmitClick(comments, ratingIndex + 1) }
            }
        )
        MyAiSpacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
@Preview
private fun FeedbackScreenPreview() {

    // Sample data with five slider entries in rating order, so every ratingIndex from 0 to 4 finds
    // a placeholder; the form limit matches the 4000 fallback.
    val dataObject = FeedbackData(
        Label("We’d love your feedback"),
        Label("How likely are you to recommend myAI to a colleague?"),
        listOf(
            FeedbackSlider(1, "very-poor.png", Label("We apologise for the inconvenience you faced"), Label("Please tell us what went wrong?")),
            FeedbackSlider(2, "very-poor.png", Label("We apologise for the inconvenience you faced"), Label("Please tell us what went wrong?")),
            FeedbackSlider(3, "very-poor.png", Label("We apologise for the inconvenience you faced"), Label("Please tell us what went wrong?")),
            FeedbackSlider(4, "very-poor.png", Label("We apologise for the inconvenience you faced"), Label("Please tell us what is good?")),
            FeedbackSlider(5, "very-good.png", Label("It was good all ok"), Label("Please tell us what is best?")),
        ),
        Form(
            maxCharacterLimit = 4000,
            labelSubmit = Label("Submit"),
            labelOptional = Label("Optional"),
            labelTextLimitError = Label("Text exceeds 4000 characters. Please shorten and try again")
        )
    )

    // The callbacks are no-ops, so the preview shows the interactive layout without sending
    // anything.
    FeedbackRequestContent(
        data = dataObject,
        onSubmitClick = { _, _ -> },
        onCommentClick = {},
        onSliderClick = {}
    )
}
