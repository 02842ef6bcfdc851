/*
 * Supplies the styles a bottom sheet uses: two button styles, the sheet container style and a set
 * of text styles. Each function starts from a shared library default and changes only a few fields
 * through copy. Colours are read from localColors.current, so each function must be called during
 * composition and uses the theme colours in effect at that point.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.BottomSheetStyle
import com.bratano.myaiappcomponents.common.MyAIButtonStyle
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

internal object DefaultSheetContentStyle {

    /**
     * Uses RoundedCornerShape with an Int, which is a percentage, so 50 rounds each corner by half
     * the smaller side and gives a pill shape; only the disabled colours change.
     */
    @Composable
    fun secondaryButtonStyle(): MyAIButtonStyle{
        return MyAISolidButton.defaultButtonStyle().copy(
            disabledContainerColor = localColors.current.gray350,
            disabledContentColor = localColors.current.gray800,
            shape = RoundedCornerShape(50)
        )
    }

    /**
     * Keeps the solid default but sets a white fill, dark grey content and a 1 dp border, so the
     * button draws as an outlined pill.
     */
    @Composable
    fun outlineButtonStyle(): MyAIButtonStyle{
        return MyAISolidButton.defaultButtonStyle().copy(
            containerColor = localColors.current.white,
            contentColor = localColors.current.darkGray,
            borderColor = localColors.current.borderColor,
            shape = RoundedCornerShape(50),
            borderStrokeWidth = 1.dp
        )
    }

    @Composable
    fun bottomSheetStyle(): BottomSheetStyle {
        // Content gets 20 dp at each side and 40 dp below, and the title gets 24 dp above and
        // below.
        return MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
            contentPadding =  PaddingValues(start = 20.dp, end = 20.dp, bottom = 40.dp),
            titlePadding =  PaddingValues(vertical = 24.dp)
        )
    }

    /**
     * The button text style sets no colour, so it keeps whatever colour font16W600 already
     * carries.
     */
    @Composable
    fun sheetContentStyle() = SheetContentStyle(
        sheetTitle = nunitoSansTypographyStyles.font16W800.copy(
            color = localColors.current.darkGray,
            lineHeight = 21.82.sp
        ),
        chipStyle = nunitoSansTypographyStyles.font14W600.copy(
            color = localColors.current.mediumGray,
            lineHeight = 16.sp
        ),
        buttonStyle = nunitoSansTypographyStyles.font16W600.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 20.sp
        )
    )
}
