/*
 * Shows a bottom sheet on the home screen that lists the crew for a flight, with tabs that switch
 * between crew types. HomePilotCrewBottomSheet collects the view model's state, asks once for the
 * cockpit crew when it enters composition, and then shows a details shimmer, a card shimmer, an
 * empty placeholder or the crew cards, depending on that state. A tab click stores the new index
 * locally and passes the mapped crew type, together with the current crew details, to the
 * handler's tab-change callback. EmptyContent and DataContent are the two views picked by whether
 * the crew list has entries.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.roster.presentation.ui.CrewCardShimmer
import com.bratano.myAIApp.features.roster.presentation.ui.CrewDetailsShimmer
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.PilotCrewBottomSheet
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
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
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

import java.util.ArrayList

/**
 * Both model and handler may be null. With no model, state stays null, no crew request is made,
 * and the sheet only ever shows the details shimmer, as in the preview below.
 */
@Composable
fun HomePilotCrewBottomSheet(modifier: Modifier = Modifier,
                             initialTabIndex: Int = 0,
                             visible: Boolean,
                             style: EmptyCardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle().copy(
                                 borderColor = LocalColors.current.transparent,
                                 imageSize = 178.93.dp,
                                 titleTextStyle = nunitoSansTypographyStyles.font24W800,
                                 descTextStyle = nunitoSansTypographyStyles.font18W500,
                                 borderSize = 0.dp,
                                 titlePadding = PaddingValues(top = 50.dp, bottom = 12.dp)
                             ),
                             model: HomeRosterViewModel? = null,
                             handler: HomeScreenHandler.ActionHandler? = null,
                             onDismiss:()-> Unit){

    // Collecting here makes every new state emission recompose the sheet. The value is null when
    // no model is given, so every later read goes through safe calls.
    val state =  model?.state?.collectAsState()
    // The selected tab lives only in this composition, so it goes back to initialTabIndex each
    // time the sheet leaves and re-enters composition.
    val selectedTabIndex = remember { mutableIntStateOf(initialTabIndex) }

    // Load the cockpit crew once when the sheet enters composition
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs once per entry into composition. If crewDetails
        // is still null at that moment, nothing is requested, and a later non-null value does not
        // start a new request.
        state?.value?.homeUiData?.crewDetails?.let { crewDetails ->
            model?.getCrewDetails(
                crewDetails.startDate,
                crewDetails.endDate,
                crewDetails.flightId,
                crewDetails.originAirportCode,
                crewDetails.destinationAirportCode,
                crewDetails.departureDate,
                "COCKPIT"
            )
        }
    }

    MyAIBottomSheet(
        modifier = modifier,
        visible = visible,
        title =  Label(state?.value?.pilotCrewBottomSheet?.sheetTitle),
        baseIcons = IconData(state?.value?.pilotCrewBottomSheet?.dismissIcon),
        onPositiveClick = onDismiss,
        style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(contentPadding = PaddingValues(top = 24.dp, bottom = 24.dp))
    ){
        // The keys rebuild the lambda only when the state holder or handler changes. It reads
        // state.value when it is called, so it always uses the latest crew details rather than
        // those captured at remember time.
        val onCrewTypeChanged: (String) -> Unit = remember(state, handler) {
            { key: String ->
                // Tab keys map to the crew type the handler expects
                val crewType = if (key == "Pilot") "COCKPIT" else if (key == "Cabin Crew") "CABIN" else ""
                // For example, the key "Cabin Crew" gives "CABIN". Any unmatched key gives an
                // empty crew type, and that empty type is still forwarded. Nothing is sent while
                // the crew details are null.
                state?.value?.homeUiData?.crewDetails?.let { crewDetails ->
                    handler?.onCrewTabChange?.invoke(crewDetails, crewType, CTAType("CrewTabChange"))
                }
            }
        }
        // The sheet body is fixed at three quarters of the screen height. For example, an 800.dp
        // screen gives a 600.dp box.
        val screenHeight = rememberScreenHeight().screenHeight * 0.75f

        Box(modifier = Modifier.height(screenHeight)) {
            val data = state?.value?.pilotCrewBottomSheet
            // A null sheet model means nothing has loaded yet. In that case the tabs are not
            // drawn, and only the full details shimmer is shown.
            when (data) {
                null -> CrewDetailsShimmer(modifier = Modifier.padding(vertical = 24.dp))
                else -> {
                    Column(Modifier) {
                        MyAiScrollableTabView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            tabs = data.tabsData,
                            selectedTabIndex = selectedTabIndex.intValue,
                            edgePadding = 0.dp,
                            onClick = { it: TabData, i: Int ->
                                selectedTabIndex.intValue = i
                                onCrewTypeChanged(it.key)
                            }
                        )
                        MyAiSpacer(Modifier.height(24.dp))
                        // Only Loading shows the card shimmer, and it appears below the tabs so
                        // they stay usable. Every other state, including null, falls through to
                        // the list or the empty view.
                        when (state?.value?.bottomSheetUIState) {
                            UIState.Loading -> CrewCardShimmer()
                            else -> {
                                val crewList = data.crewMembersData
                                // A null list and an empty list both lead to the empty
                                // placeholder.
                                if (crewList.isNullOrEmpty()) {
                                    EmptyContent(data, style)
                                } else {
                                    DataContent(crewList)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The text styles and title padding come from the caller's style. With the default style, the
 * title gets 50.dp above it and 12.dp below it.
 */
@Composable
private fun EmptyContent(pilotCrewBottomSheet: PilotCrewBottomSheet, style: EmptyCardStyle) {
    Column(modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAITweenAnimView(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            1,
            id = R.raw.no_data_retrieve_blank
        )

        // The title color is fixed to darkGray, while the description below keeps MyAiText's
        // default color.
        MyAiText(text = pilotCrewBottomSheet.emptyCardTitle.getString(), style = style.titleTextStyle,
            textAlign = TextAlign.Center,
            color = LocalColors.current.darkGray, modifier = Modifier.padding(style.titlePadding))

        MyAiText(text = pilotCrewBottomSheet.emptyCardDesc.getString(), style = style.descTextStyle, textAlign = TextAlign.Center)
        MyAiSpacer(Modifier.fillMaxWidth().height(32.dp))
    }
}


/**
 * The column scrolls by itself inside the fixed-height box above. Each card is followed by a 16.dp
 * spacer, and this includes the last card.
 */
@Composable
fun DataContent(dataList: List<PilotCabinCrewCardItem>) {
    Column(modifier = Modifier.fillMaxWidth()
        .verticalScroll(rememberScrollState())) {

        for(crewData in dataList){
            PilotCabinCrewCard(pilotCabinCrewCardItem = crewData)
            MyAiSpacer(Modifier.height(16.dp))
        }
    }
}

/**
 * No model is passed here, so the preview renders only the sheet frame with the details shimmer.
 */
@Preview(name = "Pilot Crew Bottom Sheet Preview", showBackground = true)
@Composable
private fun PilotCrewBottomSheetPreview(){
    HomePilotCrewBottomSheet(
        modifier = Modifier,
        initialTabIndex = 0,
        visible = true,
        onDismiss = {}
    )

}
