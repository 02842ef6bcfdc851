/*
 * Thin wrapper that draws an empty Spacer sized only by the given modifier.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MyAiSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier)
}
