package com.bratano.myaiappcomponents.common

/**
 * Every field but isSelected is nullable; isEnable defaults to true, not false.
 */
data class RadioItem(
    val text: String?=null,
    val value: String?=null,
    val isEnable: Boolean?=true,
    val selectedImage: String?=null,
    val unselectedImage: String?=null,
    val isSelected : Boolean = false
)
