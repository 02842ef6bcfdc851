/*
 * Renders the actions tab of a search screen: a header, a lazy list of action cards built from
 * AllSearchScreenUIData.actions, and a footer. ActionSearchScreenTab supplies the outer layout and
 * hands off to ActionDataTab, which builds the content. A card click is handled in two steps.
 * First the navigation handler's onKnowClick callback is told about the click. Then the card
 * either opens an external URI or navigates to an in-app route. The footer is drawn only when a
 * NavController is supplied.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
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
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.search.ActionCardComponent
import com.bratano.myaiappcomponents.theme.getAirIndiaVariablesStyles

/**
 * Applies the caller's modifier with an extra 20dp end padding, centres children horizontally, and
 * puts a 12dp gap above the tab content.
 */
@Composable
fun ActionSearchScreenTab(
    modifier: Modifier,
    controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    searchList: AllSearchScreenUIData,
    actionHandler: SearchScreenHandler.ActionHandler?,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {
    Column(
        modifier = modifier
            .padding(end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(Modifier.size(12.dp))
        ActionDataTab(searchList, controller, adobeBaseUseCase, navigationHandler)
    }
}
/**
 * Emits the header, a spacer and the list straight into the caller's scope, so inside
 * ActionSearchScreenTab they stack in its Column.
 */
@Composable
fun ActionDataTab(
    searchList: AllSearchScreenUIData,
    controller: NavController?,
    adobeBaseUseCase: AdobeBaseUseCase,
    navigationHandler: SearchScreenHandler.NavigationHandler?,
) {

    // The header text is resolved through getString and then uppercased, so it shows in capitals
    // whatever casing the source uses.
    MyAiText(getString(searchList.actionTitleHeader).uppercase(), fontStyle = getAirIndiaVariablesStyles().font20W700)
    MyAiSpacer(Modifier.size(24.dp))
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Builds one card per entry in searchList.actions, by position; an empty list gives no
        // cards, but the footer item below is still added.
        items(
            count = searchList.actions.size
        ) { index ->
            val actionItem = searchList.actions[index]
            val icon = actionItem.iconUrl
            val heading = actionItem.linkLabel
            // Missing title, description and link icon fall back to empty strings so the card always
            // gets non-null text.
            val title = actionItem.cardTitleLabel ?: ""
            val description = actionItem.cardDesc ?: ""
            // Every card gets a default-constructed Label as its CTA text, not a value taken from
            // the action item.
            val ctaText = Label()
            val enableUrl = actionItem.linkIconUrl ?: ""

            ActionCardComponent(
                modifier = Modifier.fillMaxWidth(),
                icon = icon,
                heading = heading,
                title = title,
                description = description,
                ctaText = ctaText,
                enableUrl = enableUrl,
                onClick = {
                    navigationHandler?.let { handler ->
                        // Tracking and navigation only happen when a click callback is set
                        handler.onKnowClick?.let { onKnowClick ->
                            val externalLink = actionItem.externalLink.orEmpty()

                            // The callback runs before any redirect and receives the external link
                            // (empty if null) and the card title (empty if null); the same
                            // actionCta value fills two arguments.
                            onKnowClick.invoke(
                                externalLink,
                                CTAType(actionItem.cardTitleLabel ?: ""),
                                SearchCTAType.actionCta(),
                                SearchCTAType.actionCta()
                            )

                            // Only an explicit true opens the URI; null or false falls through to
                            // in-app routing. For example, isExternal = null with redirectRoute
                            // "x" navigates to "x".
                            if (actionItem.isExternal == true) {
                                ExternalIntentHandler.openUri(actionItem.externalLink ?: "")
                            } else {
                                val route = actionItem.redirectRoute
                                // When the route is null or empty, the click does nothing beyond
                                // the onKnowClick call above.
                                if (!route.isNullOrEmpty()) {
                                    // The title is converted with toString() here, so a null
                                    // cardTitleLabel becomes the text "null", unlike the empty
                                    // string passed to onKnowClick.
                                    handler.navigateTo(
                                        CTAType(actionItem.cardTitleLabel.toString()),
                                        SearchCTAType.actionCta().rawValue,
                                        route
                                    )
                                }
                            }
                        }
                    }
                },
            )

        }

        // The 50dp spacer is always shown as the last list item. The footer handler is rebuilt on
        // each composition from the controller, and FooterSection is skipped when controller is
        // null.
        item {
            MyAiSpacer(Modifier.size(50.dp))
            val footerHandler = controller?.let { FooterStateHandler.getNavHandler(it, adobeBaseUseCase) }
            footerHandler?.let {
                FooterSection(
                    title = SearchScreenType.searchResultScreen(),
                    navigationHandler = it
                )
            }
        }
    }
}
