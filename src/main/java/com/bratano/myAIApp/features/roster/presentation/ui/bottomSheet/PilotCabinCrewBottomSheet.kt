/*
 * Shows a bottom sheet that lists a flight's pilots or cabin crew under two tabs, fed from
 * RosterViewModel's uiState. When the sheet first enters composition it asks the view model for
 * cockpit crew, using the showCrewDetailsData held in the current state. A tab click sends that
 * same data, with a crew type, to the handler's onCrewTabChange. The body then picks one view: a
 * details shimmer while pilotCrewBottomSheet is null, a card shimmer while loading, an empty
 * message when the crew list is null or empty, and otherwise a scrolling list of crew cards.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler
import com.bratano.myAIApp.features.roster.presentation.ui.CrewCardShimmer
import com.bratano.myAIApp.features.roster.presentation.ui.CrewDetailsShimmer
import com.bratano.myAIApp.features.roster.presentation.viewmodel.RosterViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyCardStyle
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCard
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCardItem
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Model and handler are nullable. Without them the sheet still opens but only reaches the details
 * shimmer. selectedTabIndex is passed straight to the tab view and is never changed here, so the
 * caller must update it to move the highlight.
 */
@Composable
fun PilotCrewBottomSheet(
    modifier: Modifier = Modifier, selectedTabIndex: Int = 0, isVisible: Boolean,
    style: EmptyCardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
        .copy(
            borderColor = localColors.current.transparent,
            imageSize = 178.93f.dp,
            titleTextStyle = nunitoSansTypographyStyles.font24W800,
            descTextStyle = nunitoSansTypographyStyles.font18W500,
            borderSize = 0.dp,
            titlePadding = PaddingValues(top = 50.dp, bottom = 12.dp)
        ),
    model: RosterViewModel? = null,
    handler: RosterScreenHandler.ActionHandler? = null,
    onDismiss: () -> Unit
) {
    // This is null when no model is given. Every later read goes through safe calls, so a missing
    // model gives null sheet data instead of a crash.
    val state = model?.uiState?.collectAsState()

    // Keyed on Unit, so this runs once each time the sheet enters composition. It reads the state
    // only at that moment. If showCrewDetailsData is still null then, nothing is fetched from
    // here. It always asks for "COCKPIT", whatever selectedTabIndex is.
    LaunchedEffect(Unit) {
        val inputData = state?.value?.rosterUIData?.showCrewDetailsData

        if (inputData != null) {
            model?.getCrewDetails(
                inputData.startDate,
                inputData.endDate,
                inputData.flightId,
                inputData.originAirportCode,
                inputData.destinationAirportCode,
                inputData.departureDate,
                "COCKPIT"
            )
        }
    }
    // The title and dismiss icon come from the same pilotCrewBottomSheet data as the body.
    // Dismissing the sheet calls onDismiss.
    MyAIBottomSheet(
        modifier = modifier,
        isVisible = isVisible,
        title = Label(state?.value?.pilotCrewBottomSheet?.sheetTitle),
        icon = IconData(state?.value?.pilotCrewBottomSheet?.dismissIcon),
        onDismissHide = onDismiss,
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
            contentPadding = PaddingValues(top = 24.dp, bottom = 24.dp)
        )

    ) {
        // The content height is a fixed three quarters of the screen height, for example 600dp on
        // an 800dp screen, whichever content branch is shown.
        Box(
            modifier = Modifier.height(rememberScreenHeight().screenHeight * (3 / 4f))
        ) {
            val emptyCard = state?.value?.pilotCrewBottomSheet
            if (emptyCard != null) {
                Column {

                    // Tab keys map to crew types: "Pilot" becomes "COCKPIT" and "Cabin Crew"
                    // becomes "CABIN". Any other key still sends an empty string. No call is made
                    // when showCrewDetailsData or the handler is null.
                    MyAiScrollableTabView(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        tabs = emptyCard.tabsData,
                        selectedIndex = selectedTabIndex,
                        edgePadding = 0.dp,
                        onTabSelected = { tabData, _ ->
                            // Handle crew type change
                            val crewType = when (tabData.key) {
                                "Pilot" -> "COCKPIT"
                                "Cabin Crew" -> "CABIN"
                                else -> ""
                            }
                            state?.value?.rosterUIData?.showCrewDetailsData?.let { inputData ->
                                handler?.onCrewTabChange?.invoke(
                                    inputData,
                                    crewType,
                                    CTAType("CrewTabChange")
                                )
                            }
                        }
                    )

                    MyAiSpacer(
                        modifier = Modifier.height(24.dp)
                    )
                    // Loading is checked first, so crew cards already held in the state stay
                    // hidden until the new request finishes.
                    if (state?.value?.bottomSheetUIState == UIState.Loading) {
                        CrewCardShimmer()
                    } else if (emptyCard.crewMembersData.isNullOrEmpty()) {
                        EmptyContent(emptyCard, style)
                    } else {
                        DataContent(emptyCard.crewMembersData)
                    }
                }
            } else {
                CrewDetailsShimmer()
            }
        }
    }
}

@Composable
fun EmptyContent(emptyCard: PilotCrewBottomSheet, style: EmptyCardStyle) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iterations = 1 plays the animation once and then stops.
        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            iterations = 1,
            id = R.raw.no_data_retrieve_blank
        )

        // The title gets the style's padding, which is 50dp above and 12dp below with the sheet's
        // default style, and a dark gray color. The description below keeps MyAiText's default
        // color.
        MyAiText(
            text = getString(emptyCard.emptyCardTitle),
            style = style.titleTextStyle,
            color = localColors.current.darkGray,
            textAlignment = TextAlign.Center,
            modifier = Modifier.padding(style.titlePadding)
        )

        MyAiText(
            text = getString(emptyCard.emptyCardDesc),
            style = style.descTextStyle,
            textAlignment = TextAlign.Center
        )

        MyAiSpacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp)
        )
    }
}

@Composable
fun DataContent(dataList: List<PilotCabinCrewCardItem>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        dataList.forEach { 
            PilotCabinCrewCard(pilotCabinCrewCardItem = it)

            MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * No model is given here, so the preview shows only the details shimmer under an empty title.
 */
@Preview
@Composable
private fun PilotCrewBottomSheetPreview() {
    PilotCrewBottomSheet(
        modifier = Modifier,
        selectedTabIndex = 0,
        isVisible = true,
        onDismiss = {}
    )
}
