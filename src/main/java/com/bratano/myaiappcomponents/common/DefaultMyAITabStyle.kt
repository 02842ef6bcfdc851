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
     * Provides a complete set of default values: the container and tab backgrounds, the
     * indicator, and the selected and unselected content colors.
     * 
     * @return [MyAITabStyle] instance with default values:
     * - tabContainerBackground: Transparent
     * - indicator: Dark gray
     * - tabBackgroundColor: Transparent
     * - tabSelectedContentColor: Dark gray
     * - tabUnSelectedContentColor: Gray 800
     */
    @Composable
    fun defaultTabWithPagerStyle(): MyAITabStyle {
        // Both background colours are transparent, so selected and unselected tabs differ only
        // by content colour. Colours are read from LocalColors when called,
        // so they follow the theme in scope.
        return MyAITabStyle(
            tabContainerBackground = LocalColors.current.transparent,
            indicator = LocalColors.current.darkGray,
            tabBackgroundColor = LocalColors.current.transparent,
            tabSelectedContentColor = LocalColors.current.darkGray,
            tabUnSelectedContentColor = LocalColors.current.gray800
        )
    }
}
