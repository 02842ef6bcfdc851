/*
 * Draws a dashboard top bar in Compose: a white background that becomes more opaque as scrollValue
 * rises, a hamburger button, a main logo image, a search button and, for roles other than general,
 * a notification button with an optional count badge. The makeTopBarTransparent flag picks the
 * Light variant of every IconData when true and the Dark variant when false. Both the icon URL and
 * the iconRes of the chosen variant go to MyAiAsyncImage. Taps reach the caller through three
 * lambdas that default to doing nothing, and a divider appears under the bar once scrollValue
 * passes 50.
 */
package com.bratano.myaiappcomponents.dashboard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * This preview leaves every image as a default IconData, sets the transparent flag and uses
 * scrollValue 0, so the background alpha is 0, the Light variants are chosen and no divider is
 * drawn.
 */
@Preview
@Composable
fun AppbarPreview() {
    DashboardTopBar(
        topBarItem = TopBarItem(
            hamburgerMenuDarkIcon = IconData(),
            hamburgerMenuLightIcon = IconData(),
            searchIconDark = IconData(),
            searchIconLight = IconData(),
            appBarMainImageDark = IconData(),
            appBarMainImageLight = IconData(),
            notificationIconDark = IconData(),
            notificationIconLight = IconData(),
        ),
        makeTopBarTransparent = true,
        scrollValue = 0
    )
}

/**
 * The function holds no state of its own, so the fade and the divider change only when the caller
 * recomposes it with a new scrollValue, which is read as a percentage.
 */
@Composable
fun DashboardTopBar(
    topBarItem: TopBarItem,
    makeTopBarTransparent: Boolean,
    scrollValue: Int,
    hamburgerMenuCallback: () -> Unit = {},
    searchCallback: () -> Unit = {},
    notificationCallback: () -> Unit = {},
) {
    // The code divides by 100f so that the alpha is a fraction, where integer division would give
    // 0 for any value below 100. For example, scrollValue 0 gives a see-through bar, 25 gives
    // alpha 0.25 and 100 gives opaque white.
    val backgroundColor = localColors.current.white
    // Background fades in as the content scrolls (scrollValue is a percentage)
    val color_topBar =
        backgroundColor.copy(alpha = scrollValue.div(100f))

    // The outer Box lets the divider overlay the bottom edge of the 60dp Surface rather than being
    // laid out after it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            color = color_topBar,
            tonalElevation = 8.dp,
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // This is a 48dp circular touch target around a 24dp icon. Its 8dp start padding
                // is mirrored by the 8dp spacer at the row's end.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(48.dp)
                        .myAiRippleClickable(shape = CircleShape) {
                            hamburgerMenuCallback.invoke()
                        }, contentAlignment = Alignment.Center
                ) {
                    // A transparent bar uses the Light image and an opaque bar uses the Dark one.
                    // A null icon URL becomes an empty string, while iconRes is passed unchanged.
                    // The logo, search and notification images repeat this same choice.
                    val icon =
                        if (makeTopBarTransparent) topBarItem.hamburgerMenuLightIcon.icon
                            ?: "" else topBarItem.hamburgerMenuDarkIcon.icon
                            ?: ""
                    MyAiAsyncImage(
                        modifier = Modifier.size(24.dp),
                        url = icon,
                        localResource = if (makeTopBarTransparent) topBarItem.hamburgerMenuLightIcon.iconRes else topBarItem.hamburgerMenuDarkIcon.iconRes
                    )

                }

                // As the only weighted child in the row, this box takes all the width left after
                // the fixed 48dp buttons and the spacer. This keeps the logo at the start and
                // pushes the buttons to the right edge.
                Box(
                    modifier = Modifier
                        .weight(0.7f)
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val icon =
                        if (makeTopBarTransparent) topBarItem.appBarMainImageLight.icon
                            ?: "" else topBarItem.appBarMainImageDark.icon
                            ?: ""
                    MyAiAsyncImage(
                        modifier = Modifier.size(width = 100.dp, height = 35.dp),
                        url = icon,
                        localResource = if (makeTopBarTransparent) topBarItem.appBarMainImageLight.iconRes else topBarItem.appBarMainImageDark.iconRes
                    )

                }

                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .myAiRippleClickable(shape = CircleShape, onClick = { searchCallback.invoke() }),
                    contentAlignment = Alignment.Center
                ) {
                    val icon =
                        if (makeTopBarTransparent) topBarItem.searchIconLight.icon
                            ?: "" else topBarItem.searchIconDark.icon
                            ?: ""
                    MyAiAsyncImage(
                        modifier = Modifier.size(24.dp),
                        url = icon,
                        localResource = if (makeTopBarTransparent) topBarItem.searchIconLight.iconRes else topBarItem.searchIconDark.iconRes
                    )

                }

                // The comparison ignores case, so "General" or "GENERAL" also hides the
                // notification button and its badge, and any other role shows them.
                if (!topBarItem.userRole.equals("general", true)) {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .myAiRippleClickable(shape = CircleShape, onClick = { notificationCallback.invoke() }),
                        contentAlignment = Alignment.Center
                    ) {
                        val icon =
                            if (makeTopBarTransparent) topBarItem.notificationIconLight.icon
                                ?: "" else topBarItem.notificationIconDark.icon
                                ?: ""
                        MyAiAsyncImage(
                            modifier = Modifier.size(24.dp),
                            url = icon,
                            localResource = if (makeTopBarTransparent) topBarItem.notificationIconLight.iconRes else topBarItem.notificationIconDark.iconRes
                        )
                        val notificationCount = topBarItem.notificationBadgeCount
                        // A null or empty count hides the badge. A count such as "5" is shown
                        // exactly as given, with no formatting or cap, inside a red circle at
                        // least 16dp wide. The circle sits at the top-end corner, moved 3dp inward
                        // and 6dp down.
                        if (!notificationCount.isNullOrEmpty()) {
                            Badge(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = -3.dp, y = 6.dp)
                                    .border(
                                        1.dp, localColors.current.borderColor, shape = CircleShape
                                    )
                                    .sizeIn(minWidth = 16.dp, minHeight = 16.dp),
                                containerColor = localColors.current.red800,
                                contentColor = Color.White
                            ) {
                                Box(
                                    modifier = Modifier.wrapContentSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    MyAiText(
                                        text = notificationCount,
                                        typographyStyle = nunitoSansTypographyStyles.font10W700,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                            }
                        }

                    }
                }

                MyAiSpacer(modifier = Modifier.width(8.dp))
            }
        }


        // The check is strictly greater than 50, so the divider first appears at 51, when the
        // background alpha is already 0.51.
        if (scrollValue > 50) {
            HorizontalDivider(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                thickness = 1.dp
            )
        }

    }


}
