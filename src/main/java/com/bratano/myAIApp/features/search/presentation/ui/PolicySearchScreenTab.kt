/*
 * Renders the policy part of a search screen: a padded column that hosts a lazily composed list
 * with a header, one card per policy and an optional footer. A tap on a card first reports through
 * navigationHandler's onKnowClick callback, then either hands the link to
 * ExternalIntentHandler.openUri or calls navigationHandler.navigateTo with the "policies" label.
 * Every tap action is gated on onKnowClick, so when the handler or its callback is null, taps do
 * nothing. The footer is built only from a non-null NavController.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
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
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.search.PolicyCard
import com.bratano.myaiappcomponents.search.PolicyCardDetail
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

import java.util.Locale

@Composable
fun PolicySearchScreenTab(
    modifier: Modifier,
    controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    searchList: AllSearchScreenUIData,
    onAction: SearchScreenHandler.ActionHandler?,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {
    // The 20dp end padding is chained onto the caller's modifier, so it adds to any padding the
    // caller already applied rather than replacing it.
    Column(
        modifier = modifier.padding(end = 20.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        MyAiSpacer(modifier = Modifier.size(12.dp))
        PolicyDataTab(searchList, controller, adobeBaseUseCase, navigationHandler)
    }
}

@Composable
fun PolicyDataTab(
    searchList: AllSearchScreenUIData,
    controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {
    LazyColumn {
        item {
            // The header is upper-cased with Locale.ROOT, so the casing does not change with the
            // device locale.
            val text = getString(searchList.policyTitleHeader).uppercase(Locale.ROOT)
            MyAiText(
                text = text,
                textStyle = airIndiaVariablesStyles.font20W700
            )

            MyAiSpacer(modifier = Modifier.size(24.dp))
        }
        // Each policy gets a card followed by its own spacer. An empty policies list leaves only
        // the header and the footer.
        items(searchList.policies) { item ->
            PolicyCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .myAiRippleClickable {
                        // This block runs only when both navigationHandler and its onKnowClick are
                        // non-null. The callback fires before any navigation, so a tap is reported
                        // even when the link turns out to be empty.
                        navigationHandler?.onKnowClick?.let {
                            // A null externalLink is reported as an empty string rather than
                            // skipped.
                            it(
                                item.externalLink ?: "",
                                CTAType(item.title.toString()),
                                CTAType("Policies"),
                                CTAType("Policies")
                            )
                            // isExternal is checked before the link, so an external item with a
                            // null link still calls openUri with "". An internal item navigates
                            // only with a non-empty link. For example, isExternal false with link
                            // "" fires only the callback.
                            if (item.isExternal) {
                                ExternalIntentHandler.openUri(uri = item.externalLink ?: "")
                            } else if (!item.externalLink.isNullOrEmpty()) {
                                // navigationHandler is non-null here because the let block is
                                // entered only after the safe call on it succeeded.
                                navigationHandler.navigateTo(
                                    CTAType(item.title.toString()),
                                    "policies",
                                    item.externalLink ?: ""
                                )
                            }
                        }
                    },
                cardData = PolicyCardDetail(
                    item.policyImage,
                    item.title,
                    item.description,
                    item.knowMore,
                    item.rightArrowIcon,
                    item.isExternal,
                    item.externalLink,
                ),
                onClick = {
                    navigationHandler?.onKnowClick?.let {
                        // The card's own onClick reports the literal "Policies" for both labels,
                        // as does the ripple modifier above, so either path passes the same
                        // values to the callback.
                        it(item.externalLink ?: "",
                            CTAType(item.title.toString()),
                            CTAType("Policies"),
                            CTAType("Policies"))
                        // The branching repeats the ripple handler's, so opening or navigating
                        // follows the same rules whichever click path fires.
                        if (item.isExternal) {
                            ExternalIntentHandler.openUri(uri = item.externalLink ?: "")
                        } else if (!item.externalLink.isNullOrEmpty()) {
                            navigationHandler.navigateTo(
                                CTAType(item.title.toString()),
                                "policies",
                                item.externalLink ?: ""
                            )
                        }
                    }
                },
            )
            // The 52dp spacer is inside the per-item block, so it also follows the last card,
            // before the footer.
            MyAiSpacer(modifier = Modifier.size(52.dp))
        }
        item {
            // The footer's handler is built only from a non-null controller. With a null
            // controller the handler stays null and the footer is left out.
            val handler = controller?.let { FooterStateHandler.getNavHandler(it, adobeBaseUseCase) }
            if(handler!=null){
                // The footer is tagged with the search result screen name.
                FooterSection(screenName = SearchScreenType.searchResultScreen(), navigationHandler = handler)
            }
        }
    }
}
