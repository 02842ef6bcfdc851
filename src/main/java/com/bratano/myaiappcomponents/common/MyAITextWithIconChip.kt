/*
 * Draws a chip as a single row: an optional circular leading image, a label with an optional
 * smaller second line, and an optional clickable trailing image, all colored and shaped by a
 * ChipStyle. The composable first collapses each group of alias parameters into one value, then
 * builds the row from those resolved values. The two top-level text styles and the two previews
 * sit beside it.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Copies the theme styles, zeroing letter spacing and fixing the line height; every other
 * attribute is kept from the source style.
 */
val textStyleTipStatusRegular = nunitoSansTypographyStyles.font14W600.copy(
    letterSpacing = 0.sp,
    lineHeight = 19.1.sp,
)
val subTextStyleRegular = nunitoSansTypographyStyles.font10W700.copy(
    letterSpacing = 0.sp,
    lineHeight = 13.64.sp,
)

/**
 * Both image arguments are empty strings, not null, so both image slots and their spacers are
 * still laid out.
 */
@Preview
@Composable()
fun MyAIChipWithIconBiddingPreview() {
    Column(modifier = Modifier.padding(15.dp)) {
        MyAITextWithIconChip(
            modifier = Modifier,
            imageLeft = "",
            description = "Bidding",
            subDescription = "Window close in 3 days",
            iconRight = "",
        )
    }
}

/**
 * No subDescription is passed, so this preview shows the single-line, ellipsized label branch.
 */
@Composable()
@Preview
fun MyAIChipWithIconRosterPreview() {
    Column(modifier = Modifier.padding(15.dp)) {
        MyAITextWithIconChip(
            modifier = Modifier,
            imageLeft = "",
            description = "Roster",
            iconRight = "",
        )
    }
}

/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [description] before [text], [textPadding] before [contentPadding]).
 */
@Composable
fun MyAITextWithIconChip(
    modifier: Modifier = Modifier,
    imageLeft: String? = null,
    description: String? = null,
    subDescription: String? = null,
    titleModifier: Modifier = Modifier,
    chipStyle: ChipStyle? = null,
    iconRight: String? = null,
    textPadding: PaddingValues? = null,
    onIconClick: (() -> Unit)? = null,
    leftIconWidth: Dp = 12.dp,
    rightIconWidth: Dp = 8.dp,
    leadingIcon: String? = null,
    text: String? = null,
    chipText: String? = null,
    label: String? = null,
    style: ChipStyle? = null,
    trailingIcon: String? = null,
    contentPadding: PaddingValues? = null,
    padding: PaddingValues? = null,
    paddingValues: PaddingValues? = null,
    onChipPressed: (() -> Unit)? = null,
) {
    // Example of the alias rule: description = null, text = null, chipText = "A" resolves to "A".
    // If every text alias is null, the label is an empty string.
    val imageLeft: String? = imageLeft ?: leadingIcon
    val description: String = description ?: text ?: chipText ?: label ?: ""
    val chipStyle: ChipStyle = chipStyle ?: style ?: DefaultChipStyle.defaultChip()
    val iconRight: String? = iconRight ?: trailingIcon
    // When no padding alias is given, the label gets 12dp of vertical padding, but only in the
    // single-line branch.
    val textPadding: PaddingValues = textPadding ?: contentPadding ?: padding ?: paddingValues ?: PaddingValues(vertical = 12.dp)
    // Falls back to a no-op, so a shown trailing image is still clickable even when no handler is
    // passed.
    val onIconClick: (() -> Unit) = onIconClick ?: onChipPressed ?: {}

    // The caller's modifier is applied outermost. Background and border are drawn with the chip
    // shape before the clip, and chipStyle.paddingValues then insets all of the content.
    Row(
        modifier = modifier
            .background(chipStyle.containerColor, chipStyle.chipShape)
            .border(chipStyle.borderWidth, chipStyle.borderColor, chipStyle.chipShape)
            .clip(chipStyle.chipShape)
            .padding(chipStyle.paddingValues),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading image is a 24dp circle followed by a gap of leftIconWidth, which defaults to
        // 12dp.
        imageLeft?.let {
            MyAiAsyncImage(
                model = it,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape),
            )
            MyAiSpacer(modifier = Modifier.width(leftIconWidth))
        }
        // With a sub-line, both texts stack inside 8dp of vertical padding, and neither is limited
        // to one line. titleModifier and textPadding are not applied in this branch.
        if (subDescription!= null ) {
            Column (modifier = Modifier.padding(vertical = 8.dp)){
            MyAiText(
                text = description,
                style = chipStyle.labelTextStyle,
                color = chipStyle.labelColor,
            )
            MyAiText(
                text = subDescription,
                style = chipStyle.subLabelTextStyle,
                color = chipStyle.subLabelColor,
            )
            }
        } else {
            // The label is cut to one line with an ellipsis. textPadding is chained after
            // titleModifier, so the caller's modifiers sit outside that padding.
            MyAiText(
                text = description,
                style = chipStyle.labelTextStyle,
                color = chipStyle.labelColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = titleModifier.padding(textPadding),
            )
        }
        // The trailing image is 20dp, preceded by a rightIconWidth gap (8dp by default), and its
        // ripple click invokes the resolved handler.
        iconRight?.let {
            MyAiSpacer(modifier = Modifier.width(rightIconWidth))
            MyAiAsyncImage(
                model = it,
                modifier = Modifier
                    .size(20.dp)
                    .myAiRippleClickable(onClick = { onIconClick() }),
            )
        }
    }
}
