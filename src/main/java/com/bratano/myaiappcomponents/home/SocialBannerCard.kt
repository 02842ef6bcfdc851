/*
 * Draws a rounded banner card whose remote image fills a box sized to 65% of the screen height,
 * with title, subtitle and a button stacked over the image from the top. All text, the image URL
 * and the button icon come from SocialBannerCardData, with labels turned into strings through
 * getString. A button click calls onGoToSocialClick, and a preview function renders the card with
 * sample labels.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun SocialBannerCard(
    modifier: Modifier = Modifier,
    socialBannerCardData: SocialBannerCardData,
    onGoToSocialClick: () -> Unit = {},
) {

    // The card height scales with this value rather than a fixed dp, so an 800.dp screen gives a
    // 520.dp card.
    val screenHeight = rememberScreenHeight().screenHeight

    // Box draws its children in order, so the image comes first and the Column of text and button
    // lies on top of it; the outer clip keeps both inside the rounded corners.
    Box(
        modifier = modifier
            .height(screenHeight * (0.65f))
            .clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole box and trims the overflow, so there are no
        // empty bands at any screen height.
        MyAiAsyncImage(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .fillMaxSize(),
            contentScale = ContentScale.Crop,
            url = socialBannerCardData.imageUrl
        )

        // Horizontal padding is zero here because each text adds its own 16.dp inset; 32.dp keeps
        // the content off the top edge.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = 0.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // TextAlign.Center centres lines only within the text's own bounds, while the Column
            // still places each child at its start edge.
            MyAiText(
                text = socialBannerCardData.title.getString(),
                style = nunitoSansTypographyStyles.font24W700.copy(color = localColors.current.white),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            MyAiText(
                text = socialBannerCardData.subTitle.getString(),
                style = nunitoSansTypographyStyles.font14W400.copy(color = localColors.current.lightGraySubtitle),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            MyAiSpacer(Modifier.height(24.dp))

            // The lambda calls onGoToSocialClick only when a click happens, not while the card is
            // composing.
            VideoPlayButton(
                text = socialBannerCardData.buttonLabel.getString(),
                icon = socialBannerCardData.buttonIcon,
                onButtonClick = { onGoToSocialClick() },
            )
        }
    }
}

@Composable
@Preview
fun SocialBannerCardPreview() {
    val socialBannerCardData = SocialBannerCardData(
        title = Label("Connect. Communicate. Contribute"),
        subTitle = Label("Your one-stop place to share ideas, post content & connect through groups."),
        imageUrl = "",
        buttonLabel = Label("Go to Social"),
        buttonIcon = ""
    )
    SocialBannerCard(socialBannerCardData = socialBannerCardData, onGoToSocialClick = {})
}
