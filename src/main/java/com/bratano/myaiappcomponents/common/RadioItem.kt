/*
 * Describes one radio option: its display text, value, enabled flag, images for the selected and
 * unselected states, and a selected flag. A companion invoke accepts many alternative argument
 * names and merges each group into one field, so stored items carry only the canonical fields.
 */
package com.bratano.myaiappcomponents.common

/**
 * The defaults give an enabled, unselected item with null text, value and images; isEnable is
 * nullable, so null can still be passed on purpose.
 */
data class RadioItem(
    val text: String?=null,
    val value: String?=null,
    val isEnable: Boolean?=true,
    val selectedImage: String?=null,
    val unselectedImage: String?=null,
    val isSelected : Boolean = false
) {
    /**
     * For example, label "A" with title "B" yields text "A", and iconAssetGroup given alone
     * becomes unselectedImage.
     */
    companion object {
        /**
         * An item from the other names callers give its parts; the first given wins, in the order
         * declared.
         */
        operator fun invoke(
            text: String? = null,
            label: String? = null,
            title: String? = null,
            value: String? = null,
            isEnable: Boolean? = true,
            selectedImage: String? = null,
            selectedIconUrl: String? = null,
            iconSelected: String? = null,
            selectedIcon: String? = null,
            iconAssetGroupSelected: String? = null,
            iconChecked: String? = null,
            unselectedImage: String? = null,
            unSelectedIconUrl: String? = null,
            iconUnselected: String? = null,
            unselectedIcon: String? = null,
            iconAssetGroup: String? = null,
            isSelected: Boolean = false,
        ) = RadioItem(
            text = text ?: label ?: title,
            value = value,
            isEnable = isEnable,
            selectedImage = selectedImage ?: selectedIconUrl ?: iconSelected ?: selectedIcon
                ?: iconAssetGroupSelected ?: iconChecked,
            unselectedImage = unselectedImage ?: unSelectedIconUrl ?: iconUnselected ?: unselectedIcon
                ?: iconAssetGroup,
            isSelected = isSelected,
        )
    }
}
