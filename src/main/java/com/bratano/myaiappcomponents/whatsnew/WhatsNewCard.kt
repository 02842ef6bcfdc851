/*
 * Draws one tappable what's-new card: a white, full-width box whose tap hands its WhatsNewData
 * back through onVideoClick. Inside, a box sized to 38% of the screen height shows a cropped
 * thumbnail with a centred play icon on a semi-transparent circle. These show only while isPlaying
 * is false. The card keeps no state of its own, so the caller owns isPlaying and decides what a
 * tap does.
 */
package com.bratano.myaiappcomponents.whatsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared top-level text styles, not yet applied by this card.
 */
val textStyleHeading = nunitoSansTypographyStyles.font16W800
val textStyleDescription = nunitoSansTypographyStyles.font14W600

@Composable
fun WhatsNewCard(
    modifier: Modifier = Modifier,
    whatsNewData: WhatsNewData,
    onVideoClick: (WhatsNewData) -> Unit
) {
    val dimens = rememberScreenHeight()
    // The card height scales with the screen, so a screenHeight of 800 gives 304.
    val cardHeight = dimens.screenHeight * 0.38f

    // A tap anywhere on the card passes the whole data item to the caller.
    Box(
        modifier
            .background(color = LocalColors.current.white, shape = RectangleShape)
            .fillMaxWidth(fraction = 1f)
            .clickable { onVideoClick(whatsNewData) }
    ) {

        Column(modifier = Modifier) {
            // The height stays fixed even when isPlaying is true, so the space is kept while this
            // box draws nothing.
            Box(
                modifier = Modifier
                    .height(cardHeight)
                    .clip(RoundedCornerShape(6.dp))
            ) {
                // Thumbnail with a play button overlay, shown while the video is not playing
                if (!whatsNewData.isPlaying) {
                    // A null thumbnail URL falls back to an empty string, since url is passed as a
                    // non-null value here.
                    MyAiAsyncImage(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        url = whatsNewData.imageThumbnailUrl ?: ""
                    )
                    // Declared after the thumbnail, so it draws on top of it, centred in the
                    // clipped box.
                    Box(
                        modifier = Modifier
                            .size(62.dp)
                            .align(Alignment.Center)
                            .background(
                                color = LocalColors.current.semiTransparent,
                                shape = CircleShape
                            )
                    ) {
                        // The 38dp icon sits inside the 62dp circle, which leaves a 12dp ring on
                        // each side.
                        MyAiAsyncImage(
                            modifier = Modifier
                                .size(38.dp)
                                .align(Alignment.Center),
                            url = whatsNewData.iconPlay ?: ""
                        )
                    }
                }
            }
        }

    }

}


@Preview
@Composable
fun WhatsNewCardPreview() {
    // Arguments are positional: the icon, thumbnail and video URLs are null, and isPlaying is
    // false, so the preview shows the overlay branch.
    WhatsNewCard(
        whatsNewData = WhatsNewData(
            null,
            null,
            null,
            "Trips Upgrades You Will Love!",
            "Your staff travel experience just got a boost\n" +
                    "with enhanced features.",
            false,
        ),
        onVideoClick = {},

        )
}
