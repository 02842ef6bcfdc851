/*
 * Describes one tab: its title, optional icon names for the unselected and selected states, a key,
 * and disabled and visible flags. The companion's invoke builds a tab from many alternative
 * parameter names and folds each group into one field.
 */
package com.bratano.myaiappcomponents.tab

import com.bratano.myaiappcomponents.common.Label

/**
 * In this primary constructor, title and key have no defaults; the companion invoke lets callers
 * omit both.
 */
data class TabData(
    val title: Label,
    val icon: String? = null,
    val selectedIcon: String? = null,
    val key: String,
    val isDisabled: Boolean = false,
    val isVisible: Boolean = true,
) {
    companion object {
        /**
         * A tab from the other names callers give its parts; the first given wins, in the order
         * declared. With no key given, the key is the title's plain text.
         */
        operator fun invoke(
            title: Label? = null,
            label: Label? = null,
            tabText: Label? = null,
            tabName: Label? = null,
            tabTitle: Label? = null,
            key: String? = null,
            value: String? = null,
            filterKey: String? = null,
            symbolId: String? = null,
            tabValue: String? = null,
            empId: String? = null,
            tabOption: String? = null,
            icon: String? = null,
            iconResId: String? = null,
            leadingIcon: String? = null,
            disableIcon: String? = null,
            unSelectedIcon: String? = null,
            iconUrl: String? = null,
            normalIcon: String? = null,
            selectedIcon: String? = null,
            selectedIconResId: String? = null,
            trailingIcon: String? = null,
            enableIcon: String? = null,
            selectedIconUrl: String? = null,
            iconSelected: String? = null,
            isDisabled: Boolean = false,
            isVisible: Boolean = true,
        ): TabData {
            // With no title-like argument, the title is a Label() built with its defaults. For
            // example, passing only tabName = x makes x the title.
            val tabLabel = title ?: label ?: tabText ?: tabName ?: tabTitle ?: Label()
            // If every key alias is null, the key falls back to the label's plainText, or to the
            // empty string when that is null, so key is never null. Each icon stays null when none
            // of its aliases is given.
            return TabData(
                title = tabLabel,
                icon = icon ?: iconResId ?: leadingIcon ?: disableIcon ?: unSelectedIcon ?: iconUrl
                    ?: normalIcon,
                selectedIcon = selectedIcon ?: selectedIconResId ?: trailingIcon ?: enableIcon
                    ?: selectedIconUrl ?: iconSelected,
                key = key ?: value ?: filterKey ?: symbolId ?: tabValue ?: empId ?: tabOption
                    ?: tabLabel.plainText.orEmpty(),
                isDisabled = isDisabled,
                isVisible = isVisible,
            )
        }
    }
}
