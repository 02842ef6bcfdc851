/*
 * Renders one page of a horizontal pager as a guide card with a cropped cover image, a dark
 * gradient over its lower part, and a column with a tag label and icon, a heading and a
 * description. GuideCard reads the pager state on each composition and passes it, with its own
 * page index, to calculatePageOffset. The clamped result moves the cover image sideways as the
 * pager scrolls. Tapping the card or the tag row calls onVideoClick with the same item.
 */
package com.bratano.myaiappcomponents.guide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Shared text styles for the tag label, heading and description; each use copies them with a theme
 * color.
 */
val textStyleDefault =
    nunitoSansTypographyStyles.font13W800

val textStyleHeading =
    nunitoSansTypographyStyles.font16W800

val textStyleDescription =
    nunitoSansTypographyStyles.font14W600

@Composable
fun GuideCard(
    pagerState: PagerState,
    index: Int,
    modifier: Modifier = Modifier,
    guideCardItem: GuideCardUIItem,
    onVideoClick: (GuideCardUIItem) -> Unit,
) {


    /* Computations */

    val cardHeight = rememberScreenHeight().screenHeight * 0.5f

    // The gradient box is 23% of the screen height and the card is 50%, so with a screen height of
    // 800 the card is 400 tall and the gradient covers its lowest 184.
    val imageViewHeight = rememberScreenHeight().screenHeight * 0.23f

    // graphicsLayer translation is in pixels, so the width in dp is multiplied by density; for
    // example, 400 dp at density 2.5 gives 1000 px.
    val screenWidth = LocalConfiguration.current.screenWidthDp * LocalDensity.current.density

    val pageOffset = calculatePageOffset(pagerState, index)

    // The offset is within -1..1, so the image moves at most 80% of the screen width; an offset of
    // 0.5 at 1000 px shifts it by 400 px.
    val translationX = screenWidth * pageOffset * 0.8f

    // Clipping comes first, so the image, the gradient and the tap feedback added later all stay
    // inside the rounded corners.
    val cardModifier = modifier
        .clip(RoundedCornerShape(6.dp))
        .fillMaxWidth()

    /* Render */

    Box(
        modifier = cardModifier
            .clickable { onVideoClick(guideCardItem) }
            .height(cardHeight),
        contentAlignment = Alignment.TopStart
    ) {
        /* Cover image */

        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(308.dp)
                .graphicsLayer {
                    // The local value shares its name with the layer property, so this property is
                    // set explicitly. The shift is applied at draw time and does not change the
                    // layout.
                    this.translationX = translationX
                },
            contentScale = ContentScale.Crop,
            imageURL = guideCardItem.imageUrl.orEmpty()
        )


        /* Black gradient cover image view */

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageViewHeight)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            localColors.current.transparent,
                            localColors.current.black,
                            localColors.current.black,
                            localColors.current.black
                        )
                    )
                )
                .align(Alignment.BottomEnd)

        )

        /* Play button, heading, and description */

        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /* Play icon and play text */
            Row(
                modifier = with(ExtensionFunctions) {
                    // noRippleClickable is brought into scope by with(ExtensionFunctions), and
                    // this row calls the same callback as the whole card.
                    Modifier.noRippleClickable {
                        onVideoClick(guideCardItem)
                    }
                }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null labelTag shows as empty text.
                MyAiText(
                    text = guideCardItem.labelTag?.uppercase().orEmpty(),
                    style = textStyleDefault.copy(color = localColors.current.white),
                )

                Spacer(modifier =Modifier.width(8.dp))

                // Play icon
                MyAiAsyncImage(
                    modifier = Modifier.size(14.dp),
                    imageURL = guideCardItem.iconTag.orEmpty()
                )
            }

            // The heading is trimmed, a null title shows as empty text, and it is cut to one line
            // with an ellipsis.
            Spacer(modifier = Modifier.height(2.dp))

            /* Heading */

            MyAiText(
                text = (guideCardItem.guideTitle?.trim() ?: "").toString(),
                style = textStyleHeading.copy(color = localColors.current.white),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The description is trimmed and limited to two lines. Because it is full width, it
            // wraps at the column's width before the ellipsis appears.
            Spacer(modifier = Modifier.height(2.dp))

            /* Description */

            MyAiText(
                text = (guideCardItem.guideDescription?.trim() ?: "").toString(),
                style = textStyleDescription.copy(color = localColors.current.gray1250),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
fun GuideCardPreview() {

}

/**
 * Current page plus its offset fraction gives a continuous scroll position, and subtracting this
 * page gives its distance from that position. For example, currentPage 2 with fraction 0.3 gives
 * -0.7 for page 3 and 2.3 for page 0, which is clamped to 1, so any page one or more pages away
 * gets the full shift.
 */
fun calculatePageOffset(state: PagerState, page: Int): Float {
    return ((state.currentPage + state.currentPageOffsetFraction) - page)
        .coerceIn(-1f, 1f)
}
