/*
 * Renders a tappable, pill-shaped white card from an AppreciateCardItem, with a leading icon, a
 * title and a trailing arrow icon in one row. A tap anywhere on the row passes the item's
 * redirection URL to onAppreciateCardItemClick, so the caller decides what to do with it. A
 * preview composable shows the card filled with placeholder values.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Kept at file level, so the title style is read once instead of on every recomposition.
 */
val TitleStyle: TextStyle = NunitoSansTypographyStyles.font14W600

@Composable
fun AppreciateCard(
    modifier: Modifier = Modifier,
    appreciateCardItem: AppreciateCardItem,
    onAppreciateCardItemClick: (String) -> Unit,
) {

    // RoundedCornerShape(50) takes a percentage, so each corner's radius is half the card's height
    // and both ends become fully round.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(50),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, LocalColors.current.gray500),
    ) {

        Row(
            modifier = Modifier
                .clickable {
                    // A null redirection URL is passed on as an empty string, so the callback
                    // always receives a non-null String and gets "" when no URL is set.
                    onAppreciateCardItemClick(appreciateCardItem.redirectionUrl ?: "")
                }
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            MyAiAsyncImage(
                modifier = Modifier.size(24.dp),
                iconUrl = appreciateCardItem.icon,
            )
            Spacer(Modifier.width(12.dp))
            MyAiText(
                text = getString(appreciateCardItem.title),
                style = TitleStyle,
                color = LocalColors.current.darkGray
            )

            Spacer(Modifier.width(8.dp))

            MyAiAsyncImage(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                iconUrl = appreciateCardItem.iconRightArrow,
            )
        }
    }
}

@Composable
@Preview
fun ShowAppreciateCard() {
    // Placeholder values fill the item, and the no-op click lambda means tapping the card in the
    // preview does nothing.
    AppreciateCard(
        modifier = Modifier.padding(16.dp),
        AppreciateCardItem(
            "",
            Label("Appreciate Your Colleagues"),
            24.dp,
            "",
            null,
        ),
        onAppreciateCardItemClick = {}
    )
}
