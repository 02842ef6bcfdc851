/*
 * Renders one full-width, tappable row of the hamburger menu from a HamburgerItem: a small leading
 * icon, the item's title and, when enabled, a trailing arrow icon. A tap anywhere on the row hands
 * the same item back through onFeatureClick, so the caller decides what happens. FeatureTitleStyle
 * sets the title text's typography.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Being public and top-level, this title style can be used outside this composable as well.
 */
val FeatureTitleStyle = NunitoSansTypographyStyles.font16W600

@Composable
fun HamburgerFeatureInfo(
    hamburgerItem: HamburgerItem,
    onFeatureClick: (HamburgerItem) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .myAiRippleClickable(
                onClick = {
                    onFeatureClick.invoke(hamburgerItem)
                },
                shape = RoundedCornerShape(0.dp)
            )
            .padding(
                horizontal = 20.dp,
                vertical = 24.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            MyAiAsyncImage(
                modifier = Modifier
                    .size(20.dp),
                imageUrl = hamburgerItem.icon?.icon ?: "",
                imageRes = hamburgerItem.icon?.iconRes,
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The weight gives the title all the width left after the icons, which pushes the
            // arrow to the right edge; a null title is shown as empty text.
            MyAiText(
                text = hamburgerItem.title ?: "",
                style = FeatureTitleStyle,
                color = LocalColors.current.darkGray,
                modifier = Modifier.weight(weight = 1f, fill = true)
            )
            // Comparing to true means a null flag hides the arrow just as false does.
            if (hamburgerItem.isArrowEnabled == true) {
                MyAiAsyncImage(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(14.dp),
                    imageUrl = hamburgerItem.iconRightArrow?.icon ?: "",
                    imageRes = hamburgerItem.iconRightArrow?.iconRes,
                )
            }
        }
    }
}

@Preview
@Composable
fun ShowHamburgerFeatureInfo() {
    // Preview with a no-op click handler, to show the layout only.
    HamburgerFeatureInfo(
        hamburgerItem = HamburgerItem(
            IconData(),
            "Apps",
            "",
            ""
        ),
        onFeatureClick = {}
    )
}
