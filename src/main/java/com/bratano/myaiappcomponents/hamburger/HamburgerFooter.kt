/*
 * Draws a menu footer from one HamburgerFooterItem. It shows a logo image, and below it a row with
 * a version label and the version text. The composable reads only that item, has no state of its
 * own, and can be called in any order. The preview passes an empty IconData and a fixed version
 * string.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.getLocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

@Composable
fun HamburgerFooter(hamburgerFooterItem: HamburgerFooterItem) {
    // The inner Row also fills the whole Box, so the Box's bottom-center alignment does not move
    // it. The content's height on screen comes from the Row centering it in the area above the 35
    // dp bottom padding.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 35.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The logo has a fixed 125 by 43 dp size. When the item has no logo, or the logo
                // has no icon, an empty string is passed as the URL.
                MyAiAsyncImage(
                    modifier = Modifier
                        .width(125.dp)
                        .height(43.dp),
                    mURL = hamburgerFooterItem.logo?.icon ?: ""
                )
                // An empty Spacer with 7 dp top padding takes up 7 dp of height, which sets the
                // gap between logo and version row.
                Spacer(modifier = Modifier.padding(top = 7.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the label goes through getString; the version string beside it is shown
                    // as given. In the preview, this gives the resolved "version" label, 8 dp of
                    // space, then 1.0.52 (173).
                    MyAiText(
                        text = getString(hamburgerFooterItem.versionLabel),
                        modifier = Modifier.padding(end = 8.dp),
                        style = getNunitoSansTypographyStyles().font12W600.copy(
                            color = getLocalColors().current.gray800
                        ),
                    )
                    MyAiText(
                        text = hamburgerFooterItem.version,
                        modifier = Modifier.padding(end = 12.dp),
                        style = getNunitoSansTypographyStyles().font12W600.copy(
                            color = getLocalColors().current.gray800
                        ),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun HamburgerFooterPreview() {
    HamburgerFooter(
        HamburgerFooterItem(
        IconData(),
        Label("version"), "1.0.52 (173)"
    )
    )
}
