/*
 * Renders a footer with a guide heading and guide card, followed by an FAQ heading and a list of
 * expandable FAQ cards. FooterInfoSection gets a Hilt view model and builds both handlers from its
 * useCase, then passes everything to FooterInfoSectionContent. That content composable can also be
 * driven directly with plain handlers, as the preview does. Inside it, one remembered index
 * records which FAQ card is open, so opening one card closes any other. A play tap on the guide
 * goes to the navigation handler, while an FAQ tap first reports an analytics CTA through the
 * action handler and then toggles the index.
 */
package com.bratano.myAIApp.features.footerInfo.presentation.ui

import android.util.Log

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.footerInfo.presentation.viewmodel.FooterInfoViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.footer.FAQCardItem
import com.bratano.myaiappcomponents.footer.FAQExpandableCard
import com.bratano.myaiappcomponents.footer.GuideCard
import com.bratano.myaiappcomponents.footer.GuideCardItem
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Shared by both section headings; each use copies it again to set the theme's dark gray colour.
 */
val headingStyle: TextStyle = airIndiaVariablesStyles.heading.copy(fontSize = 32.sp)

@Composable
fun FooterInfoSection(
    modifier: Modifier = Modifier,
    hostController: NavController,
    guideUiData: GuideUiData?,
    faqsUiData: FaqsUiData?,
    screenName: String? = null,
    model: FooterInfoViewModel = hiltViewModel()
) {
    // A null screen name becomes a non-null String, so the content and its analytics calls never
    // handle null.
    val safeScreenName = screenName.orEmpty()
    // Both handlers are rebuilt from the same model.useCase on every recomposition; only the
    // navigation handler needs hostController.
    FooterInfoSectionContent(
        modifier = modifier,
        guideUiData = guideUiData,
        faqsUiData = faqsUiData,
        screenName = safeScreenName,
        navigationHandler = FooterInfoStateHandler.getNavigationHandler(hostController, model.useCase),
        actionHandler = FooterInfoStateHandler.getActionHandler(model.useCase)
    )
}

/**
 * Takes handlers as parameters instead of a view model, so it can be composed without Hilt or a
 * NavController.
 */
@Composable
fun FooterInfoSectionContent(
    modifier: Modifier,
    guideUiData: GuideUiData?,
    faqsUiData: FaqsUiData?,
    screenName: String,
    navigationHandler: FooterInfoStateHandler.NavigationHandler,
    actionHandler: FooterInfoStateHandler.ActionHandler = FooterInfoStateHandler.ActionHandler(),
) {
    // Index of the expanded FAQ card, -1 when all are collapsed
    var isExpanded = remember { mutableIntStateOf(-1) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing data object or label collapses to an empty string through orEmpty, so the
        // heading is still laid out, just blank.
        MyAiText(
            text = guideUiData?.labelGuide?.getString().orEmpty().uppercase(),
            style = headingStyle.copy(color = LocalColors.current.darkGray)
        )

        Spacer(Modifier.size(24.dp))
        // The guide card is skipped when there is no item, but the spacers around it stay, so the
        // vertical gap before the FAQ heading is always 24dp plus 80dp.
        guideUiData?.guideCardItem?.let {
            // The guide type comes from the card's callback; the screen name and a fixed "Play"
            // CTA are added here.
            GuideCard(
                modifier = Modifier.fillMaxWidth(1f),
                guideCardItem = it,
                onPlayClick = { guideType ->
                    navigationHandler.onGuideClick(guideType, screenName, CTAType("Play"))
                }
            )
        }


        Spacer(Modifier.size(80.dp))
        MyAiText(
            text = faqsUiData?.labelFaqs?.getString().orEmpty().uppercase(),
            style = headingStyle.copy(color = LocalColors.current.darkGray)
        )
        Spacer(Modifier.size(24.dp))
        // The list index is the only identity used for expansion, so if items change order while
        // one is open, the open state stays with whatever item now sits at that index.
        faqsUiData?.faqCardItem?.forEachIndexed { index, faqCardItem ->
            var titleModifier = Modifier
                .fillMaxWidth(1f)
            // Odd indices get the card background, giving alternating stripes; with four items,
            // cards 1 and 3 are tinted.
            if ((index % 2) != 0) {
                titleModifier = titleModifier.background(
                    color = LocalColors.current.cardWithBackground,
                    shape = RectangleShape
                )
            }
            // The stored value -1 matches no index, so in that state every card is collapsed.
            val expandedState = isExpanded.intValue == index
            // The analytics label is read before the toggle. With the index at -1, tapping card 2
            // sends "Expanded_" plus its question and stores 2. Tapping card 2 again sends
            // "Collapsed_" and restores -1. Tapping card 3 while card 2 is open stores 3, closing
            // card 2 without any collapse event for it.
            FAQExpandableCard(
                modifier = titleModifier,
                faqCardItem = faqCardItem,
                isExpanded = expandedState,
                onCardClick = {
                    val analyticsTraceLog =
                        if (isExpanded.intValue == index) "Collapsed" else "Expanded"
                    val ctaType = CTAType(analyticsTraceLog + "_" + faqCardItem.question)
                    actionHandler.onClick(
                        screenName,
                        ctaType
                    )

                    Log.d(
                        "FAQExpandableCard",
                        "isExpanded: ${isExpanded.intValue == index} = ${faqCardItem.question}"
                    )
                    Log.d(
                        "FAQExpandableCard",
                        "isExpanded: ${isExpanded.intValue == index}" +
                                " ===> ${if (isExpanded.intValue != index) "Collapsed" else "Expanded"}"
                    )

                    isExpanded.intValue = if (isExpanded.intValue == index) {
                        -1 // collapse if clicked again
                    } else {
                        index // expand clicked one
                    }
                }
            )
        }
    }
}

@Preview(
    name = "Default",
    showBackground = true,
)
/**
 * Previews the content with sample data and default handler instances, so no view model or
 * navigation graph is needed.
 */
@Composable
private fun FooterSectionPreview() {
    val label = Label(resId = R.string.guide)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // actionHandler is left out, so its default ActionHandler() receives the FAQ taps; the
        // four identical FAQ items show both the striping and the single-open behaviour.
        FooterInfoSectionContent(
            modifier = Modifier,
            guideUiData = GuideUiData(
                guideCardItem = GuideCardItem(
                    "",
                    "",
                    "Title",
                    "This is guide description",
                    IconData(""),
                ),
                labelGuide = label
            ),
            faqsUiData = FaqsUiData(
                labelFaqs = Label(resId = R.string.faqs),
                faqCardItem = List(4) { FAQCardItem("How can I check the status of my flight requests?", "How can I check the status of my flight requests? How can I check the status of my flight requests?") }
            ),
            screenName = "",
            navigationHandler = FooterInfoStateHandler.NavigationHandler(),
        )
    }
}
