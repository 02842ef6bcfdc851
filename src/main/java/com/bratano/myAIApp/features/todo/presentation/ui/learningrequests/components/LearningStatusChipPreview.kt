/*
 * Renders the status chip in the IDE preview on green theme colours read from localColors.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratano.myaiappcomponents.theme.localColors

@Preview(showBackground = true)
@Composable
fun LearningStatusChipPreview() {
    // "Approved" exercises the uppercase status lookup rather than the unspecified-colour
    // fallback.
    LearningStatusChip(
        text = "Approved",
        backgroundColor = localColors.current.green300,
        borderColor = localColors.current.green500
    )
}
