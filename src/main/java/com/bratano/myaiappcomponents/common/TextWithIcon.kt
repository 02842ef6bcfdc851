/*
 * Renders an optional leading image, optional text and optional trailing image in a vertically
 * centered row. Several parameters are alternate names for the same setting. The function first
 * collapses each set into one value, then draws only the pieces whose resolved value is non-null.
 * A preview shows the text-only case.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Used when the caller gives neither style nor textStyle.
 */
val textWithIconStyleDefault = nunitoSansTypographyStyles.font14W700

@Composable
fun TextWithIcon(
    modifier: Modifier = Modifier,
    iconModifier: Modifier,
    leadingIcon: String? = null,
    trailingIcon: String? = null,
    text: String? = null,
    textColor: Color = LocalColors.current.darkGray,
    style: TextStyle? = textWithIconStyleDefault,
    textToShow: String? = null,
    label: String? = null,
    color: Color? = null,
    arrangement: Arrangement.Horizontal? = null,
    leadingImageUrl: String? = null,
    textStyle: TextStyle? = null,
    horizontalArrangement: Arrangement.Horizontal =
        Arrangement.spacedBy(8.dp)
) {
    // These local vals shadow the parameters, and the first non-null source wins. With text null,
    // textToShow "Go" and label "Stop", the row shows "Go".
    val text: String? = text ?: textToShow ?: label
    // When set, color takes precedence over textColor. Likewise, textStyle overrides style and
    // arrangement overrides horizontalArrangement below.
    val textColor: Color = color ?: textColor
    val leadingIcon: String? = leadingIcon ?: leadingImageUrl
    val style: TextStyle? = textStyle ?: style
    val horizontalArrangement: Arrangement.Horizontal = arrangement ?: horizontalArrangement
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both images share iconModifier, so the leading and trailing icons get identical sizing.
        leadingIcon?.let {
            MyAiAsyncImage(
                modifier = iconModifier,
                icon = leadingIcon
            )
        }

        // If all three text sources are null, no text is drawn and the row holds only icons.
        text?.let {
            MyAiText(
                text = text,
                style = style,
                color = textColor,
            )
        }

        trailingIcon?.let {
            MyAiAsyncImage(
                modifier = iconModifier,
                icon = trailingIcon
            )
        }
    }
}

@Composable
@Preview
private fun TextWithIconPreview() {
    Box(
        modifier = Modifier.padding(16.dp),
    ) {
        // No icons are passed, so only the text renders and iconModifier has no visible effect
        // here.
        TextWithIcon(
            modifier = Modifier.wrapContentSize(),
            iconModifier = Modifier.requiredSize(16.dp).padding(end = 8.dp),
            text = "ACTION",
            textColor = LocalColors.current.darkGray,
            style = nunitoSansTypographyStyles.font14W700.copy(lineHeight = 17.5.sp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        )
    }
}
