/*
 * Renders the multi-city leg editor of a new request form in Jetpack Compose. MultiCityTripSection
 * loops over data.searchData and draws one MultiCityComponent per leg. Each leg reads its own
 * entry by index and passes that index to the navigation or action handler when tapped. Removing a
 * leg is allowed only while more than two legs exist, and the add-city link shows only while fewer
 * than six exist. The list is never changed here; every edit goes through the handlers.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.data.repository.mockdata.newRequestUiData
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmNewRequestScreenHandler
import com.bratano.myaiappcomponents.common.InputPicker
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIcon
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Draws one leg: a numbered heading with an optional cancel icon, a from/to city picker and a
 * departure date picker, all tied to the same index.
 */
@Composable
fun MultiCityComponent(
    data: AcmNewRequestUiData,
    index: Int,
    showRemoveIcon: Boolean,
    actionHandler: AcmNewRequestScreenHandler.ActionHandler,
    navigationHandler: AcmNewRequestScreenHandler.NavigationHandler,
    removeItem: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 24.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading number is 1-based, so index 0 shows as trip 1 and index 2 as trip 3. The
            // labelTrip text is passed as the first format argument.
            MyAiText(
                text = stringResource(R.string.acm_new_request_trip, data.labels.labelTrip.getString(), index + 1),
                style = headerTextStyle18W700
            )
            // The icon only calls removeItem; the caller decides whether the removal really
            // happens.
            if (showRemoveIcon) {
                MyAiIcon(
                    modifier = Modifier.myAiRippleClickable { removeItem() },
                    painter = painterResource(R.drawable.cancel_icon),
                    contentDescription = ""
                )
            }
        }
        // getOrNull means an index with no entry shows empty values instead of throwing. In the
        // click calls, true marks the origin pick and false the destination pick. Both are tagged
        // with the multi-city screen type.
        InputPicker(
            title = data.labels.fromLabel.getString(),
            secondTitle = data.labels.toLabel.getString(),
            value = data.searchData.getOrNull(index)?.fromCity,
            secondValue = data.searchData.getOrNull(index)?.toCity,
            onItemClick = {
                navigationHandler.onSelectCity(
                    CTAType("From"), true,
                    index, AcmScreenType.newMultiCityRequestScreen()
                )
            },
            onSecondItemClick = {
                navigationHandler.onSelectCity(
                    CTAType("To"), false,
                    index, AcmScreenType.newMultiCityRequestScreen()
                )
            },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Date picking goes through actionHandler, not navigationHandler. It passes "departure" as
        // the kind of date, with the same leg index.
        InputPicker(
            modifier = Modifier,
            title = data.labels.departOnLabel.getString(),
            value = data.searchData.getOrNull(index)?.departureDate,
            onItemClick = {
                actionHandler.onSelectDate(
                    CTAType("Depart On"),
                    "departure",
                    index,
                    AcmScreenType.newMultiCityRequestScreen()
                )
            },
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Lays out every leg in one vertically scrolling column, followed by a row of links to switch back
 * to one-way or round trip and to add a city.
 */
@Composable
fun MultiCityTripSection(
    modifier: Modifier,
    data: AcmNewRequestUiData,
    navigationHandler: AcmNewRequestScreenHandler.NavigationHandler,
    actionHandler: AcmNewRequestScreenHandler.ActionHandler
) {
    // This check backs up the hidden icon. With two or fewer legs the call is dropped, so this
    // path never takes the list below two.
    fun removeItem(index: Int) {
        if (data.searchData.size > 2) actionHandler.removeFlight(AcmCTAType.cancelCta(), index)
    }

    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each removeItem lambda captures its own index from forEachIndexed. A cancel tap on
            // the third leg therefore removes index 2.
            data.searchData.forEachIndexed { index, _ ->
                val showRemoveIcon = data.searchData.size > 2
                MultiCityComponent(
                    data = data,
                    index = index,
                    showRemoveIcon,
                    actionHandler = actionHandler,
                    navigationHandler = navigationHandler,
                    removeItem = { removeItem(index) }
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            UnderlinedTextWithIcon(
                modifier = Modifier,
                textModifier = Modifier.wrapContentWidth(),
                textValue = "One Way / Round Trip",
                iconUrl = data.labels.labelsFormOptions.iconArrowLeftRed,
                style = headerTextStyle16W600,
                textColor = localColors.current.red800,
                onIconClick = { actionHandler.onOneWayAndRoundTripModeClick(CTAType("Back Arrow (One Way/Round Trip)")) }
            )
            // Limits legs to six through the UI: at five legs the link shows, at six it is hidden.
            // The spacer sits inside the check, so no gap is left when the link is absent.
            if (data.searchData.size < 6) {
                Spacer(modifier = Modifier.width(24.dp))
                UnderlinedTextWithIcon(
                    modifier = Modifier,
                    textModifier = Modifier.wrapContentWidth(),
                    textValue = "+ Add City",
                    style = headerTextStyle16W600,
                    textColor = localColors.current.red800,
                    onIconClick = { actionHandler.addCity(CTAType("Add City")) }
                )
            }
        }
        Spacer(modifier = Modifier.height(9.dp))
    }
}

/**
 * Shared by both links in the action row. headerTextStyle18W700 below styles each leg heading.
 */
val headerTextStyle16W600 = nunitoSansTypographyStyles.font16W600.copy(
    letterSpacing = 0.2.em,
    lineHeight = 20.sp
)

val headerTextStyle18W700 = nunitoSansTypographyStyles.font18W700.copy(
    letterSpacing = 0.2.em,
    lineHeight = 27.sp
)

/**
 * Builds the section from the newRequestUiData mock data and newly constructed handlers, so taps
 * in the preview reach only those fresh instances.
 */
@Preview
@Composable
fun MultiCityTripSectionPreview() {
    MultiCityTripSection(
        modifier = Modifier.fillMaxSize(),
        data = newRequestUiData,
        navigationHandler = AcmNewRequestScreenHandler.NavigationHandler(),
        actionHandler = AcmNewRequestScreenHandler.ActionHandler()
    )
}
