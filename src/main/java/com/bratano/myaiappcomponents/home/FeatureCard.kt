package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/** Title typography style used in the feature card. */
val FeatureTitleStyle = nunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.2.em, lineHeight= 24.sp)

/** Description typography style used in the feature card. */
val FeatureDescStyle = nunitoSansTypographyStyles.font14W600.copy(letterSpacing = 0.sp, lineHeight = 20.sp)

/**
 * Compose UI for rendering a single feature card item.
 *
 * The card includes an icon, title and description text, and a trailing right-arrow icon.
 * Clicking the card triggers the provided [onClick] callback.
 *
 * @param modifier Modifier applied to the card's content row.
 * @param featureCardItem Data model for the card (icons and labels).
 * @param onClick Callback invoked when the card is clicked.
 */

@Composable
fun FeatureCard(modifier: Modifier, featureCardItem: FeatureCardItem, onClick: (FeatureCardItem)->Unit) {
    val shape = RoundedCornerShape(6.dp)
    // The caller's modifier is not applied here but to the inner Row, so padding passed in lands
    // inside the border. The shadow repeats the 6.dp corners so it matches the card's outline. The
    // click hands back the same item this card was built from.
    Card(modifier = Modifier.shadow(0.1.dp, RoundedCornerShape(6.dp)).myAiRippleClickable(onClick = { onClick(featureCardItem) }),
        shape = shape, colors = CardDefaults.cardColors(Color.White),
        border = BorderStroke(1.dp, localColors.current.lightGray100)) {
        Row(modifier = modifier.background(Color.Transparent, RectangleShape),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically){
            // A null icon is passed on as an empty string rather than null.
            MyAiAsyncImage(modifier = Modifier.size(32.dp), painter = featureCardItem.icon.orEmpty())
            // weight(1f) gives the text column all width left after the two icons, which keeps the
            // arrow pinned to the trailing edge.
            Column(modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                // A null title, or a null result from getString, renders as empty text. The 6.dp
                // spacer stays either way, so the gap remains.
                MyAiText(text = featureCardItem.title?.getString().orEmpty(), style = FeatureTitleStyle, color = localColors.current.darkGray)
                Spacer(modifier = Modifier.height(6.dp))
                MyAiText(text = featureCardItem.desc?.getString().orEmpty(), style = FeatureDescStyle, color = localColors.current.mediumGray)
            }
            MyAiAsyncImage(modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp), painter = featureCardItem.iconRightArrow.orEmpty())
        }
    }
}

/**
 * Preview for [FeatureCard] (design-time / single instance).
 */

@Preview
@Composable
fun ShowFeatureCard() {
    // Here the 16.dp padding ends up as inner spacing around the icon and text.
    FeatureCard(modifier = Modifier.padding(16.dp),
        featureCardItem = FeatureCardItem("", Label("DG Chat Support"), Label("Get Instant Solutions With Our Gen AI-Powered Assistance"),""), onClick = {})
}
