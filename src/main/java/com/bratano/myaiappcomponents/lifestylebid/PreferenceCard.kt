/*
 * Draws a tappable preference card: a 136dp-high cropped background image, a tick image in the
 * top-right corner when the item is selected, and a title and subtitle placed 81dp in from the
 * left. Which background is used and what colour the text takes depend on the bidding-window flag,
 * the item's selection state and the title wording. A preview keeps a list of items in remembered
 * state, and each tap rebuilds that list so that only the tapped entry is selected.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors

/**
 * The whole card forwards taps to onClick through the ripple clickable. isBiddingWindowOpen is
 * nullable, and because every check compares it with == true, a null value acts the same as false.
 */
@Composable
fun PreferenceCard(
    modifier: Modifier = Modifier,
    preferenceCardItem: PreferenceCardItem,
    style: PreferenceCardStyle = PreferenceCardStyleDefaults.defaultPreferenceCardStyle(),
    onClick: () -> Unit,
    isBiddingWindowOpen: Boolean? = true,
) {

    // A null title or subtitle becomes an empty string, so the text renders blank and the evening
    // or night check below comes out false.
    val title = preferenceCardItem.title?.getString() ?: ""
    val subTitle = preferenceCardItem.subTitle?.getString() ?: ""

    // This is a case-insensitive substring match on the resolved title. For example, "Evening
    // Person" and "Nights At Home" both give true, while "Morning Person" gives false.
    val isEveningOrNight =
        title.contains("Evening", ignoreCase = true) ||
                title.contains("night", ignoreCase = true)

    Box(
        modifier = modifier.defaultMinSize(minWidth = 136.dp)
            .clip(RoundedCornerShape(6.dp))
            .myAiRippleClickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {

        // A selected card keeps its enabled background even when the window is closed or null. For
        // example, open=false with isSelected=true still uses imageBgEnabled. A null URL is passed
        // on as an empty string.
        val bg =
            if (isBiddingWindowOpen == true || preferenceCardItem.isSelected)
                preferenceCardItem.imageBgEnabled.orEmpty()
            else
                preferenceCardItem.imageBgDisabled.orEmpty()

        // This image is the first child of the Box and the tallest one, so it sets the card's
        // 136dp height, and everything declared after it draws on top of it.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(136.dp),
            contentScale = ContentScale.Crop,
            imageUrl = bg,
        )

        // The tick image is added only while the item is selected, so deselecting removes it from
        // the composition.
        if (preferenceCardItem.isSelected) {
            MyAiAsyncImage(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 16.dp)
                    .size(24.dp),
                imageUrl = preferenceCardItem.imageTickForSelection.orEmpty(),
            )
        }

        // The Row only wraps its content's height and sits at the Box's TopStart, so the text
        // stays at the top of the image rather than at its vertical centre.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This fixed 81dp gap keeps the text clear of the left part of the background image.
            MyAiSpacer(Modifier.width(81.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Text turns white only when the title is evening or night and the window is open.
                // A closed or null window falls back to dark gray, even for evening cards.
                MyAiText(
                    text = title,
                    style = style.textStyleTitle,
                    color = if (isEveningOrNight && isBiddingWindowOpen == true)
                        localColors.current.white
                    else
                        localColors.current.darkGray
                )

                MyAiSpacer(
                    Modifier
                        .height(8.dp)
                )

                // When the white condition fails, the subtitle uses medium gray rather than the
                // title's dark gray.
                MyAiText(
                    text = subTitle,
                    style = style.textStyleSubTitle,
                    color = if (isEveningOrNight && isBiddingWindowOpen == true)
                        localColors.current.white
                    else
                        localColors.current.mediumGray
                )
            }
        }
    }
}

// ----------------- PREVIEW -----------------

@Preview
@Composable
private fun PreferenceCardPreview() {

    val sampleCard =
        PreferenceCardItem(
            "R.drawable.img_morning",
            "R.drawable.img_morning",
            Label("Morning Person"),
            Label("You love starting your day early and feel most productive in the mornings"),
            ""
        )

    // The list is held in remembered state, so assigning a new list recomposes the LazyColumn and
    // shows the updated selection.
    val preferenceList = remember {
        mutableStateOf(
            listOf(
                PreferenceCardItem(
                    "",
                    "",
                    Label("Morning Person"),
                    Label("Early flights to start your day"),
                    ""
                ),
                PreferenceCardItem(
                    "",
                    "",
                    Label("Commuter"),
                    Label("Trips with more layovers"),
                    ""
                ),
                PreferenceCardItem(
                    "",
                    "",
                    Label("Evening Person"),
                    Label("Late-start duty preference"),
                    ""
                ),
                PreferenceCardItem(
                    "",
                    "",
                    Label("Nights At Home"),
                    Label("Trips with less layovers"),
                    ""
                )
            )
        )
    }

    val selectedCard = remember { mutableIntStateOf(-1) }

    LazyColumn(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxSize()
            .background(
                color = localColors.current.white,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Items are keyed by position, and getOrNull skips an index that no longer exists. On tap,
        // every item is copied with isSelected = (i == index), so tapping index 2 gives false,
        // false, true, false and only one card is ever selected.
        items(preferenceList.value.size) { index ->
            preferenceList.value.getOrNull(index)?.let { card ->
                PreferenceCard(
                    modifier = Modifier,
                    preferenceCardItem = card,
                    onClick = {
                        preferenceList.value = preferenceList.value.mapIndexed { i, item ->
                            item.copy(isSelected = i == index)
                        }
                    }
                )
            }
        }
    }
}
