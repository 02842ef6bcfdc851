/*
 * Renders the one-way and round-trip part of the request form as one column: a trip-type toggle, a
 * from/to city picker, a depart/return date picker and a multi-city link. It only reads
 * AcmNewRequestUiData and passes every tap to the two handlers. A new selection therefore appears
 * only after the handlers update the data and this composable is called again. City and date
 * values come from the first searchData entry, and each picker callback passes leg index 0 with a
 * screen type chosen by isEditMode.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.data.repository.mockdata.newRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler
import com.bratano.myaiappcomponents.common.InputPicker
import com.bratano.myaiappcomponents.common.MyAiToggleButton
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun OneWayAndRoundTripSection(
    modifier: Modifier,
    data: AcmNewRequestUiData,
    navigationHandler: AcmNewRequestScreenHandler.NavigationHandler,
    actionHandler: AcmNewRequestScreenHandler.ActionHandler,
    // Edit acm screen check for tracking for this composable sharing for edit and new request
    isEditMode: Boolean? = false
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ---------------- Toggle ----------------
        Spacer(modifier = Modifier.height(12.dp))
        val toggleLabels = listOf(
            data.labels.oneWayLabel.getString(),
            data.labels.roundTripLabel.getString()
        )
        // The initial tab is 0 only when tripType is exactly "One Way"; any other value, including
        // another spelling or case, selects Round Trip (1). A tap sends "One Way" for index 0 and
        // "Round Trip" for any other index, so these strings must match what the data side stores
        // in tripType.
        MyAiToggleButton(
            modifier = Modifier.fillMaxWidth(), initialSelectedTab = when (data.tripType) {
                "One Way" -> 0
                else -> 1
            }, tabs = toggleLabels, onTabSelected = remember(actionHandler) {
                { index: Int, _: String ->
                    actionHandler.onToggleTripType(
                        CTAType(if (index == 0) "One Way" else "Round Trip")
                    )
                }
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
        // ---------------- From/To ----------------
        val fromText = data.labels.fromLabel.getString()
        val toText = data.labels.toLabel.getString()
        // firstOrNull keeps an empty searchData list from throwing; the pickers then get null
        // selections. Only entry 0 is shown, which matches the leg index 0 passed to the handlers.
        val fromCity = data.searchData.firstOrNull()?.fromCity
        val toCity = data.searchData.firstOrNull()?.toCity
        InputPicker(
            fromLabel = fromText,
            toLabel = toText,
            fromSelection = fromCity,
            toSelection = toCity,
            onFromClick = remember(navigationHandler, isEditMode) {
                {
                    // remember is keyed on navigationHandler and isEditMode, so the lambda is
                    // rebuilt when either changes; without the isEditMode key the screen type
                    // would stay stale after a mode switch. A null isEditMode counts as
                    // new-request mode, since only == true picks the edit screen. The Boolean is
                    // true for From and false for To.
                    navigationHandler.onSelectCity(
                        CTAType("From"),
                        true,
                        0,
                        if (isEditMode == true) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                    )
                }
            },
            onToClick = remember(navigationHandler, isEditMode) {
                {
                    navigationHandler.onSelectCity(
                        CTAType("To"),
                        false,
                        0,
                        if (isEditMode == true) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // ---------------- Date Pickers ----------------
        val departText = data.labels.departOnLabel.getString()
        val returnText = data.labels.returnOnLabel.getString()
        val departureDate = data.searchData.firstOrNull()?.departureDate
        val returnDate = data.searchData.firstOrNull()?.returnDate
        InputPicker(
            modifier = Modifier,
            fromLabel = departText,
            toLabel = returnText,
            fromSelection = departureDate,
            toSelection = returnDate,
            onFromClick = remember(actionHandler, isEditMode) {
                {
                    // Dates go through actionHandler rather than navigationHandler, and
                    // SelectionType.DEPARTURE tells it which date of leg 0 is being picked.
                    actionHandler.onSelectDate(
                        CTAType("Depart On"),
                        SelectionType.DEPARTURE,
                        0,
                        if (isEditMode == true) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                    )
                }
            },
            onToClick = remember(actionHandler, isEditMode) {
                {
                    // The return picker is shown and clickable whatever tripType is, and it always
                    // sends RETURN for leg 0.
                    actionHandler.onSelectDate(
                        CTAType("Return On"),
                        SelectionType.RETURN,
                        0,
                        if (isEditMode == true) AcmScreenType.editAcmScreen() else AcmScreenType.newSingleRoundRequestScreen()
                    )
                }
            },
        )
        Spacer(modifier = Modifier.height(24.dp))
        // ---------------- Multi City ----------------
        UnderlinedTextWithIconData(
            text = data.labels.multiCityLabel,
            trailingIcon = data.labels.multiCityLabelIcon,
            textColor = LocalColors.current.red800,
            style = nunitoSansTypographyStyles.font16W600,
            onClick = remember(actionHandler) {
                {
                    // Only actionHandler keys this remember because the callback does not read
                    // isEditMode; the multi-city click sends no screen type or leg index.
                    actionHandler.onMultiCityClick(
                        CTAType("Multi City")
                    )
                }
            },
        )
    }
}

/**
 * Uses the mock newRequestUiData and default-constructed handlers, leaving isEditMode at its
 * default of false.
 */
@Preview
@Composable
fun OneWayAndRoundTripSectionPreview() {
    OneWayAndRoundTripSection(
        modifier = Modifier.fillMaxSize(),
        data = newRequestUiData,
        navigationHandler = AcmNewRequestScreenHandler.NavigationHandler(),
        actionHandler = AcmNewRequestScreenHandler.ActionHandler()
    )
}
