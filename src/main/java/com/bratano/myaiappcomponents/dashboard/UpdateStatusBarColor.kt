package com.bratano.myaiappcomponents.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Runs on every recomposition, so the current colour and flag are reapplied each time.
 */
@Composable
fun UpdateStatusBarColor(isDarkTheme: Boolean = true, statusBarColor: Color = Color.White) {
    // The theme flag decides whether the status bar icons are drawn dark
    rememberSystemUiController().setStatusBarColor(statusBarColor, isDarkTheme)
}
