/*
 * Renders a scrollable grid of app cards that can be narrowed by a search string. AllAppsComponent
 * keeps the full list in remembered state and filters it by title against searchText. When there
 * is no search text it also shows the frequently used section and the other-apps header. It then
 * draws either an animated no-result message or the filtered grid. AllAppsListComponent lays any
 * list out in rows of three equal-width buttons and passes the tapped item back through onClick,
 * and a private preview feeds it five sample items.
 */
package com.bratano.myAIApp.features.allapps.presentation.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsData
import com.bratano.myaiappcomponents.allapps.AllAppsButtons
import com.bratano.myaiappcomponents.common.MyAITweenAnimView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Style for the no-result message: the 16sp weight-700 base with letter spacing set to zero and a
 * fixed line height.
 */
val noResultTextStyle: TextStyle = nunitoSansTypographyStyles.font16W700.copy(
    letterSpacing = 0.sp,
    lineHeight = 21.82.sp
)

@Composable
fun AllAppsComponent(
    modifier: Modifier = Modifier,
    allAppsData: AllAppsData,
    scrollState: ScrollState = rememberScrollState(),
    searchText: String? = null,
    onClick: (AllAppsCardUIItem) -> Unit
) {
    // Holds the current list; remember is keyed on it, so a later allAppsData with a different
    // list is picked up here.
    val allAppsState = remember(allAppsData.dataListAllApps) { mutableStateOf(allAppsData.dataListAllApps) }
    // This is a case-insensitive substring match, so "guru" matches "Gurukul". With null or empty
    // search text every item with a non-null title passes, since any string contains "". Items
    // whose appTitle is null are dropped whether or not a search is active.
    val filteredAllApps = allAppsState.value.filter {
        it.appTitle?.contains(searchText ?: "", true) == true
    }
    // Labels may be null; each text below falls back to an empty string, so a missing label
    // renders blank rather than failing.
    val labels = allAppsData.labelAllApps
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Headers and the frequently used grid appear only while no query is entered; during a
        // search only the filtered results are shown.
        if (searchText.isNullOrEmpty()) {
            // An empty frequently used list skips both its header and its grid, but the other-apps
            // header below is still shown.
            if (allAppsData.dataListFreqUsedApps.isNotEmpty()) {
                MyAiText(
                    text = labels?.labelFrequentlyUsed ?: "",
                    style = nunitoSansTypographyStyles.font13W800.copy(
                        lineHeight = 16.sp
                    ),
                    color = LocalColors.current.darkGray
                )
                AllAppsListComponent(allAppsData.dataListFreqUsedApps, onClick)
            }
            MyAiText(
                text = labels?.labelOtherApps ?: "",
                style = nunitoSansTypographyStyles.font13W800.copy(
                    lineHeight = 16.sp
                ),
                color = LocalColors.current.darkGray
            )
        }
        // The result can be empty even without a query, for example when the list is empty or
        // every title is null, so the no-result view is not tied to searching.
        if (filteredAllApps.isEmpty()) {
            Column(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {
                com.bratano.myaiappcomponents.common.MyAiSpacer(modifier = Modifier.height(4.dp))
                // Fixed 220dp height across the full width keeps the message position stable
                // whatever the animation's size.
                com.bratano.myaiappcomponents.common.MyAITweenAnimView(
                    Modifier.fillMaxWidth(1f).height(220.dp),
                    animRes = com.bratano.myaiappcomponents.R.raw.no_search_result
                )
                com.bratano.myaiappcomponents.common.MyAiSpacer(modifier = Modifier.height(16.dp))
                com.bratano.myaiappcomponents.common.MyAiText(
                    text = labels?.labelNoAllAppFound?.labelNoAppFoundTitle ?: "",
                    style = noResultTextStyle,
                    color = LocalColors.current.red800
                )
            }
        } else {
            // The frequently used grid is never filtered; only the all-apps list reflects the
            // search text.
            AllAppsListComponent(filteredAllApps, onClick)
        }
    }
}

@Composable
fun AllAppsListComponent(
    icons: List<AllAppsCardUIItem>,
    onClick: (AllAppsCardUIItem) -> Unit
) {
    Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f).padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // chunked(3) splits the list into rows of at most three, so five items give rows of 3
            // and 2.
            icons.chunked(3).forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each button takes weight 1f; together with the spacers added below, every
                    // cell gets an equal third of the row.
                    rowItems.forEach { quickLink ->
                        AllAppsButtons(modifier = Modifier.weight(1f),
                            allAppsButtonData = quickLink,
                            {
                                // The lambda captures its own item, so a tap reports exactly the
                                // card that was pressed.
                                onClick(quickLink)
                            }
                        )
                    }
                    // Pad a short last row so every item keeps a third of the width
                    repeat(3 - rowItems.size) {
                        // For a row of 2 this adds one spacer and for a row of 1 it adds two; a
                        // full row adds none.
                        MyAiSpacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
private fun QuickLinksComponentPreview() {
    // Five identical items are used for both lists, so the preview shows two grids, each with rows
    // of 3 and 2.
    val appsList = mutableListOf<AllAppsCardUIItem>()
    repeat(5) {
        appsList.add(
            AllAppsCardUIItem(
                appIcon = "",
                appTitle = "Gurukul",
                appDesc = null,
                redirectionUrl = null,
                isOneIdIcon = false
            )
        )
    }
    // No searchText is passed, so both headers and the frequently used grid render.
    AllAppsComponent(
        modifier = Modifier,
        allAppsData = AllAppsData(
            dataListAllApps = appsList,
            dataListFreqUsedApps = appsList,
            labelAllApps = LabelAemAllApps(
                labelFrequentlyUsed = "Frequently Used",
                labelOtherApps = "Other Apps"
            )
        ),
        onClick = {}
    )
}
