/*
 * Renders the footer area of a screen from the state held by a FooterViewModel. FooterSection
 * watches the model's state and loading flows, shows a shimmer placeholder while loading and, on
 * success, hands the footer and policy lists to FooterSectionContent together with an action
 * handler built from the model. The content turns each footer card tap and each policy link tap
 * into a call on a navigation or action handler, keyed by the item's type string. Typography for
 * the policy row comes from two shared text styles defined at the top.
 */
package com.bratano.myAIApp.features.footer.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.domain.model.FooterPolicyUiData
import com.bratano.myAIApp.features.footer.domain.model.FooterUiData
import com.bratano.myAIApp.features.footer.presentation.analytics.FooterCTAType
import com.bratano.myAIApp.features.footer.presentation.viewmodel.FooterViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.home.FeatureCard
import com.bratano.myaiappcomponents.home.FeatureCardItem
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myAIApp.utils.ExternalIntentHandler

/**
 * Shared 14sp style with 1sp letter spacing, used for the policy title; the link style below is
 * derived from it so both stay in step.
 */
val labelStyle = nunitoSansTypographyStyles.font14W400.copy(
    letterSpacing = 1.sp,
    lineHeight = 14.sp
)

/**
 * Same metrics as labelStyle plus an underline; each policy link copies it again to add the gray
 * color.
 */
val underlineStyle = labelStyle.copy(
    textDecoration = TextDecoration.Underline
)

//Footer data will be formed here, using Footer ViewModel and appropriate handlers will be called
@Composable
fun FooterSection(
    modifier: Modifier = Modifier,
    model: FooterViewModel = hiltViewModel<FooterViewModel>(),
    title: AIScreenType? = null,
    screenName: AIScreenType? = title,
    screenType: AIScreenType? = screenName,
    label: String? = screenType?.pageName,
    pageName : String = label.orEmpty(),
    navListener: FooterStateHandler.NavigationHandler? = null,
    naviagtionHandler: FooterStateHandler.NavigationHandler? = navListener,
    navigationHandler: FooterStateHandler.NavigationHandler? = naviagtionHandler
) {

    // Collecting as state makes the footer recompose whenever the model emits a new value, so the
    // branch below is chosen again on each change.
    val footerUiState by model.state.collectAsState()
    val isLoading by model.isLoading.collectAsState()

    // The use case is read from the model and passed back in with it, so the action handler is
    // built from both on every recomposition.
    val footerUseCase = model.footerUseCase
    val actionHandler = FooterStateHandler.getActionHandler(model, footerUseCase)
    // Only success and loading draw anything; any other UI state leaves the footer empty.
    when (footerUiState.uiState) {

        is UIState.Success -> {
            // With a null handler the cards and policy row are skipped but the bottom sheet below
            // is still composed; inside the block the smart-cast parameter is passed instead of
            // it.
            navigationHandler?.let {
                FooterSectionContent(
                    modifier = modifier,
                    pageName = pageName,
                    footerSectionItems = footerUiState.footer,
                    policySectionItems = footerUiState.policy,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler
                )
            }
            // Drawn on every success, whether or not a navigation handler was given. Its body is
            // the feedback form, its loading state follows model.isLoading, and dismissing it calls
            // model.infoDialogEvent().
            MyAIBottomSheet(
                modifier = Modifier
                    .background(
                        color = Color.White,
                        shape = RectangleShape
                    )
                    .fillMaxWidth(),
                isLoading = isLoading,
                iconData = IconData(drawableResId = R.drawable.il_success_popup_topbar),
                onDismiss = {
                    model.infoDialogEvent()
                }
            ) {
                // Supplies the sheet's body.
                footerSectionLambda()
            }
        }

        is UIState.Loading -> {
            // While loading, three placeholder cards stand in for the real content.
            FooterSectionShimmer()
        }

        else -> {}
    }
}

/**
 * Lays out, top to bottom, the feature cards, a gap, the optional policy row and two centered
 * logos; every click is forwarded to the two handlers, and nothing here holds state apart from the
 * remembered interaction source.
 */
@Composable
fun FooterSectionContent(
    modifier: Modifier,
    pageName : String,
    footerSectionItems: List<FooterUiData>,
    policySectionItems : List<FooterPolicyUiData>,
    actionHandler: FooterStateHandler.ActionHandler,
    navigationHandler: FooterStateHandler.NavigationHandler
) {
    // spacedBy adds 16dp between every child, so each explicit spacer below adds to that gap
    // rather than replacing it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Cards appear in list order; an item whose type is not one of the three strings below
        // still shows a card, but tapping it does nothing.
        footerSectionItems.forEach { item ->
            FeatureCard(
                modifier = Modifier.padding(16.dp),
                featureCardItem = item.featureCardItem,
                onClick = {
                    when (item.type) {
                        "chat_support" -> {
                            // Every navigation and action call passes the page name along with a
                            // CTA type, so each tap is tied to the screen it came from.
                            navigationHandler.navigateToDGScreen(
                                pageName,
                                FooterCTAType.DG_CHAT_SUPPORT
                            )
                        }

                        "faqs" -> {
                            navigationHandler.navigateToFaqScreen(
                                pageName,
                                FooterCTAType.FAQS
                            )

                        }

                        "feedback" -> {
                            // Feedback goes to the action handler rather than the navigation
                            // handler, since it is handled through the model instead of a screen
                            // change.
                            actionHandler.onFeedbackClick(
                                pageName,
                                FooterCTAType.FEEDBACK
                            )
                        }
                    }
                }
            )
        }

        // Together with the Column's spacing, the real gap above the policy row is 16 + 55 + 16 =
        // 87dp.
        MyAiSpacer(modifier = Modifier.height(55.dp))
        // An empty policy list removes the whole block, divider and title included, not just the
        // links.
        if (policySectionItems.isNotEmpty()) {
            PolicySectionSection(policySectionItems, actionHandler)
        }
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(26.dp),
            iconData = IconData(drawableResId = R.drawable.ic_footer_logo)
        )
        // Clickable logo with no ripple; remember keeps the same interaction source across
        // recompositions.
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .height(21.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null               //to disable ripple effect
                ) {
                    // Leaves the app through the shared external intent helper instead of in-app
                    // navigation.
                    ExternalIntentHandler.openUri("https://www.staralliance.com/en/frequent-flyers")
                },
            iconData = IconData(drawableResId = R.drawable.ic_star_alliance)
        )


        MyAiSpacer(modifier = Modifier.height(51.dp))
    }
}


/**
 * Placeholder shown for UIState.Loading; it takes no data.
 */
@Composable
fun FooterSectionShimmer(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(
                color = localColors.current.background,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each pass draws a 100dp box and a 16dp spacer, the last one included, so the placeholder
        // is 3 × 116 = 348dp tall.
        repeat(3) {
            ShimmerBox(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .padding(horizontal = 20.dp)
                    .height(100.dp)
            )
            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Draws a divider, a title and one row of policy links separated by dots.
 */
@Composable
fun PolicySectionSection(
    policySectionItems : List<FooterPolicyUiData>,
    actionHandler: FooterStateHandler.ActionHandler
){
    HorizontalDivider()
    Spacer(modifier = Modifier.height(4.dp))
    MyAiText(
        text = stringResource(R.string.footer_policy_title),
        style = labelStyle.copy(
            color = localColors.current.mediumGray
        ),
    )
    Row(
        modifier  = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The index is needed only to decide where the separator dots go.
        policySectionItems.forEachIndexed { index, item ->
            MyAiText(
                text = item.label.getString(),
                style = underlineStyle.copy(
                    color = localColors.current.mediumGray
                ),
                modifier = Modifier
                    .clickable {
                        // Links are matched on the exact type string; any other type renders but
                        // does nothing on tap.
                        if (item.type == "privacy_policy") {
                            actionHandler.onPrivacyPolicyClick()
                        } else if (item.type == "terms_condition") {
                            actionHandler.onTermsAndConditionsClick()
                        }
                    }
            )
            // A dot follows every item but the last: with two items only index 0 gets one, and a
            // single item gets none.
            if (index != policySectionItems.size - 1) {
                MyAiIcon(
                    modifier = Modifier.size(4.dp),
                    painter = painterResource(id = R.drawable.ic_dot),
                    contentDescription = null
                )
            }
        }
    }
    Spacer(modifier = Modifier.height(4.dp))
}

/**
 * Preview calls the stateless content directly, so it needs no view model.
 */
@Preview
@Composable
private fun FooterSectionPreview() {
    // Default-constructed handlers and an empty page name are enough to draw the layout.
    FooterSectionContent(
        modifier = Modifier.padding(16.dp),
        pageName = "",
        footerSectionItems = MutableList(3) {
            // MutableList(3) repeats the same card, so the preview shows three identical chat
            // support entries.
            FooterUiData(
                type = "chat_support",
                featureCardItem = FeatureCardItem(
                    "",
                    Label("DG Chat Support"),
                    Label("Get Instant Solutions With Our Gen AI-Powered Assistance"),
                    ""
                )
            )
        },
        policySectionItems = listOf(
            FooterPolicyUiData(
                label = Label(resId = R.string.privacy_policy),
                type = "privacy_policy"
            ),
            FooterPolicyUiData(
                label = Label(resId = R.string.terms_condition),
                type = "terms_condition"
            )
        ),
        actionHandler = FooterStateHandler.ActionHandler(),
        navigationHandler = FooterStateHandler.NavigationHandler()
    )
}
