/*
 * Renders one FAQ entry as a collapsible card: a clickable header row holds the question and an
 * expand or collapse icon, and the answer shows below it only while isExpanded is true. The card
 * keeps no expansion state of its own. The caller owns isExpanded and must flip it in onCardClick,
 * or tapping changes nothing. animateContentSize on the outer column animates the height change as
 * the answer appears or disappears.
 */
package com.bratano.myaiappcomponents.footer

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The question style copies the shared typography style with the line height fixed at 24 sp and a
 * letter spacing of 0.2 em, which scales with the font size.
 */
val QuestionTextStyle: TextStyle = nunitoSansTypographyStyles.font16W600.copy(
    lineHeight = 24.sp, letterSpacing = 0.2.em
)
val AnswerTextStyle: TextStyle = nunitoSansTypographyStyles.font16W500

@Composable
fun FAQExpandableCard(
    modifier: Modifier,
    faqCardItem: FAQCardItem,
    isExpanded: Boolean = false,
    contentBGColor: Color = LocalColors.current.white,
    onCardClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the header row is clickable, so tapping the expanded answer does not toggle the
        // card. The callback is wrapped in remember keyed on onCardClick, so a new lambda is made
        // only when the callback changes.
        Row(
            modifier = Modifier
                .myAiRippleClickable(onClick = remember(onCardClick) { { onCardClick() } })
                .padding(horizontal = 12.dp, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null question shows as empty text, and weight(1f) gives the question the remaining
            // width so the icon stays at the right edge.
            MyAiText(
                text = faqCardItem.question ?: "",
                style = QuestionTextStyle,
                color = LocalColors.current.darkGray,
                modifier = Modifier.weight(1f)
            )
            MyAiSpacer(Modifier.width(24.dp))
            // The icon shows the action a tap will take: collapseIcon while expanded and
            // expandIcon while collapsed.
            if (isExpanded) MyAIAsyncIconOrImage(Modifier.size(24.dp), faqCardItem.collapseIcon)
            else MyAIAsyncIconOrImage(
                Modifier.size(24.dp), faqCardItem.expandIcon
            )
        }
        // When collapsed, the answer leaves composition rather than being hidden, which gives
        // animateContentSize a size change to animate.
        if (isExpanded) {
            MyAiText(
                text = faqCardItem.answer ?: "",
                style = AnswerTextStyle,
                color = LocalColors.current.mediumGray,
                modifier = Modifier
                    .background(contentBGColor, shape = RectangleShape)
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            )
        }
    }
}

@Composable
@Preview
fun ShowFAQExpandableCard() {
    // The preview leaves isExpanded false, so only the header row appears.
    FAQExpandableCard(
        Modifier.padding(horizontal = 16.dp, vertical = 20.dp), FAQCardItem(
            "How can I check the status of my flight requests?",
            "Check the status of your flight requests under 'Request Status'. Use the tabs to filter by All, Pending or Approved requests. Details like flight number,departure date and time are displayed for each specific request."
        )
    )
}
