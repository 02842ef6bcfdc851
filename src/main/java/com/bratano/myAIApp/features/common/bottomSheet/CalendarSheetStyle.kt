package com.bratano.myAIApp.features.common.bottomSheet

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle

/**
 * Style of the month and year picker sheet: the library's default sheet style.
 */
object CalendarSheetStyle {
    @Composable
    fun bottomSheetStyle(): BottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
}
