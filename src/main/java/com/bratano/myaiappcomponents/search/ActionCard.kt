/*
 * Draws a bordered card with a gradient background, a circular icon, an optional chip, a one-line
 * title, a two-line description and a trailing link icon. Several parameters are alternative names
 * for the same slot. The body first reduces each group to one value by taking the first non-null,
 * so a caller can fill in whichever name fits. The card and the link icon both call the same
 * resolved click handler. Sizes, the chip color and text styles come from CardContentStyle, and
 * border colors come from LocalColors.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTextChip
import com.bratano.myaiappcomponents.common.TextChipStyleDefaults
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun ActionCardComponent(
    modifier: Modifier,
    icon: String? = null,
    chipStatus: Label? = null,
    actionTitle: String? = null,
    actionDescription: String? = null,
    clickTextLabel: Label? = null,
    clickIconUrl: String? = null,
    onLinkClick: (() -> Unit)? = null,
    heading: Label? = null,
    title: String? = null,
    description: String? = null,
    ctaText: Label? = null,
    enableUrl: String? = null,
    onClick: (() -> Unit)? = null,
    dataIconUrl: String? = null,
    linkLabel: Label? = null,
    cardTitleLabel: String? = null,
    cardDescText: String? = null,
    rightArrowIcon: Label? = null,
    externalLink: String? = null,
    onCardClick: (() -> Unit)? = null,
    cardContentStyle: CardContentStyle = CardContentStyleDefaults.defaultCardContentStyle()
) {
    // These local vals shadow the parameters, and the earlier names take precedence. For example,
    // with actionTitle null, title "A" and cardTitleLabel "B", the title resolves to "A"; if all
    // three are null it becomes "".
    val icon: String? = icon ?: dataIconUrl
    // The chip stays null when chipStatus, heading and linkLabel are all null, which skips the
    // chip below.
    val chipStatus: Label? = chipStatus ?: heading ?: linkLabel
    val actionTitle: String = actionTitle ?: title ?: cardTitleLabel ?: ""
    val actionDescription: String = actionDescription ?: description ?: cardDescText ?: ""
    val clickTextLabel: Label? = clickTextLabel ?: ctaText ?: rightArrowIcon
    val clickIconUrl: String = clickIconUrl ?: enableUrl ?: externalLink ?: ""
    // The empty lambda at the end ensures the click modifiers always get a non-null handler.
    val onLinkClick: () -> Unit = onLinkClick ?: onClick ?: onCardClick ?: {}
    // Modifiers apply in order: gradient, click ripple, then the rounded border, then padding.
    // Because padding comes after the border, the 24/32 dp spacing falls inside the border.
    Column(
        modifier = modifier.addGradient().myAiRippleClickable(onClick = onLinkClick).border(
            1.dp,
            LocalColors.current.lightGray100,
            RoundedCornerShape(6.dp)
        ).padding(horizontal = 24.dp,vertical=32.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bottom padding is applied before the border and clip, so it sits outside the
            // circle. A null icon is passed as "".
            MyAiAsyncImage(
                Modifier.padding(bottom = 16.dp)
                    .border(
                        1.dp,
                        LocalColors.current.borderColor,
                        RoundedCornerShape(100.dp)
                    ).clip(CircleShape).size(cardContentStyle.iconSize),
                imageUrl = icon ?: "",
            )
            // The weighted spacer takes the leftover row width, which pushes the chip to the end.
            MyAiSpacer(Modifier.weight(1f))
            chipStatus?.let {
                // The chip is built only when a label was resolved. A label whose string is null
                // shows as "".
                MyAiTextChip(
                    modifier = Modifier.padding(bottom = 16.dp),
                    it.getString() ?: "",
                    style = TextChipStyleDefaults.defaultTextChipStyle()
                        .copy(backgroundColor = cardContentStyle.chipBgColor),
                )
            }
        }
        // The title is cut to one line with an ellipsis, and the description below it to two.
        MyAiText(
            text = actionTitle,
            style = cardContentStyle.titleStyle,
            modifier = Modifier.padding(bottom = 12.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        MyAiText(
            text = actionDescription,
            style = cardContentStyle.descriptionStyle,
            modifier = Modifier.padding(top = 3.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        MyAiSpacer(Modifier.height(16.dp))
        // The link icon has its own clickable that calls the same resolved handler as the whole
        // card.
        MyAiAsyncImage(
            Modifier
                .clickable {
                    onLinkClick.invoke()
                }
                .size(cardContentStyle.linkIconSize),
            imageUrl = clickIconUrl,
        )
    }
}

/**
 * The preview uses sample text and empty image URLs, so both images load nothing.
 */
@Preview
@Composable
private fun ActionCardPreview() {
    Box(modifier = Modifier.padding(0.dp)) {

        ActionCardComponent(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 32.dp),
            icon = "",
            chipStatus = Label("Application"),
            actionTitle = "VistAir Docunet ",
            actionDescription = "Docunet Aviation is a document management process that aids airlines, airports and other related entities to organise"
            , clickTextLabel = Label(""), clickIconUrl = "", onLinkClick = {},
            cardContentStyle = CardContentStyleDefaults.defaultCardContentStyle()
        )
    }
}
