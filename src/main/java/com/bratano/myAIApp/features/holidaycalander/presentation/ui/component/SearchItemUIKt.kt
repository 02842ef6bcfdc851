/*
 * Renders one country row in a region search list. A tap either selects the country's only
 * sub-region or expands the row to list several sub-regions, each of which can be selected. The
 * tap action, the row padding and the trailing icon all depend on the sub-region count: more than
 * one toggles expansion, exactly one reports a RegionCallback at once, and none or null does
 * nothing. Expansion lives in remembered local state, so it survives recomposition but belongs to
 * this item instance. Selections go out through onRegionSelected, while onItemClicked fires only
 * on expand or collapse toggles.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SearchItemUI(
    modifier: Modifier = Modifier,
    countryData: CountryData,
    collapsedText: String? = null,
    expandedText: String? = null,
    style: ContentStyle? = null,
    onItemClicked: (() -> Unit)? = null,
    onRegionSelected: (RegionCallback) -> Unit
) {
    // Falls back to the theme-based default styles when the caller passes no style.
    val defaultSearchItmeUIStyle = style ?: SelectRegionDefaultContentStyle.contentStyle()

    // True while the sub-region list is expanded. It can only become true in the more-than-one
    // branch, so single-region rows never expand.
    var isSpecial by remember { mutableStateOf(false) }
    // Collapsed rows use 20dp above and below. Expanded rows keep only the top padding, because
    // the 16dp spacer and the child rows sit below.
    var cardModifier by remember { mutableStateOf(Modifier.padding(vertical = 20.dp)) }
    // Holds the image URL for the trailing icon. It starts as collapsedText and swaps with
    // expandedText on each toggle.
    var iconText by remember { mutableStateOf(collapsedText) }

    Column(
        modifier = modifier
    ) {
        // Parent row
        Row(
            modifier = cardModifier
                .fillMaxWidth()
                .myAiRippleClickable(LocalColors.current.background) {
                    // Several sub-regions toggle the list; a single one is selected directly
                    if ((countryData.subRegions?.size ?: 0) > 1) {
                        // The padding and icon below are set from the new value, so they always
                        // match the expanded state.
                        isSpecial = !isSpecial

                        if (isSpecial) {
                            cardModifier = Modifier.padding(top = 20.dp)
                            iconText = expandedText
                        } else {
                            cardModifier = Modifier.padding(vertical = 20.dp)
                            iconText = collapsedText
                        }
                        // Fires after both expanding and collapsing, and only for multi-region
                        // rows.
                        onItemClicked?.invoke()
                    } else if ((countryData.subRegions?.size ?: 0) == 1) {
                        // The size check above guarantees exactly one element, so this selects the
                        // single sub-region without showing a list.
                        val subRegion = countryData.subRegions?.firstOrNull()

                        if (subRegion != null) {
                            // Passes size 1 here. A missing region name becomes an empty string.
                            onRegionSelected(
                                RegionCallback(
                                    subRegion.regionName ?: "",
                                    countryData.countryName,
                                    subRegion.regionCode,
                                    countryData.subRegions?.size ?: 0
                                )
                            )
                        }
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the flag as text in a fixed 20dp box, and an empty string when it is null.
            MyAiText(
                text = countryData.countryFlag ?: "",
                modifier = Modifier.size(20.dp),
            )

            MyAiText(
                text = countryData.countryName ?: "",
                style = defaultSearchItmeUIStyle.countryNameStyle,
                modifier = Modifier.padding(start = 8.dp)
                    .wrapContentSize()
            )

            // The weighted spacer takes all leftover width, which pushes the icon to the row's
            // end.
            MyAiSpacer(Modifier.weight(1f))

            // The icon only appears for rows that can expand, which matches the toggle branch.
            if ((countryData.subRegions?.size ?: 0) > 1) {
                MyAiAsyncImage(
                    modifier = Modifier.size(14.dp), url = iconText ?: ""
                )
            }
        }

        // Children rows
        Column() {
            // Children render only when the list is non-null and the row is expanded.
            countryData.subRegions?.let { subRegions ->
                if (isSpecial) {
                    MyAiSpacer(Modifier.height(16.dp))

                    // Each child gets a 28dp indent and its own tap target with the same ripple
                    // colour as the parent.
                    subRegions.forEach { region ->
                        MyAiText(text = region.regionName ?: "",
                            style = defaultSearchItmeUIStyle.regionNameStyle,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 28.dp)
                                .padding(vertical = 20.dp)
                                .myAiRippleClickable(LocalColors.current.background) {
                                    // Reports the tapped region together with the full sub-region
                                    // count, not its position in the list.
                                    onRegionSelected(
                                        RegionCallback(
                                            region.regionName ?: "",
                                            countryData.countryName,
                                            region.regionCode,
                                            subRegions.size,
                                        )
                                    )
                                })
                    }
                }
            }
        }
    }
}

/**
 * Four sub-regions make the preview row expandable, and selection is a no-op.
 */
@Composable
private fun SearchItemUIPreview() {
    SearchItemUI(
        countryData = CountryData(
            countryFlag = "",
            countryName = "Bahrain",
            subRegions = listOf(
                SubRegion(regionName = "Corporate Office", regionCode = "2"),
                SubRegion(regionName = "North", regionCode = "2"),
                SubRegion(regionName = "East", regionCode = "2"),
                SubRegion(regionName = "West", regionCode = "2")
            )
        ),
        onRegionSelected = {}
    )
}
