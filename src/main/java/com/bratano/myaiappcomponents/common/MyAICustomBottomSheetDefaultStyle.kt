package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.localColors

object MyAICustomBottomSheetDefaultStyle {
    @Composable
    fun defaultMyAIBottomSheetStyle(): BottomSheetStyle {
        // Theme colors are read on each call, so this must run inside a composition. The shape is
        // deliberately left null rather than defaulted.
        return BottomSheetStyle(
            titleTextStyle = airIndiaVariablesStyles.heading,
            titleColor = localColors.current.darkGray,
            containerColor = localColors.current.white,
            dragHandleDefaultPadding = PaddingValues(horizontal = 20.dp),
            dragHandleMinHeight = 24.dp,
            headerDefaultPadding = PaddingValues(top = 24.dp, bottom = 32.dp),
            contentPaddingValues = PaddingValues(start = 20.dp, top = 24.dp, end = 20.dp),
            shape = null// by default we will set to null
        )
    }
}
