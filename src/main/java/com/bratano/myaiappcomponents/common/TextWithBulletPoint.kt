/*
 * Draws a row with a leading symbol (by default the bullet_point string resource) and a text that
 * fills the remaining width. Both use the theme's textPrimary color over the given text style, and
 * the icon is centered. A preview renders it with a long sentence that wraps.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default text style for TextWithBulletPoint when the caller passes none.
 */
val textMedium = nunitoSansTypographyStyles.font16W500

@Composable
fun TextWithBulletPoint(
    modifier: Modifier = Modifier,
    unicodeIcon: String? = stringResource(R.string.bullet_point),
    infoText: String? = "",
    textStyle: TextStyle = textMedium,
    iconModifier: Modifier = Modifier.size(24.dp)
) {
    // Top padding of 8.dp is added after the caller's modifier, so stacked items stay spaced even
    // when a modifier is passed.
    Row(modifier = modifier.padding(top = 8.dp)) {
        // A null icon renders as empty text but still takes iconModifier's size (24.dp by
        // default), so the text keeps the same indent.
        MyAiText(
            text = unicodeIcon ?: "",
            style = textStyle.copy(color = LocalColors.current.textPrimary, textAlign = TextAlign.Center),
            modifier = iconModifier
        )
        // weight(1f) gives the text all the width left after the icon, so long text wraps rather
        // than widening the row. A null text shows as empty.
        MyAiText(
            text = infoText ?: "",
            style = textStyle.copy(color = LocalColors.current.textPrimary),
            modifier = Modifier.weight(1f)
        )
    }
}

@Preview
@Composable
private fun TextWithBulletPointPreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        TextWithBulletPoint(
            infoText = "Seat availability subject to factors such as seat serviceability, operational requirements, and last-minute revenue passenger bookings."
        )
    }
}
