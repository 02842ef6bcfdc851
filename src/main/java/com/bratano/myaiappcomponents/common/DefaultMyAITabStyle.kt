package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Default style configuration for MyAITabStyle component.
 * 
 * These defaults can be used directly or customized for specific use cases.
 */
object DefaultMyAITabStyle {

    /**
     * Default style configuration for CustomTabWithPager.
     * 
     * Provides a complete set of default values including background colors for both
     * standard and selected states, along with text colors.
     * 
     * @return [MyAITabStyle] instance with default values:
     * - standardBackgroundColor: Transparent
     * - standardTabTextColor: Dark gray
     * - selectedBackgroundColor: Transparent
     * - standardIconTint: Dark gray
     * - selectedIconTint: Gray 800
     */
    @Composable
    fun defaultTabWithPagerStyle(): MyAITabStyle {
        // Both background colours are transparent, so among the values set here selected and
        // standard tabs differ only by icon tint. Colours are read from LocalColors when called,
        // so they follow the theme in scope.
        return MyAITabStyle(
            standardBackgroundColor = LocalColors.current.transparent,
            standardTabTextColor = LocalColors.current.darkGray,
            selectedBackgroundColor = LocalColors.current.transparent,
            standardIconTint = LocalColors.current.darkGray,
            selectedIconTint = LocalColors.current.gray800
        )
    }
}
