/*
 * Draws a rounded card with a bold title and a bulleted list of the strings in essentialsData,
 * placing an 8dp gap between bullets. A null modifier falls back to a plain Modifier.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.trips.domain.model.details.EssentialInfo
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.TextWithBulletPoint
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun TripEssentialInfo(
    modifier: Modifier?,
    essentialsInfo: EssentialInfo,
    style: InfoStyle?,
) {

    // The default style is always built; the passed style is not applied
    val titleTextStyle = nunitoSansTypographyStyles.font20W700.copy(color = LocalColors.current.darkGray)
    val defaultStyle = InfoStyle(
        underStyle = nunitoSansTypographyStyles.font16W700.copy(color = LocalColors.current.darkGray),
        titleTextStyle = titleTextStyle
    )
    // The clip comes before the background, so the rectangular fill is cut to the 6dp rounded
    // corners. The padding comes after the background, so the 16dp falls inside the coloured card.
    Column(
        modifier = (modifier ?: Modifier)
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = LocalColors.current.cardBackground,
                shape = RectangleShape
            ).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title text is resolved through getString and drawn in the same style that
        // defaultStyle puts in its title slot.
        MyAiText(
            text = essentialsInfo.title.getString(),
            style = titleTextStyle,
        )

        val item = essentialsInfo.essentialsData

        item.forEachIndexed { index, items ->
            TextWithBulletPoint(
                infoText = items
            )
            // Spacers go only between items. For example, three items get spacers after indexes 0
            // and 1, which makes two spacers. An empty list draws just the title.
            if (index < item.size - 1) {
                MyAiSpacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}
