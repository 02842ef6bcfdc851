/*
 * Renders the business-visit NOC request form as a run of sibling elements: a destination heading,
 * a read-only search bar that opens country search, a horizontally scrolling grid of country
 * cards, from/to date fields, entry-type and duration radio groups, an upload section and an
 * approver block. Most display values come from businessRequestsUIData, while approver details and
 * the document list come from the tab-level NocLetterTabUIData. The only state held here is the
 * country row's scroll position. Every tap goes to the ActionHandler or NavigationHandler with a
 * CTAType label, and selections appear again only through new data passed in.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.mydocs.domain.model.NocLetterTabUIData
import com.bratano.myAIApp.features.mydocs.presentation.analytics.MyDocsCTAType
import com.bratano.myAIApp.features.mydocs.presentation.ui.handler.RequestDocNocLetterScreenHandler
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiRadioGroup
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.mydoc.ApproveCard
import com.bratano.myaiappcomponents.mydoc.CountryCard
import com.bratano.myaiappcomponents.mydoc.DateSelectionComponent
import com.bratano.myaiappcomponents.shimmer.ApproveDetailShimmer
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * There is no wrapping container, so the caller's layout decides how these siblings are stacked
 * and whether the whole form scrolls.
 */
@Composable
fun BusinessNocLetterScreenContent(
    nocLetterTabUIData: NocLetterTabUIData,
    handler: RequestDocNocLetterScreenHandler.ActionHandler,
    navigationHandler: RequestDocNocLetterScreenHandler.NavigationHandler
) {
    // Holds the per-form labels, lists, selected indexes and date data; approver details and
    // listDocuments are read from nocLetterTabUIData instead.
    val businessNocLetterUiData = nocLetterTabUIData.businessRequestsUIData
    // Shared by the approved-leaves, entry, duration and upload-title labels so the four section
    // captions look the same.
    val labelStyle =
        nunitoSansTypographyStyles.font14W600.copy(letterSpacing = 0.5.sp, lineHeight = 19.6.sp)
    val gray765 = localColors.current.mediumGray

    MyAiText(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
        text = getString(businessNocLetterUiData.labelChooseDestination),
        style = airIndiaVariablesStyles.font20W700.copy(lineHeight = 20.sp)
    )

    MyAiSearchBar(
        modifier = Modifier
            .padding(start = 20.dp, end = 20.dp)
            .clip(RoundedCornerShape(40.dp))
            .clickable {
                // The bar below is disabled, so it never accepts typing and its onValueChange and
                // onClear do nothing; a tap anywhere on it navigates to search. The clip comes
                // before clickable, so the click ripple stays inside the 40.dp rounded shape.
                navigationHandler.onSearchCountry(CTAType("Search Country"), "Business Visit Noc")
            },
        label = getString(businessNocLetterUiData.labelSearchPlaceholder),
        leadingIcon = IconData(businessNocLetterUiData.searchLeadingImage),
        enabled = false,
        onValueChange = {},
        onClear = {}
    )
    MyAiSpacer(
        modifier = Modifier.height(24.dp)
    )

    // Remembered so the position survives recomposition, and created at 0 so a new screen starts
    // at the first column.
    val scrollState = remember { ScrollState(0) }

    // Reset scroll to start when content is rendered
    LaunchedEffect(Unit) {
        // Scrolling by the negative of the current offset lands on 0; for example, a value of 240
        // gives scrollBy(-240f). LaunchedEffect(Unit) runs this once each time the screen enters
        // composition, not on every recomposition.
        scrollState.scrollBy((0 - scrollState.value).toFloat())
    }

    Row(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        val countryList = businessNocLetterUiData.countryList
        // Country cards are grouped in vertical pairs, with each pair forming one column of the
        // scrolling row. Five countries give three columns holding 2, 2 and 1 cards. An empty list
        // draws no columns, leaving only the padding.
        countryList.chunked(2).forEach { pairs ->
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                pairs.forEach { countryData ->
                    CountryCard(
                        countryData
                    ) { text ->
                        handler.onCountrySelected(
                            text, false, "Business Visit Noc", CTAType("Country Selection")
                        )
                    }
                }
            }
        }
    }
    MyAiSpacer(
        modifier = Modifier.height(32.dp)
    )
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = getString(businessNocLetterUiData.approvedLeavesDesc).ifEmpty {
                stringResource(R.string.ensure_you_have_approved_leaves_for_this_period)
            },
            style = labelStyle,
            color = gray765,
            modifier = Modifier.padding(bottom = 24.dp)
        )

        // Both date fields call the same handler method and differ only in the CTA label and the
        // "from"/"to" key. The handler has to route the picked date back into fromDateData or
        // toDateDate.
        DateSelectionComponent(
            modifier = Modifier.padding(bottom = 16.dp),
            data = businessNocLetterUiData.fromDateData,
            onClick = {
                handler.onSelectDate(
                    CTAType("From Date"),
                    "from", 0
                )
            }
        )
        DateSelectionComponent(
            modifier = Modifier.padding(bottom = 24.dp),
            onClick = {
                handler.onSelectDate(
                    CTAType("To Date"),
                    "to", 0
                )
            },
            data = businessNocLetterUiData.toDateDate
        )
    }

    MyAiSpacer(
        modifier = Modifier.height(8.dp)
    )
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = getString(businessNocLetterUiData.labelEntry),
            style = labelStyle,
            color = gray765,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // The highlighted option comes from selectedEntryIndex in the data, not from local state.
        // A tap shows up only after the handler updates that index and the screen recomposes.
        MyAiRadioGroup(
            radioItems = businessNocLetterUiData.entryList,
            selectedItemIndex = businessNocLetterUiData.selectedEntryIndex,
            isVertical = false,
            onSelectItem = { index, value ->
                handler.onLabelEntryIndexSelected(
                    index,
                    value,
                    CTAType(rawValue = "Type of Entry")
                )
            },
            contentPadding = PaddingValues(end = 16.dp)
        )
    }

    MyAiSpacer(
        modifier = Modifier.height(24.dp)
    )

    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = getString(businessNocLetterUiData.labelDuration),
            style = labelStyle,
            color = gray765,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        // This group follows the same pattern as the entry group, using selectedDurationIndex and
        // onLabelDurationIndexSelected.
        MyAiRadioGroup(
            radioItems = businessNocLetterUiData.durationList,
            selectedItemIndex = businessNocLetterUiData.selectedDurationIndex,
            isVertical = false,
            onSelectItem = { index, value ->
                handler.onLabelDurationIndexSelected(
                    index,
                    value,
                    CTAType(rawValue = "Duration")
                )
            },
            contentPadding = PaddingValues(end = 16.dp)
        )
    }

    MyAiSpacer(
        modifier = Modifier.height(8.dp)
    )
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = getString(businessNocLetterUiData.labelsUploadDocument.labelUploadTitle),
            style = labelStyle,
            color = gray765,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // The document list comes from the tab-level data, not the business data. enabled is
        // fixed at true here.
        BusinessVisaUploadDocumentSection(
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            listDocuments = nocLetterTabUIData.listDocuments,
            labelsUploadDocuments = businessNocLetterUiData.labelsUploadDocument,
            actionHandler = handler,
            uploadDocIcon = businessNocLetterUiData.documentImage
        )
    }

    // Because isApproveFound is a nullable Boolean, the branch has three cases. True shows the
    // approver card, false shows nothing, and null shows a shimmer placeholder instead.
    when (nocLetterTabUIData.approveDetail.isApproveFound) {
        true -> {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top
            ) {
                MyAiText(
                    text = getString(nocLetterTabUIData.labelApproversDetail),
                    style = nunitoSansTypographyStyles.font14W700,
                    color = localColors.current.gray800,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                ApproveCard(
                    profileImage = nocLetterTabUIData.approveDetail.approveImage ?: "",
                    profileName = nocLetterTabUIData.approveDetail.approveName,
                    profileDesignation = nocLetterTabUIData.approveDetail.approveDesignation,
                    profileDepartment = nocLetterTabUIData.approveDetail.approveDepartment
                )
            }
        }

        false -> {}

        null -> {
            ApproveDetailShimmer(modifier = Modifier.padding(horizontal = 20.dp,
                vertical = 24.dp))
        }

    }

}
