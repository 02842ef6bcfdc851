/*
 * Reads the screen size from the current Android configuration and keeps it in remembered Compose
 * state. Each function starts from a value, then updates it from a LaunchedEffect keyed on the
 * configuration, so a rotation or resize restarts the effect.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun rememberScreenHeight() : ScreenConfiguration {

    val configuration = LocalConfiguration.current
    val screenHeight = remember { mutableStateOf(configuration.screenHeightDp.dp) }
    val screenWidth = remember { mutableStateOf(configuration.screenWidthDp.dp) }

    // The effect runs after composition, so new sizes are returned on the recomposition that these
    // state writes trigger.
    LaunchedEffect(configuration) {
        screenHeight.value = configuration.screenHeightDp.dp
        screenWidth.value = configuration.screenWidthDp.dp
    }

    return ScreenConfiguration(screenHeight.value, screenWidth.value)
}

@Composable
fun rememberScreenWidthForFont() : TextUnit {

    val configuration = LocalConfiguration.current
    // The first composition returns TextUnit.Unspecified. After the effect runs it returns the
    // configuration's screenHeightDp number as sp, so 640 becomes 640.sp.
    val screenWidthForFont = remember { mutableStateOf(TextUnit.Unspecified) }

    LaunchedEffect(configuration) {
        screenWidthForFont.value = configuration.screenHeightDp.sp
    }

    return screenWidthForFont.value
}
