package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors

object DefaultChipStyle {
    @Composable
    fun defaultChip(): ChipStyle {
        return ChipStyle(
            textColor = LocalColors.current.darkGray,
            borderWidth = 1.dp,
            borderColor = LocalColors.current.transparent,
            backgroundColor = LocalColors.current.darkGray,
            selectedTextColor = LocalColors.current.red800,
            textStyle = textStyleTipStatusRegular,
            selectedTextStyle = subTextStyleRegular,
            shape = RoundedCornerShape(100),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp),
        )
    }
}
