/*
 * Picks a light or dark palette, tints the system bars from it and publishes it to its content
 * through LocalColors. Reads outside MyAppTheme get lightColors().
 */
package com.bratano.myaiappcomponents.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.systemuicontroller.rememberSystemUiController

val LocalColors = staticCompositionLocalOf { lightColors() }

@Composable
@Preview
fun DefaultPreview() {
    MyAppTheme {

    }
}

@Composable
fun MyAppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {

    val colors = if (darkTheme) darkColors() else lightColors()

    val systemUiController = rememberSystemUiController()
    // Icons turn dark on the light palette and light on the dark one, so they stay visible against
    // the bar tint.
    systemUiController.setSystemBarsColor(color = colors.transparent, darkIcons = !darkTheme)

    CompositionLocalProvider(value = LocalColors provides colors, content = { content() })
}
