/*
 * Renders a tappable rounded card whose content all comes from one AwardNoInfoData. It shows a
 * small star image, a bold heading, a smaller line of text and a taller illustration, stacked in a
 * centered column. Tapping hands the data's redirection URL to the caller's onClick, so the caller
 * decides what a tap does.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The caller's modifier comes before clickable in the chain, so any padding it adds, as in the
 * preview, sits outside the tappable area.
 */
@Composable
fun AwardNoInfoCard(
    modifier: Modifier = Modifier,
    awardNoInfoData: AwardNoInfoData,
    onClick: (String) -> Unit,
) {
    val colors = localColors.current
    Card(
        modifier = modifier.clickable {
            // A null redirectionUrl is passed on as an empty string, so onClick always receives a
            // non-null String.
            onClick(awardNoInfoData.redirectionUrl ?: "")
        },
        shape = RoundedCornerShape(6.dp),
        colors = CardDefaults.cardColors(containerColor = localColors.current.gray700),
    ) {
        // The fixed 66.dp top and bottom padding sets the card's height around its content, and
        // the 8.dp spacing separates the four children.
        Column(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(top = 66.dp, bottom = 66.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both images use an empty URL when their field is null; this star is cropped into a
            // 24.dp square.
            MyAiAsyncImage(
                Modifier.size(24.dp),
                contentScale = ContentScale.Crop,
                imageUrl = awardNoInfoData.iconAwardStar ?: ""
            )
            MyAiText(
                text = getString(awardNoInfoData.appreciateLabel),
                style = nunitoSansTypographyStyles.font14W800
                    .copy(
                        color = colors.darkGray
                    )
            )
            MyAiText(
                text = getString(awardNoInfoData.appreciateTextLabel),
                style = nunitoSansTypographyStyles.font12W600
                    .copy(
                        color = colors.darkGray
                    )
            )

            // This illustration is cropped into a 28 by 44 dp box, taller than it is wide.
            MyAiAsyncImage(
                Modifier.size(28.dp, 44.dp),
                contentScale = ContentScale.Crop,
                imageUrl = awardNoInfoData.iconGuideLighting ?: ""
            )
        }
    }
}

/**
 * Preview with sample labels, empty image and URL strings, and a click handler that does nothing.
 */
@Preview
@Composable
fun AwardNoInfoCardPreview() {
    AwardNoInfoCard(
        modifier = Modifier
            .padding(24.dp),
        awardNoInfoData = AwardNoInfoData(
            appreciateLabel = Label("Appreciate your colleagues"),
            appreciateTextLabel = Label("Every achievement begins with the first step"),
            iconAwardStar = "",
            iconGuideLighting = "",
            redirectionUrl = "",
        )
    ){}
}
