/*
 * Renders the personal visa NOC request section and reads everything it shows from
 * nocLetterTabUIData. The section runs from top to bottom: a title, a search bar that opens the
 * country search, and a horizontally scrolling grid of country cards with two per column. For
 * personas other than "Cabin Crew" and "Pilot", a date checkbox and from/to date pickers follow.
 * The approver details come last. Each tap is passed to the action or navigation handler with an
 * analytics CTA, and nothing is changed locally, so the screen changes only when the caller
 * supplies new data.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.personalVisaNoc

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.ApproveCard
import com.bratano.myaiappcomponents.mydoc.CountryCard
import com.bratano.myaiappcomponents.mydoc.CountryData
import com.bratano.myaiappcomponents.mydoc.DateSelectionComponent
import com.bratano.myaiappcomponents.shimmer.ApproveDetailShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

/**
 * Apart from the scroll position, the composable holds no state of its own. Checkbox state, dates
 * and approver details all arrive through nocLetterTabUIData, so a handler that does not publish
 * updated data leaves the screen unchanged.
 */
@Composable
fun PersonalVisaNocScreen(
    nocLetterTabUIData: NocLetterTabUIData,
    handler: RequestDocNocLetterScreenHandler.ActionHandler,
    navigationHandler: RequestDocNocLetterScreenHandler.NavigationHandler
) {

    val mediumGray = LocalColors.current.mediumGray
    // This style is font14W600 with its letter spacing and line height overridden. Only the
    // description text in the date section uses it.
    val text14W600 = nunitoSansTypographyStyles.font14W600.copy(
        letterSpacing = 0.5.sp, lineHeight = 19.6.sp
    )

    MyAiText(
        text = nocLetterTabUIData.personalNocLetterUIData.labelTitle.getString(),
        style = airIndiaVariablesStyles.font20W700.copy(
            letterSpacing = 0.sp, lineHeight = 20.sp
        ),
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
    )

    // The bar is disabled, so a tap goes to the clickable modifier and through the navigation
    // handler to the country search, tagged "Personal Visit Noc" like the country selection below.
    MyAiSearchBar(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .clip(RoundedCornerShape(40.dp))
            .clickable(onClick = { navigationHandler.onSearchCountry.invoke(CTAType("Search Country"), "Personal Visit Noc") }),
        leadingIcon = IconData(nocLetterTabUIData.personalNocLetterUIData.searchLeadingImage),
        enabled = false,
        onSearchClick = { },
        onValueChange = { },
        hint = nocLetterTabUIData.personalNocLetterUIData.labelSearchPlaceholder.getString(),
        onCloseClick = { }
    )

    MyAiSpacer(modifier = Modifier.height(24.dp))

    // remember keeps the same ScrollState across recompositions. LaunchedEffect(Unit) runs once
    // each time the composable enters the composition, not on recomposition, and moves the row
    // back to the first column.
    val scrollState = remember { ScrollState(0) }
    LaunchedEffect(Unit) {
        scrollState.scrollTo(0)
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // chunked(2) turns the country list into pairs, and each pair becomes one column of up to
        // two cards. With five countries the columns are [1,2], [3,4] and [5], so an odd count
        // leaves a single card in the last column. An empty list leaves an empty row.
        nocLetterTabUIData.personalNocLetterUIData.countryList.chunked(2).forEach { item ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Every card reports its own CountryData together with false, the "Personal Visit
                // Noc" tag and a "Country Selection" CTA. The screen does not treat cards
                // differently by position.
                item.forEach { it ->
                    CountryCard(countryData = it, onClick = { data: CountryData ->
                        handler.onCountrySelected.invoke(
                            data,
                            false,
                            "Personal Visit Noc",
                            ResultDispatcher.createMyDocsCta(
                                MyDocsCTAType,
                                "Country Selection"
                            )
                        )
                    })
                }
            }
        }
    }

    // The date selection is not offered to cabin crew and pilots
    if (nocLetterTabUIData.personalNocLetterUIData.userPersona != "Cabin Crew" &&
        nocLetterTabUIData.personalNocLetterUIData.userPersona != "Pilot"
    ) {
        MyAiSpacer(
            modifier = Modifier.height(32.dp)
        )
        // The checkbox and this row call the same handler with the same arguments. A tap on the
        // label and a tap on the box therefore cannot diverge.
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, bottom = 24.dp)
                .noRippleClickable {
                    // The whole row is a tap target. It passes the current isApproveDateEnabled, the
                    // value before the toggle, and leaves the new state to the handler.
                    handler.onSelectPersonalApprovalData.invoke(
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType, "Mention Date Checkbox"),
                        nocLetterTabUIData.personalNocLetterUIData.isApproveDateEnabled
                    )
                }
        ) {
            // The new value given to onCheckedChange is ignored. Like the row, it passes the
            // current isApproveDateEnabled so both paths report the same thing.
            Checkbox(checked = nocLetterTabUIData.personalNocLetterUIData.isApproveDateEnabled, onCheckedChange = {
                handler.onSelectPersonalApprovalData.invoke(
                    ResultDispatcher.createMyDocsCta(MyDocsCTAType, "Mention Date Checkbox"),
                    nocLetterTabUIData.personalNocLetterUIData.isApproveDateEnabled
                )
            }, modifier = Modifier.padding(end = 12.dp).scale(0.89f), enabled = true, interactionSource = null,
                colors = CheckboxDefaults.colors(
                checkedColor = LocalColors.current.ctaActive,
                uncheckedColor = LocalColors.current.gray800,
                checkmarkColor = LocalColors.current.white
            ))
            // This label comes from the tab-level data rather than personalNocLetterUIData, unlike
            // most of the text in this section.
            MyAiText(
                text = nocLetterTabUIData.labelDatesNOCLetter.getString(),
                style = nunitoSansTypographyStyles.font16W500,
                color = LocalColors.current.darkGray
            )
        }

        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
        ) {
            // If approvedLeavesDesc resolves to an empty string, the app's
            // my_docs_if_applying_multiple resource is shown instead. A blank description
            // therefore never leaves a gap above the date pickers.
            MyAiText(
                text = nocLetterTabUIData.personalNocLetterUIData.approvedLeavesDesc.getString()
                    .ifEmpty { stringResource(R.string.my_docs_if_applying_multiple) },
                style = text14W600,
                color = mediumGray,
                modifier = Modifier.padding(
                    bottom = 24.dp
                ),
            )

            // Both pickers call onSelectPersonalDate with 0, so only the "from" or "to" key tells
            // them apart. fromDateData and toDateDate only feed what each picker displays; the
            // picked date has to come back through the handler into this data.
            DateSelectionComponent(
                modifier = Modifier.padding(bottom = 16.dp),
                data = nocLetterTabUIData.personalNocLetterUIData.fromDateData,
                onClick = {
                    handler.onSelectPersonalDate.invoke(
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType, "From Date"),
                        "from",
                        0
                    )
                })

            DateSelectionComponent(
                modifier = Modifier.padding(bottom = 16.dp),
                data = nocLetterTabUIData.personalNocLetterUIData.toDateDate,
                onClick = {
                    handler.onSelectPersonalDate.invoke(
                        ResultDispatcher.createMyDocsCta(MyDocsCTAType, "To Date"),
                        "to",
                        0
                    )
                })
        }
    }

    // isApproveFound is a nullable Boolean, and each of its three states is handled. null shows a
    // shimmer placeholder, false shows nothing, and true shows the approver card.
    nocLetterTabUIData.approveDetail.let {
        when (it.isApproveFound) {
            null -> {
                // The shimmer uses the same padding as the loaded column, so the placeholder and
                // the real content take the same position.
                ApproveDetailShimmer(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp)
                )
            }

            // Nothing is composed in this case, so no heading or padding remains when there is no
            // approver.
            false -> {

            }

            true -> {

                // The approver fields are read from the approveDetail passed as it. The heading
                // text comes from the tab-level labelApproversDetail.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.Top
                ) {

                    MyAiText(
                        text = nocLetterTabUIData.labelApproversDetail.getString(),
                        style = nunitoSansTypographyStyles.font14W700,
                        color = LocalColors.current.gray800,
                        modifier = Modifier.padding(bottom = 16.dp),
                    )

                    // A null image is passed as an empty string.
                    ApproveCard(
                        profileName = it.approveName,
                        profileDesignation = it.approveDesignation,
                        profileDepartment = it.approveDepartment,
                        profileImage = it.approveImage ?: ""
                    )
                }
            }
        }
    }
}
