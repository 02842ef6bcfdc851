/*
 * Renders a tappable pill-shaped card from an ActionPillButton: an optional leading image, a text
 * label and an optional trailing image, laid out in a row. The card's colors and border come from
 * localColors.current, and the label uses FeatureTitleStyle. A tap hands the whole data object
 * back through onClick, so the caller acts on fields such as actionType or redirectUrl, which this
 * composable never reads.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Line height is set to 14 sp and letter spacing to 0 sp, replacing the base style's values so the
 * label sits compactly inside the pill.
 */
val FeatureTitleStyle = nunitoSansTypographyStyles.font14W600.copy(
    lineHeight = 14.sp,
    letterSpacing = 0.sp,
)

// Rounded pill card with an optional start icon, a label and an optional end icon
@Composable
fun ActionPillButton(
    modifier: Modifier = Modifier,
    data: ActionPillButton,
    iconStartSize: Dp = 24.dp,
    iconEndSize: Dp = 20.dp,
    horizontalArrangementSpacing: Dp = 12.dp,
    cornerRadius: Int? = null,
    onClick: (ActionPillButton) -> Unit,
) {
    // The shadow and the card use the same shape, so a null cornerRadius falls back to 50 dp for
    // both. A pill about 48 dp tall (a 24 dp icon plus 12 dp of padding top and bottom) has a
    // half-height of 24 dp, so that radius gives fully round ends.
    Card(
        modifier = modifier
            .shadow(elevation = 0.1.dp, shape = RoundedCornerShape(cornerRadius?.dp ?: 50.dp))
            .myAiRippleClickable(onClick = { onClick(data) }),
        shape = RoundedCornerShape(cornerRadius?.dp ?: 50.dp),
        colors = CardDefaults.cardColors(
            containerColor = localColors.current.cardWithBackground,
        ),
        border = BorderStroke(1.dp, localColors.current.lightGray100)

    ) {

        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(horizontalArrangementSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon at start
            data.iconStart?.let { icon ->
                MyAiAsyncImage(modifier = Modifier.size(iconStartSize), imageUrl = icon)
            }

            // Text in center
            MyAiText(text = getString(data.label), style = FeatureTitleStyle, color = localColors.current.darkGray)

            // Icon at end
            data.iconEnd?.let { icon ->
                MyAiAsyncImage(modifier = Modifier.size(iconEndSize), imageUrl = icon)
            }
        }
    }

}

@Preview
@Composable
fun ShowAcmFeatureCard() {
    ActionPillButton(data = ActionPillButton(label = Label("New Acm Request"), iconStart = "", iconEnd = ""), onClick = {})

}
