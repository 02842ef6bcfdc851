/*
 * Supplies a colour palette to composable content through a static composition local and sets the
 * system bar colour. MyAppTheme builds a ThemeColors from the LightColors.kt constants and
 * provides it to its content. Reads outside the provider fall back to LocalColors' default, which
 * holds the same palette.
 */
package com.bratano.myaicalendar.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.accompanist.systemuicontroller.rememberSystemUiController

val LocalColors = staticCompositionLocalOf<ThemeColors> {
    ThemeColors(
        gray100,
        gray500,
        gray900,
        transparent,
        white,
        red,
        white300,
        gray400
    )

}


@Composable
fun MyAppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val lightThemeColors =ThemeColors(
        gray100,
        gray500,
        gray900,
        transparent,
        white,
        red,
        white300,
        gray400
    )

    val systemUiController = rememberSystemUiController()
    // darkTheme only chooses dark or light bar icons; it does not change the palette provided
    // below.
    systemUiController.setSystemBarsColor(
        color = transparent,
        darkIcons = !darkTheme // Adjust icon colors based on theme
    )


    CompositionLocalProvider(LocalColors provides lightThemeColors) {
        content()
    }
}

@Composable
fun DefaultPreview() {
    MyAppTheme(darkTheme = false) {}
}
