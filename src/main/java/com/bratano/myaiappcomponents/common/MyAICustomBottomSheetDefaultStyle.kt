/*
 * Builds the default BottomSheetStyle from the app theme: heading typography, a dark gray title on
 * a white background, a 24dp dismiss image, and fixed horizontal and vertical paddings for the
 * sheet, title and content.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Keeps no state; every call constructs a fresh BottomSheetStyle instead of returning a shared
 * instance.
 */
object MyAICustomBottomSheetDefaultStyle {
    @Composable
    fun defaultMyAIBottomSheetStyle(): BottomSheetStyle {
        // Theme colors are read on each call, so this must run inside a composition.
        return BottomSheetStyle(
            titleStyle = airIndiaVariablesStyles.heading,
            titleColor = localColors.current.darkGray,
            backgroundColor = localColors.current.white,
            contentPadding = PaddingValues(horizontal = 20.dp),
            dismissImageSize = 24.dp,
            titlePadding = PaddingValues(top = 24.dp, bottom = 32.dp),
            bottomSheetPadding = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp),
        )
    }
}
