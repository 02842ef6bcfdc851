/*
 * Shows a confirmation panel that slides up from below while showDialog is true and slides back
 * down when it turns false. The caller owns visibility: the buttons only invoke onCancel or
 * onConfirm and never change showDialog, so a callback must set it to false to dismiss the panel.
 * Inside a card, a message sits above a row that ends with a text cancel button and a solid
 * confirm button. A preview renders the panel already visible with no-op callbacks.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun MyAiConfirmationDialog(
    text: String,
    cancelText: String,
    confirmText: String,
    modifier: Modifier = Modifier,
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {

    // Entering takes 800 ms and exiting 500 ms. Both offset lambdas return the content's full
    // height, so the panel starts and ends exactly one height below its resting place. The content
    // stays composed until the exit slide finishes.
    AnimatedVisibility(
        visible = showDialog,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 800,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            initialOffsetY = { it }
        ),
        exit = slideOutVertically(
            animationSpec = tween(
                durationMillis = 500,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            ),
            targetOffsetY = { it }
        )
    ) {
        // The caller's modifier is applied only on this Box, so sizing or placing the dialog must
        // go through it; the Card and its contents always fill whatever this Box gets.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd
        ) {
            // Top corners are rounded more than bottom corners, matching a panel that rises from
            // the bottom edge.
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(
                    topStart = 12.dp,
                    topEnd = 12.dp,
                    bottomStart = 4.dp,
                    bottomEnd = 4.dp
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MyAiText(
                        text = text,
                        style = nunitoSansTypographyStyles.font24W800,
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    // Because the Column measures children in order, fillMaxSize here takes only
                    // the height left under the message, and the buttons are centred vertically
                    // within that leftover space.
                    Row(
                        modifier = Modifier
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextButton(
                            onClick = { onCancel() },
                        ) {
                            MyAiText(
                                text = cancelText
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        MyAISolidButton(
                            text = confirmText,
                            onClick = { onConfirm() }
                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
fun PreviewMyAiConfirmationDialog() {
    // showDialog starts as true, so AnimatedVisibility shows the panel at once without playing the
    // enter slide.
    MyAiConfirmationDialog(
        text = "Are you sure you want to proceed?",
        cancelText = "Cancel",
        confirmText = "Confirm",
        showDialog = true,
        onConfirm = {},
        onCancel = {}
    )
}
