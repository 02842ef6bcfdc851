/*
 * Draws a full-width horizontal row of rounded chips, one for each connecting leg, labelled
 * origin-destination. The caller owns the selection: taps only report an index through
 * onPillSelected, and a chip is highlighted only when the caller passes that index back as
 * selectedIndex. Chip picks its fill, text and border colours from the theme colours according to
 * isActive.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.details.ConnectingPill
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalThemeColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun FlightsPillsComponent(
    modifier: Modifier = Modifier,
    connectingPill:List<ConnectingPill>,
    selectedIndex: Int,
    onPillSelected: (Int) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is matched by position, not by item, so identical legs such as the preview's
        // three DEL-BOM entries still highlight one at a time. A selectedIndex outside 0 until
        // size leaves every chip inactive.
        connectingPill.forEachIndexed { index, item ->
            Chip(
                text = item.origin +"-"+ item.destination,
                isActive = selectedIndex == index,
                onClick = { onPillSelected(index) }
            )
        }
    }
}

@Composable
fun Chip(
    text: String,
    isActive: Boolean,
    onClick: () -> Unit
) {
    val colors = LocalThemeColors.current
    // All three colours switch together on isActive, so active and inactive chips differ in fill,
    // text and border at once.
    val backgroundColor = if (isActive) colors.red100 else colors.white
    val textColor = if (isActive) colors.ctaActive else colors.mediumGray
    val borderColor = if (isActive) colors.ctaActive else colors.borderColor
    
    // Clipping before background keeps the fill inside the 44dp rounded shape. Padding comes last,
    // so the border and the tap area cover the whole padded chip.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(44.dp))
            .background(backgroundColor)
            .border(width = 1.dp, color = borderColor, shape = RoundedCornerShape(44.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        MyAiText(
            text = text,
            style = nunitoSansTypographyStyles.font14W600,
            color = textColor
        )
    }
}

/**
 * Preview with the first of three legs selected and a no-op tap handler.
 */
@Preview(showBackground = true)
@Composable
private fun ActionPillListPreview() {
    FlightsPillsComponent(
        connectingPill = listOf(
            ConnectingPill("DEL", "BOM", false),
            ConnectingPill("DEL", "BOM", false),
            ConnectingPill("DEL", "BOM", false)
        ),
        selectedIndex = 0,
        onPillSelected = {}
    )
}
