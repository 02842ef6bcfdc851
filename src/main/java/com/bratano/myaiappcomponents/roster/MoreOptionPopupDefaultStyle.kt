/*
 * Supplies the default popup style, with its text color taken from the current theme, so it must
 * be called during composition.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.theme.LocalColors

object MoreOptionPopupDefaultStyle {

    @Composable
    fun defaultStyle(): MoreOptionPopupStyle {
        return MoreOptionPopupStyle(
            textColor = LocalColors.current.textPrimary,
            textStyles = textStyle14W700
        )
    }
}
