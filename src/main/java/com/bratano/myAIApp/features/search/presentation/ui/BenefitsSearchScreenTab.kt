/*
 * Renders the benefits tab of the search results as a padded column that holds a lazily built
 * list. The list starts with an uppercased header, then shows one clickable policy card per
 * benefit, and ends with a footer when a navigation controller is available. Each tap is first
 * reported through the navigation handler's onKnowClick callback. The benefit's isExternal flag
 * then decides between opening the link outside the app and navigating inside it. The same tap
 * logic is attached to both the card's ripple modifier and its onClick parameter. Nothing happens
 * on a tap when the handler or its onKnowClick is null, because the reporting and the routing both
 * sit inside that null check.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.search.domain.model.AllSearchScreenUIData
import com.bratano.myAIApp.features.search.presentation.analytics.SearchCTAType
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.features.search.presentation.state.SearchScreenHandler
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.search.PolicyCard
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

/**
 * Builds the list body from the search data: a header item, one card item per entry in benefits,
 * and a trailing footer item. Taps are reported and routed only when navigationHandler is
 * non-null.
 */
@Composable
fun BenefitsDataTab(
    searchList: AllSearchScreenUIData,
    controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {
    LazyColumn(modifier = Modifier) {
        item {
            // The header text is resolved through getString and then uppercased. Kotlin's
            // uppercase() uses the invariant locale, so the result does not change with the device
            // language.
            val benefitsTitleHeader = getString(searchList.benefitsTitleHeader).uppercase()
            MyAiText(
                text = benefitsTitleHeader,
                style = airIndiaVariablesStyles.font20W700,

                )

            MyAiSpacer(modifier = Modifier.height(24.dp))
        }
        // Each benefit adds one card plus a 52dp spacer, so the last card is also followed by that
        // gap before the footer.
        items(searchList.benefits) { benefit ->
            PolicyCard(
                policyDetail = PolicyCardDetail(
                    policyImage = benefit.policyImage,
                    title = benefit.title,
                    description = benefit.description,
                    knowMore = benefit.knowMore,
                    rightArrowIcon = benefit.rightArrowIcon,
                    isExternal = benefit.isExternal,
                    externalLink = benefit.externalLink
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .myAiRippleClickable(
                    )
                    {
                        // The callback receives the link, with an empty string standing in for
                        // null, a CTAType built from the title, and the benefits CTA value passed
                        // twice.
                        navigationHandler?.onKnowClick?.let { onKnowClick ->
                            onKnowClick.invoke(
                                benefit.externalLink ?: "",
                                CTAType(benefit.title.toString()),
                                SearchCTAType.benefitsCta(),
                                SearchCTAType.benefitsCta()
                            )
                            // isExternal is checked before the link's content, so an external
                            // benefit is always handed to openUri without the emptiness check used
                            // for internal navigation.
                            if (benefit.isExternal) {
                                ExternalIntentHandler.openUri(
                                    uri = benefit.externalLink ?: ""
                                )

                            } else if (benefit.externalLink?.isNotEmpty() == true) {
                                // Internal navigation uses the "benefits" route with the link as
                                // its argument. A non-external benefit whose link is null or "" is
                                // only reported and does not navigate.
                                navigationHandler?.navigateTo(
                                    CTAType(benefit.title.toString()),
                                    "benefits",
                                    benefit.externalLink ?: ""
                                )
                            }
                        }
                    }
                    ,
                onClick = {
                    navigationHandler?.onKnowClick?.let { onKnowClick ->
                        onKnowClick.invoke(
                            benefit.externalLink ?: "",
                            CTAType(benefit.title.toString()),
                            SearchCTAType.benefitsCta(),
                            SearchCTAType.benefitsCta()
                        )
                        // This repeats the modifier's branch for the card's own onClick, so
                        // changes to routing must be made in both places.
                        if (benefit.isExternal) {
                            ExternalIntentHandler.openUri(
                                uri = benefit.externalLink ?: ""
                            )

                        } else if (benefit.externalLink?.isNotEmpty() == true) {
                            navigationHandler?.navigateTo(
                                CTAType(benefit.title.toString()),
                                "benefits",
                                benefit.externalLink ?: ""
                            )
                        }
                    }
                }
            )
            // The spacer is emitted inside the same item as its card, so it scrolls with that
            // card.
            MyAiSpacer(modifier = Modifier.height(52.dp))
        }
        item {
            // The footer appears only when a controller is supplied and FooterStateHandler returns
            // a handler for it. Otherwise the last list item is empty.
            controller?.let {
                FooterStateHandler.getNavHandler(it, adobeBaseUseCase)?.let { navHander ->
                    SearchScreenType.searchResultScreen()
                    FooterSection(
                        label = "Search Result",
                        navigationHandler = navHander
                    )
                }
            }
        }
    }
}

/**
 * Wraps the benefits list in a column with 20dp end padding and a 12dp top gap. It forwards the
 * search data, controller, analytics use case and navigation handler unchanged.
 */
@Composable
fun BenefitsSearchScreenTab(
    modifier: Modifier, controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    searchList: AllSearchScreenUIData,
    actionHandler: SearchScreenHandler.ActionHandler?,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {
    // The end padding is appended to the caller's modifier, so any padding the caller already set
    // is kept.
    Column(
        modifier = modifier.padding(end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(modifier = Modifier.height(12.dp))
        BenefitsDataTab(
            searchList, controller, adobeBaseUseCase,
            navigationHandler
        )
    }
}
