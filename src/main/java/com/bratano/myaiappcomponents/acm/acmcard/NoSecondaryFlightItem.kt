/*
 * Pairs a data holder with a composable that draws it as a centered column: a 36dp image, a bold
 * title, then a row of departure code, arrow icon and arrival code. Every field is read through
 * the nullable item, so a null item still lays out, with empty strings and null icon data. Taps
 * reach onClick with no ripple.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Plain value holder. The title is a Label resolved through getString when drawn, while the city
 * codes are shown as they are.
 */
data class NoSecondaryFlightItem(
    val image: IconData,
    val title: Label,
    val iconLongArrowRight: IconData,
    val departureCityCode: String,
    val arrivalCityCode: String
)

/**
 * Item shown when there is no secondary flight: an image, a title and the
 * departure and arrival city codes.
 *
 * @param modifier Modifier applied to the root container.
 * @param imageModifier Modifier applied to the image container.
 * @param item The item data to display, or null for an empty state.
 * @param onClick Callback invoked when the item is tapped.
 */

@Composable
fun NoSecondaryFlightItem(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    item: NoSecondaryFlightItem? = null,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, then the click handler, then padding, so the tappable
    // area includes the 30dp horizontal padding.
    Column(
        modifier = with(ExtensionFunctions) {
            // noRippleClickable is a member extension of ExtensionFunctions, so it can only be
            // reached inside this with scope.
            modifier.noRippleClickable(onClick)
        }
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // imageModifier lets callers size or style the image container apart from the whole
        // column, while the icon itself stays at 36dp.
        Box(
            modifier = imageModifier,
            contentAlignment = Alignment.Center
        ) {
            MyAIAsyncIconOrImage(
                modifier = Modifier.size(36.dp),
                iconData = item?.image
            )
        }

        // A null item or a null title gives an empty string. The copied style overrides colour,
        // spacing and line height, and the padding puts 18dp above the title and 2dp below it.
        MyAiText(
            text = item?.title?.let { getString(it) } ?: "",
            style = nunitoSansTypographyStyles.font14W800.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.sp,
                lineHeight = 14.sp
            ),
            modifier = Modifier.padding(PaddingValues(top = 18.dp, bottom = 2.dp))
        )

        // spacedBy(2.dp) puts a 2dp gap between each pair of children. With the 12dp arrow and two
        // gaps, the code texts sit 16dp apart.
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            MyAiText(
                text = item?.departureCityCode ?: "",
                style = titleTextStyle,
                color = localColors.current.gray800,
                textAlign = TextAlign.Center
            )

            // Arguments are passed by position, and the third one gets the same gray800 used for
            // both codes.
            MyAIAsyncIconOrImage(
                Modifier.size(12.dp),
                item?.iconLongArrowRight,
                localColors.current.gray800
            )

            MyAiText(
                text = item?.arrivalCityCode ?: "",
                style = descTextStyle,
                color = localColors.current.gray800,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Built from the same base with the same overrides as descTextStyle, so the departure and arrival
 * codes render identically.
 */
val titleTextStyle = nunitoSansTypographyStyles.font12W600.copy(
    letterSpacing = 0.sp,
    lineHeight = 12.sp
)

val descTextStyle = nunitoSansTypographyStyles.font12W600.copy(
    letterSpacing = 0.sp,
    lineHeight = 12.sp
)
