/*
 * Renders a clickable policy card as a column: an optional cropped image, a one-line title, a
 * two-line description and an underlined link with an icon. The card data and the click handler
 * can each arrive under three parameter names, and each is resolved by taking the first non-null
 * one. A preview builds sample data and shows the card inside a padded box.
 */
package com.bratano.myaiappcomponents.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIcon
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable

@Composable
fun PolicyCard(
    modifier: Modifier = Modifier,
    policyCardDetail: PolicyCardDetail? = null,
    policyDetail: PolicyCardDetail? = null,
    cardData: PolicyCardDetail? = null,
    onClick: (() -> Unit)? = null,
    onCardClick: (() -> Unit)? = null,
    contentStyle: ContentStyle = DefaultContentStyle.defaultCardStyle(),
    onKnowClick: (() -> Unit)? = null
) {
    // Checks the three data parameters in this order; if all are null, the composable returns
    // without emitting any UI.
    val policyCardDetail: PolicyCardDetail = policyCardDetail ?: policyDetail ?: cardData ?: return
    // The handler is chosen in the order onKnowClick, onClick, onCardClick, with a no-op as the
    // last fallback. The same handler serves both the whole column's ripple click and the link's
    // click.
    val onKnowClick: () -> Unit = onKnowClick ?: onClick ?: onCardClick ?: {}
    Column(
        modifier = modifier.fillMaxWidth().myAiRippleClickable{ onKnowClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is skipped only when policyImage is null; an empty string still takes up
        // contentStyle.imageHeight.
        policyCardDetail.policyImage?.let {
            MyAiAsyncImage(
                modifier = Modifier.fillMaxWidth().height(contentStyle.imageHeight).clip(contentStyle.imageShape),
                contentScale = ContentScale.Crop,
                imageUrl = policyCardDetail.policyImage
            )
        }
        // A null title renders as empty text but keeps its top and bottom padding.
        MyAiText(
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
            text = policyCardDetail.title ?: "",
            style = contentStyle.titleStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        MyAiText(
            text = policyCardDetail.description ?: "",
            style = contentStyle.descriptionStyle,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // A null knowMore gives empty link text, but the icon and the click handler stay.
        UnderlinedTextWithIcon(modifier = Modifier.padding(top = 16.dp), text = policyCardDetail.knowMore?.let { getString(it) } ?: "", iconRight = policyCardDetail.rightArrowIcon, textStyle = contentStyle.underlineStyle, onClick = onKnowClick)
    }
}

@Preview
@Composable
private fun PolicyCardPreview() {
    val policyCardDetail = PolicyCardDetail(
        policyImage = "",
        title = "Breath Analyser Policy For Safety Critical Roles",
        description = "Find out about the relocation policy for new hires in India and overseas.",
        knowMore = Label("Know More"),
        externalLink = "",
        isExternal = false,
        rightArrowIcon = ""
    )
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        // Passing onKnowClick here takes precedence over the other two handler parameters.
        PolicyCard(
            policyCardDetail = policyCardDetail,
            contentStyle = DefaultContentStyle.defaultCardStyle(),
            onKnowClick = {}
        )
    }
}
