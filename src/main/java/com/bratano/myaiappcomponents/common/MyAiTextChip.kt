package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A short text on a rounded background, drawn with a [TextChipStyle]. Callers give the text as
 * [labelString] or [text] and the style as [textChipStyle] or [style]; the first given wins, and
 * with no style the default chip style is used.
 */
@Composable
fun MyAiTextChip(
    modifier: Modifier = Modifier,
    labelString: String? = null,
    textChipStyle: TextChipStyle? = null,
    text: String? = null,
    style: TextChipStyle? = null,
) {
    val chipStyle = textChipStyle ?: style ?: TextChipStyleDefaults.defaultTextChipStyle()
    MyAiText(
        text = labelString ?: text ?: "",
        style = chipStyle.textStyle,
        color = chipStyle.textColor,
        modifier = modifier
            .background(chipStyle.backgroundColor, chipStyle.shape)
            .padding(horizontal = chipStyle.horizontalPadding, vertical = chipStyle.verticalPadding)
    )
}
