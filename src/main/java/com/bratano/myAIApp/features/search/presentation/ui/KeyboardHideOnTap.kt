/*
 * Tap handler that hides the soft keyboard on any tap and ignores where the tap landed; a null
 * controller makes it do nothing.
 */
package com.bratano.myAIApp.features.search.presentation.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideOnTap(
    private val controller: SoftwareKeyboardController?
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        controller?.hide()
    }
}
