package com.bratano.myAIApp.features.mydocs.presentation.ui.hrdocs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle

/**
 * Default style configuration for bottom sheets in the HR docs screens
 */
object DefaultSheetStyle {
    
    /**
     * Creates the default bottom sheet style with custom padding
     */
    @Composable
    fun sheetStyle(): BottomSheetStyle {
        // The shared default supplies every style field except padding.
        val defaultStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
        // copy keeps the rest of the default style. The unset top padding becomes 0 dp, and the 80
        // dp bottom keeps content clear.
        return defaultStyle.copy(
            contentPadding = PaddingValues(
                start = 20.dp,
                end = 20.dp,
                bottom = 80.dp
            )
        )
    }
}
