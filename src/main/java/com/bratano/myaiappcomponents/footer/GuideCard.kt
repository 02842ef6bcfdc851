/*
 * Renders a fixed-height guide card as a rounded gray box with three layers: a cropped background
 * image, a circular play button centred over it, and an optional title and description block along
 * the bottom edge. Tapping the button hands the item's videoUrl to the caller's onPlayClick. The
 * composable holds no state of its own, so what it shows depends only on the GuideCardItem it is
 * given.
 */
package com.bratano.myaiappcomponents.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun GuideCard(modifier: Modifier, guideCardItem: GuideCardItem, onPlayClick: (String) -> Unit) {
    // Box children draw in order, so the image sits under the play button and the text. Clipping
    // comes before the background, which rounds the gray fill and also trims the image to the 6dp
    // corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(308.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(localColors.current.gray500)
    ) {
        MyAiAsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = guideCardItem.image,
            contentScale = ContentScale.Crop
        )

        // A null icon is replaced with an empty string, so the model is never null, and iconRes is
        // passed as the placeholder resource.
        val playIcon = guideCardItem.playIcon
        // Because clickable comes before size, the tap area is the whole 62dp circle. Padding
        // after the background leaves 62 - 2×15 = 32dp for the icon inside it.
        MyAiAsyncImage(
            modifier = Modifier
                .align(Alignment.Center)
                .clickable(onClick = {
                    onPlayClick.invoke(guideCardItem.videoUrl)
                })
                .size(62.dp)
                .background(localColors.current.gray450, CircleShape)
                .padding(15.dp),
            model = playIcon.icon ?: "",
            placeholderRes = playIcon.iconRes
        )
        // Title and description are shown over a gradient only when both are present
        if (guideCardItem.title.isNullOrEmpty().not() && guideCardItem.desc.isNullOrEmpty().not()) {
            // The gradient runs from transparent at the top to 70% black at the bottom, behind the
            // white text. Padding comes after the background, so the gradient also covers the 16dp
            // inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomStart)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.Black.copy(alpha = 0.7f)
                            )
                        )
                    )
                    .padding(16.dp)
            ) {
                MyAiText(
                    text = guideCardItem.title.orEmpty(),
                    style = GuideTitleStyle,
                    color = Color.White,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Unlike the title, the description has no maxLines, so it wraps over as many
                // lines as the card's height allows.
                MyAiText(
                    text = guideCardItem.desc.orEmpty(),
                    style = GuideDescStyle,
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

@Composable
@Preview
fun ShowGuideCard() {
    // The preview passes empty image and icon strings and a click handler that does nothing.
    com.bratano.myaiappcomponents.footer.GuideCard(
        modifier = Modifier.padding(16.dp),
        guideCardItem = GuideCardItem(
            image = "",
            title = "Travel Effortlessly With ACM Now!",
            desc = "Check our step-by-step guide to experience seamless travel.",
            videoUrl = "Discover more with this video guide",
            playIcon = IconData(icon = "")
        ),
        onPlayClick = {

        }
    )
}

/**
 * These shared text styles are used by GuideCard for the title and the description.
 */
val GuideTitleStyle = NunitoSansTypographyStyles.font20W700
val GuideDescStyle = NunitoSansTypographyStyles.font14W500
