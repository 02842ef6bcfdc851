/*
 * Renders an empty-request card: a centred column holding an icon area, a title and a message, all
 * styled by an EmptyCardStyle. The first composable accepts several alias parameters, resolves
 * each group with elvis chains and forwards to the second overload, which does all the drawing; if
 * no item arrives under any name, it returns and draws nothing. The card border is either a dashed
 * stroke drawn behind the content or a solid Modifier.border, chosen by isDashedBorder, and the
 * title colour follows biddingWindowStatus.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiNoRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

// Dashed outline used when the card style asks for a dashed border.
val stroke = Stroke(
    width = 3f, pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f), 0f
    )
)

/**
 * The card under the other names callers give its parts (item, data, style); the first given
 * wins, in the order declared.
 */
@Composable
fun EmptyRequestCard(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    item: EmptyRequestCardItem? = null,
    data: EmptyRequestCardItem? = null,
    showBorderOnIcon: Boolean = false,
    style: EmptyCardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle(),
    biddingWindowStatus: Boolean? = true,
    mod: Modifier? = null,
    contentModifier: Modifier? = null,
    modifier2: Modifier? = null,
    cardData: EmptyRequestCardItem? = null,
    cardItem: EmptyRequestCardItem? = null,
    employeeCardData: EmptyRequestCardItem? = null,
    emptyReqCard: EmptyRequestCardItem? = null,
    labelAssetIcon: EmptyRequestCardItem? = null,
    isLargeCard: Boolean? = null,
    isViewAdd: Boolean? = null,
    isVisible: Boolean? = null,
    backgroundBorderStyle: EmptyCardStyle? = null,
    onContactCardClick: (() -> Unit)? = null,
    onCloseButtonClick: (() -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val cardItem = item ?: data ?: cardData ?: cardItem ?: employeeCardData ?: emptyReqCard ?: labelAssetIcon ?: return
    // Elvis chains skip only null, so an explicit false still wins: isLargeCard = false with
    // showBorderOnIcon = true gives no ring. mod replaces modifier outright rather than being
    // combined with it, and onContactCardClick takes precedence over every other click handler.
    EmptyRequestCard(
        modifier = mod ?: modifier,
        imageModifier = contentModifier ?: modifier2 ?: imageModifier,
        emptyRequestCardItem = cardItem,
        showBorderOnIcon = isLargeCard ?: isViewAdd ?: isVisible ?: showBorderOnIcon,
        emptyCardStyle = backgroundBorderStyle ?: style,
        biddingWindowStatus = biddingWindowStatus,
        onClick = onContactCardClick ?: onCloseButtonClick ?: onButtonClick ?: onClick,
    )
}

/**
 * Does all the drawing and needs a non-null item; the alias overload above ends up here.
 */
@Composable
fun EmptyRequestCard(
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
    emptyRequestCardItem: EmptyRequestCardItem,
    showBorderOnIcon: Boolean = false,
    emptyCardStyle: EmptyCardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle(),
    biddingWindowStatus: Boolean? = true,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: the clickable comes first, so the whole card including its padding
    // takes taps. The background and border share borderRadius so their corners match. The 30dp
    // horizontal padding comes last, so it insets only the content and not the drawn frame.
    Column(
        modifier = modifier
            .myAiNoRippleClickable(onClick)
            .background(emptyCardStyle.backgroundColor, RoundedCornerShape(emptyCardStyle.borderRadius))
            .then(
                if (emptyCardStyle.isDashedBorder) {
                    // The dashed branch ignores borderSize and always uses the shared stroke,
                    // whose width is 3 pixels, not dp.
                    Modifier.drawBehind {
                        // Inside the draw scope the radius is converted with toPx, because
                        // CornerRadius takes pixel values.
                        drawRoundRect(
                            color = emptyCardStyle.borderColor,
                            cornerRadius = CornerRadius(
                                emptyCardStyle.borderRadius.toPx(), emptyCardStyle.borderRadius.toPx()
                            ),
                            style = stroke
                        )
                    }
                } else {
                    // The solid branch uses borderSize as the width, with the same rounded shape
                    // as the background.
                    Modifier.border(
                        width = emptyCardStyle.borderSize,
                        color = emptyCardStyle.borderColor,
                        shape = RoundedCornerShape(
                            emptyCardStyle.borderRadius
                        )
                    )
                }
            ).let { if (emptyCardStyle.addGradient) it.addGradient() else it }
            .padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The ring and the image overlap at the centre of this Box; the ring is composed first, so
        // the image draws over it.
        Box(imageModifier, contentAlignment = Alignment.Center) {
            // The ring is a fixed 32dp circle whatever emptyCardStyle.imageSize is.
            if (showBorderOnIcon) {
                Box(
                    modifier = Modifier
                        .size(
                            size = 32.dp
                        )
                        .border(
                            width = 1.dp, color = LocalColors.current.borderColor, shape = CircleShape
                        )
                )
            }
            // A null image is passed as an empty string, so the image composable still receives a
            // non-null model.
            MyAiAsyncImage(
                modifier = Modifier.size(emptyCardStyle.imageSize),
                model = emptyRequestCardItem.image ?: ""
            )
        }
        // Only a biddingWindowStatus of exactly true gives darkGray; false or null both give
        // mediumGray.
        MyAiText(
            text = emptyRequestCardItem.title.getString(),
            style = emptyCardStyle.titleTextStyle,
            color = if (biddingWindowStatus == true) LocalColors.current.darkGray else LocalColors.current.mediumGray,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(emptyCardStyle.titlePadding)
        )
        // A null message still composes a text with an empty string. No colour is passed, so the
        // description does not follow biddingWindowStatus.
        MyAiText(
            text = emptyRequestCardItem.message?.getString() ?: "",
            style = emptyCardStyle.descTextStyle,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews the card at 390 by 308 dp, with the default style and bidding status true.
 */
@Preview
@Composable
fun EmptyRequestCardValidPreview() {
    // The sample item fills title, message and image, so every part of the card shows.
    val item = EmptyRequestCardItem(
        title = Label("High Priority"),
        message = Label("Place your top priority bid for either Time off or a specific flight"),
        image = "https://cdn.example/is/image/sample/flammable_solids?fmt=png"
    )
    // The zero padding and Top/Start arrangement leave the card's own size as the only layout
    // input.
    Column(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Calls the required-item overload directly with a no-op click.
        EmptyRequestCard(
            modifier = Modifier
                .height(308.dp)
                .width(390.dp),
            emptyRequestCardItem = item,
            onClick = {},
        )
    }
}
