package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A reusable card composable with customizable shape, elevation, and content.
 *
 * This composable provides a card with configurable shape and elevation,
 * using the Material 3 Card.
 *
 * @param modifier Modifier to be applied to the card
 * @param shape The shape of the card
 * @param elevation The elevation of the card (default: 0.dp)
 * @param content The composable content to be displayed inside the card
 */
@Composable
fun MyAiCard(
    modifier: Modifier, 
    shape : RoundedCornerShape,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
){
    // The container colour is unspecified, so the card paints no fill of its own and any
    // background must come through modifier. Border is null, so only the shape and elevation
    // outline the card.
    Card (
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = Color .Unspecified,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
        border = null
    ) {
        content()
    }
}
