/*
 * Renders the lifestyle preference section: a title, a subtitle row that may carry a reset
 * control, and a vertical list of preference cards. Selection is derived, not stored here. Each
 * card's resolved title is compared with response?.str1, first to decide whether the reset control
 * appears and then again per card. In that second pass the result is written into the card item's
 * isSelected before PreferenceCard reads it. Taps reach actionHandler only while enableCta is
 * true, either as a reset or as a card selection.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.LifeStyleBidMockData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.lifestylebid.PreferenceCardItem
import com.bratano.myaiappcomponents.lifestylebid.PreferenceCard
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun LifeStylePrefSection(
    label: Label?,
    subtitleLabel: Label?,
    resetLabel: Label?,
    resetIcon:String?,
    cardsList: List<PreferenceCardItem>?,
    actionHandler: LifeStyleBidLandingScreenHandler.ActionHandler,
    response: LifeStyleBidResponse?,
    enableCta: Boolean?
) {
    // Read once per composition so every text and the card list background use the same current
    // theme palette.
    val localColors = localColors.current

    // Every card title is resolved; the flag is set if any matches the response's preference
    var isCardSelected = false
    cardsList?.forEach { card ->
        val cardText = card.title?.let { getString(it) } ?: ""
        // With a null response, str1 is null and never equals cardText, which is always a non-null
        // String, so no card counts as selected.
        if (cardText == response?.str1) {
            isCardSelected = true
        }
    }
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiText(
            text = label?.let { getString(it) } ?: "",
            color = localColors.darkGray,
            style = nunitoSansTypographyStyles.font20W700
        )
        Spacer(Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiText(
                text = subtitleLabel?.let { getString(it) } ?: "",
                color = localColors.mediumGray,
                style = nunitoSansTypographyStyles.font14W600
            )
            // Both conditions must be exactly true, so a null enableCta hides the reset control
            // just like false does. For example, enableCta true with a card titled "Beach" and
            // str1 "Beach" shows it.
            if (enableCta == true && isCardSelected == true) {
                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.End, verticalAlignment =  Alignment.CenterVertically) {
                    // fillMaxSize on this inner row makes the whole end-aligned area the tap
                    // target, not only the icon and the text.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .myAiRippleClickable {
                                // This is the same call made when an already selected card is
                                // tapped below, so both routes reset the lifestyle choice in the
                                // same way.
                                actionHandler.onReset(
                                    CTAType("Reset"), LifeStyleBidLandingScreenHandler.BidType.LifeStyle
                                )
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment =  Alignment.Top
                    ){
                        // The icon is skipped when resetIcon is null, but the label still renders
                        // and keeps its 8dp start padding.
                        resetIcon?.let {
                            MyAiAsyncImage(
                                modifier = Modifier.size(24.dp
                                ),
                                model = it
                            )
                        }
                        MyAiText(
                            text = resetLabel?.let { getString(it) } ?: "",
                            color = localColors.textPrimary,
                            style = nunitoSansTypographyStyles.font14W600,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(localColors.white, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            cardsList?.forEach { card ->
                val cardText = card.title?.let { getString(it) } ?: ""
                // This is written on every composition before PreferenceCard reads it, so the item
                // the caller passed in carries the current selection. Without it, the card would
                // show whatever isSelected the item already held.
                card.isSelected= cardText == response?.str1

                PreferenceCard(
                    preferenceCardItem = card,
                    onClick = {
                        if (enableCta == true) {
                            // A selected card acts as a toggle: tapping it resets instead of
                            // selecting it again. An unselected card reports its resolved title
                            // together with the whole response.
                            if (card.isSelected == true) {
                                actionHandler.onReset(
                                    CTAType("Reset"), LifeStyleBidLandingScreenHandler.BidType.LifeStyle
                                )
                            } else {
                                actionHandler.onCardSelected(
                                    CTAType("Card"),
                                    cardText,
                                    response
                                )
                            }
                        }
                    }, isBiddingWindowOpen = enableCta
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Uses mock cards, no response and disabled CTAs, so no card is selected and the reset control
 * stays hidden.
 */
@PreviewLightDark
@Composable
fun LifeStylePrefSectionPreview() {
    LifeStylePrefSection(
        label = Label("Lifestyle Preference"),
        subtitleLabel = Label("Choose your desired lifestyle"),
        resetLabel = Label("Reset"),
        resetIcon = "",
        cardsList = LifeStyleBidMockData.preferenceCards(),
        actionHandler = LifeStyleBidLandingScreenHandler.ActionHandler(),
        response = null,
        enableCta = false
    )
}
