/*
 * Describes one option with a required label and key, plus optional icon strings that default to
 * null.
 */
package com.bratano.myaiappcomponents.roster

import com.bratano.myaiappcomponents.common.Label

data class MoreOptionsData(
    val leadingIcon: String? = null,
    val optionLabel: Label,
    val key: String,
    val trailingIcon:String? = null
)
