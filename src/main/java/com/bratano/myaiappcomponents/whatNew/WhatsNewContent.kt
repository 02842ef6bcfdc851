package com.bratano.myaiappcomponents.whatNew

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles

/**
 * WhatsNewContent:
 *
 * Composable UI component that displays "What's New" content to users as part of onboarding or
 * feature introduction flows.
 *
 * This composable renders a vertically scrollable layout with a heading, an illustration and a set
 * of informational list items on a red-to-purple gradient background, with a circular verify
 * button as the floating action button.
 *
 * UI Structure:
 * - **Scaffold** with a floating action button (CircularBoxWithIcon).
 * - **Content Background**:
 *   - Linear gradient from red800 to purple500 of the local app color palette
 *   - Vertically scrollable Column with:
 *     - "What's New" title header
 *     - Art illustration (from drawable)
 *     - A repeating list of OnBoardingData items (via ListContentItem)
 *
 * Parameters:
 * @param modifier Modifier applied to the Scaffold and to the content background
 * @param whatsNewList A list of [OnBoardingData] entries to display features, steps, or updates to the user
 * @param onVerifyClick Callback triggered when the circular icon (verify/confirm) FAB is clicked
 *
 * Related Composables:
 * - [ListContentItem]: Individual feature/list item with image, title, subtitle
 * - [CircularBoxWithIcon]: Circular checkmark button used as the floating action button
 */

@Composable
fun WhatsNewContent(
    modifier: Modifier = Modifier,
    whatsNewList: List<OnBoardingData>,
    onVerifyClick: () -> Unit) {
    // WindowInsets(0.dp) stops the Scaffold from adding system-bar padding. The paddingValues
    // below then carry no status or navigation bar offsets, and the gradient can reach the screen
    // edges.
    Scaffold(
        modifier = modifier,
        contentWindowInsets = WindowInsets(0.dp),
        floatingActionButton = {
            Box(
                modifier = Modifier.padding(end = 24.dp, bottom = 42.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularBoxWithIcon(onVerifyClick = { onVerifyClick() })
            }
        }
    ) { paddingValues ->
        Box(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize().background(brush = Brush.linearGradient(listOf(
                    LocalColors.current.red800,
                    LocalColors.current.purple500,
                ))),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With zero content insets, this 80dp spacer is the only offset that keeps the
                // heading clear of the top of the screen.
                MyAiSpacer(Modifier.height(80.dp))
                MyAiText(
                    modifier = Modifier.fillMaxWidth(),
                    style = AirIndiaVariablesStyles.font24W700,
                    color = LocalColors.current.white,
                    text = Label(stringResource(R.string.whats_new)).getString(),
                    textAlign = TextAlign.Center,
                )
                MyAiSpacer(Modifier.height(20.dp))
                MyAIAsyncIconOrImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    iconData = IconData(iconRes = R.drawable.artboard)
                )
                MyAiSpacer(Modifier.height(36.dp))
                // Every item is composed at once inside the scrolling Column, with no lazy list.
                // Each row is inset 33.5dp per side, 67dp narrower than the screen. An empty list
                // leaves only the heading and the illustration.
                whatsNewList.forEach { item ->
                    ListContentItem(modifier = Modifier.fillMaxWidth().padding(horizontal = 33.5.dp), whatsNewContentData = item)
                }
                MyAiSpacer(Modifier.height(52.dp))
            }
        }
    }
}


/**
 * ListContentItem:
 *
 * Displays a single item of "What's New" onboarding content, including an icon, title,
 * and subtitle, styled with app-specific typography and color tokens.
 *
 * UI Structure:
 * - Horizontal Row:
 *   - Icon (from [OnBoardingData.labelImg], if available)
 *   - Vertical Column:
 *     - Label title (bold white text)
 *     - Label subtitle (smaller text in the border color)
 *
 * Parameters:
 * @param modifier Optional modifier for layout control (typically used to fill width or adjust position)
 * @param whatsNewContentData A single [OnBoardingData] entry, containing both visual and textual content
 */

@Composable
fun ListContentItem(modifier: Modifier = Modifier, whatsNewContentData: OnBoardingData) {
    Row(
        modifier = modifier
            .fillMaxWidth(1.0f),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 12dp end padding is taken from inside the 40dp size, so the icon draws in a 28dp by
        // 40dp area and the gap to the text needs no separate spacer.
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .size(40.dp)
                .padding(end = 12.dp),
            iconData = IconData(whatsNewContentData.labelImg?.icon, whatsNewContentData.labelImg?.iconRes),
        )
        // The 32dp bottom padding is the only spacing between stacked items. The last item
        // therefore ends 32dp plus the 52dp trailing spacer above the bottom of the scroll
        // content.
        Column(
            modifier = Modifier.padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                modifier = Modifier.padding(bottom = 8.dp),
                text = whatsNewContentData.labelTitle.getStringOrEmpty(),
                style = NunitoSansTypographyStyles.font16W700.copy(letterSpacing = 0.2.sp),
                color = LocalColors.current.white,
            )
            // A 16.8sp line height on 12sp text is a 1.4 line-height ratio.
            MyAiText(
                modifier = Modifier.padding(bottom = 8.dp),
                text = whatsNewContentData.labelSubtitle.getStringOrEmpty(),
                style = NunitoSansTypographyStyles.font12W500.copy(letterSpacing = 0.25.sp, lineHeight = 16.8.sp),
                color = LocalColors.current.borderColor,
            )
        }
    }
}

/**
 * Draws a 48dp circular red button with a 20dp white check icon centred in it, and calls
 * onVerifyClick on each tap.
 */
@Composable
fun CircularBoxWithIcon(onVerifyClick: () -> Unit) {
    // Clip comes first so both the red fill and the ripple are cut to the circle, which is why
    // RectangleShape still renders as a 48dp circle. The background sits after the clickable, so
    // the ripple draws over the fill rather than under it.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(48.dp)
            .myAiRippleClickable(onClick = { onVerifyClick() })
            .background(LocalColors.current.red800, RectangleShape),
        contentAlignment = Alignment.Center // Center the icon inside the box
    ) {
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .size(20.dp),
            iconData = IconData(iconRes = R.drawable.ic_correct_white)
        )
    }
}

/**
 * WhatsNewContentPreview:
 * Preview composable for quickly visualizing the "What's New" onboarding screen.
 */

@Preview(showBackground = true)
@Composable
private fun WhatsNewContentPreview() {
    // An empty list previews the heading, the illustration and the floating button with no list
    // items.
    WhatsNewContent(modifier = Modifier, whatsNewList = listOf(), onVerifyClick = {} )
}
