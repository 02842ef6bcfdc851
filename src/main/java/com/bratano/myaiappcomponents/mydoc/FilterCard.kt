/*
 * Defines a filter chip's data and the composable that draws it as a rounded pill with a shadow
 * rectangle behind it, an icon, a label and an optional count badge. Colours come from the passed
 * FilterCardStyle, and whether the filter is applied picks the background, text colour and icon. A
 * click hands the same card back through onFilterClick, so toggling isFilteredApplied and
 * redrawing with the new card is up to the caller. A null card still renders, with an empty label
 * and icon and the unselected colours.
 */
package com.bratano.myaiappcomponents.mydoc

import com.bratano.myaiappcomponents.common.Label
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

/**
 * Shares its name with the composable below. filterValues is carried but not read by the
 * composable here.
 */
data class FilterCard(
    val filterLabel: Label,
    val filterSelectedIcon: String?,
    val filterUnselectedIcon: String?,
    val isFilteredApplied: Boolean,
    val filterCount: Int?,
    val filterValues: List<FilterValue>? = null
)

/**
 * Reads card only, and keeps no state of its own.
 */
@Composable
fun FilterCard(
    modifier: Modifier = Modifier,
    card: FilterCard?,
    style: FilterCardStyle = DefaultFilterCardStyle.filterCardStyle(),
    onFilterClick: (FilterCard?) -> Unit = {}
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .clickable { onFilterClick(card) }
            .drawBehind {
                // soft shadow drawn slightly below the card
                val cornerRadius = 100.dp.toPx()
                // The rectangle starts 10dp below the top and is 3dp taller than the card, so for
                // a 44dp card it spans 10dp to 57dp, past the bottom edge. A 100dp radius is
                // larger than half the height, so its ends are fully round.
                val rectHeight = size.height + 3.dp.toPx()

                drawRoundRect(
                    color = Color(0x1A333333),
                    topLeft = Offset(0f, 10.dp.toPx()),
                    size = Size(size.width, rectHeight),
                    cornerRadius = CornerRadius(cornerRadius, cornerRadius)
                )
            }
            .background(
                color = if (card?.isFilteredApplied == true) {
                    // Written as `== true` so that a null card falls to the unselected colour.
                    style.cardBackgroundColorSelectedColor
                } else {
                    style.cardBackgroundColorUnselectedColor
                }
            )
            .border(
                1.dp,
                style.cardBorderColor,
                shape = RoundedCornerShape(32.dp)
            )
    ) {

        Row(
            modifier =
                Modifier
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Picks the selected or unselected icon by the same flag. orEmpty turns a missing icon
            // or a null card into an empty string rather than passing null.
            val iconUrl =
                if (card?.isFilteredApplied == true) {
                    card.filterSelectedIcon
                } else {
                    card?.filterUnselectedIcon
                }.orEmpty()

            MyAiAsyncImage(
                modifier = Modifier
                    .size(18.dp),
                imageUrl = iconUrl
            )

            // A null card or label gives empty text.
            MyAiText(
                text = card?.filterLabel?.getString().orEmpty(),
                textStyle = getNunitoSansTypographyStyles().font14W600,
                color =
                    if (card?.isFilteredApplied == true) {
                        style.textSelectedColor
                    } else {
                        style.textUnselectedColor
                    }
            )

            // A null count becomes 0, and the badge needs both a positive count and an applied
            // filter. For example, count 3 on an unapplied filter shows no badge.
            val count = card?.filterCount ?: 0
            if (count > 0 && card?.isFilteredApplied == true) {

                // The 20dp box gets an 11dp corner clip, more than half its size, so the corners
                // come out round, matching the CircleShape background and border.
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .clip(RoundedCornerShape(10.dp + 1.dp)) // background corners
                        .background(
                            color = style.textCountBackgroundColor,
                            shape = CircleShape
                        )
                        .border(
                            width = 1.dp,
                            color = style.textCountBorderColor,
                            shape = CircleShape
                        )
                        .padding(horizontal = 1.dp, vertical = 1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows the raw count with no cap, so large numbers must fit inside the 20dp
                    // circle.
                    MyAiText(
                        text = count.toString(),
                        textStyle = getNunitoSansTypographyStyles().font12W600,
                        color = style.textCountColor,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


@Preview
@Composable
private fun FilterCardsPreview() {
    // Names the data class by its full path to keep its constructor call apart from the composable
    // of the same name. With the filter not applied, count 10 shows no badge.
    FilterCard(
        card = com.bratano.myaiappcomponents.mydoc.FilterCard(
            Label("Filters"),
            "",
            "",
            false,
            10
        )
    )
}
