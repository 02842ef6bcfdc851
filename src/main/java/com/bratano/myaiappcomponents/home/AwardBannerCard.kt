/*
 * Renders an award banner: a cropped background image fills a rounded box sized from the screen
 * height, and a column of title, subtitle and two full-width buttons is stacked over its lower
 * part. All text comes from the optional AwardBannerCardData, and when data is null every text
 * becomes empty and the image gets an empty URL, so the card keeps its full height. Button taps go
 * straight to the two callbacks supplied by the caller.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun AwardBannerCard(
    modifier: Modifier = Modifier,
    data: AwardBannerCardData?,
    onClickAppreciate: () -> Unit,
    onClickMyAwards: () -> Unit,
) {
    // The box height is 57% of the measured screen height, so a screen height of 800 gives a card
    // height of 456.
    val screenHeight = rememberScreenHeight()
    // The caller's modifier comes first in the chain, followed by the fixed height and the 6 dp
    // rounded clip.
    Box(
        modifier = modifier.then(
            Modifier
                .height(screenHeight.screenHeight * 0.57f)
                .clip(RoundedCornerShape(6.dp))
        )
    ) {
        // The image fills the whole box and is clipped with the same radius, so it sits behind the
        // column drawn after it.
        MyAiAsyncImage(
            modifier = Modifier
                .clip(RoundedCornerShape(6.dp))
                .fillMaxSize(),
            contentScale = ContentScale.Crop,
            imageUrl = data?.imageUrl ?: ""
        )

        // Because the column is aligned to the bottom center, it overlays the lower part of the
        // image, with 36 dp side and 32 dp vertical padding keeping the content off the edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 36.dp, vertical = 32.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If data or its title is null, the safe calls together with orEmpty give empty text
            // instead of failing.
            MyAiText(
                text = data?.title?.getString().orEmpty(),
                style = nunitoSansTypographyStyles.font32W700.copy(
                    color = LocalColors.current.golden100
                ), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
            )

            MyAiSpacer(Modifier.height(8.dp))
            MyAiText(
                text = data?.subtitle?.getString().orEmpty(),
                style = nunitoSansTypographyStyles.font16W400.copy(
                    color = LocalColors.current.white
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            MyAiSpacer(Modifier.height(18.dp))

            // The primary action keeps the default solid button style.
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth(),
                text = data?.buttonAppreciate?.getString().orEmpty(),
                onClick = { onClickAppreciate() }
            )

            MyAiSpacer(Modifier.height(12.dp))
            // The secondary button copies the default style but uses a transparent container and
            // white content, which makes it lighter than the appreciate button above it.
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth(), text = data?.buttonMyAwards?.getString().orEmpty(),
                buttonStyle = MyAISolidButton.defaultButtonStyle().copy(
                    containerColor = LocalColors.current.transparent,
                    contentColor = LocalColors.current.white
                ),
                onClick = { onClickMyAwards() }
            )
        }

    }
}


/**
 * The preview passes plain labels and an empty image URL, so only the text and buttons show real
 * content.
 */
@Preview
@Composable
fun AwardBannerCardPreview() {
    AwardBannerCard(
        data = AwardBannerCardData(
            imageUrl = "",
            title = Label("Title"),
            subtitle = Label("Subtitle"),
            buttonAppreciate = Label("Appreciate"),
            buttonMyAwards = Label("My Awards")
        ),
        onClickAppreciate = {},
        onClickMyAwards = {}
    )
}
