/*
 * Gives the bonus bottom sheet the default sheet style with only its content padding replaced.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.bonusdocs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle

object DefaultBonusSheetStyle {
    @Composable
    fun bonusSheetStyle(): BottomSheetStyle {
        val defaultStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
        // copy keeps every other field. Unset sides of PaddingValues default to 0 dp, so the top
        // padding is zero.
        return defaultStyle.copy(contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 80.dp))
    }
}
